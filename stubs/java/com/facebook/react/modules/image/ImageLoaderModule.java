/*
 * Stand-in for React Native's ImageLoaderModule: keeps the image requests in flight by id until
 * their outcome removes them.
 */
package com.facebook.react.modules.image;

import android.util.SparseArray;

public class ImageLoaderModule {
  public final SparseArray<Object> enqueuedRequests = new SparseArray<>();

  public synchronized void registerRequest(int requestId, Object request) {
    enqueuedRequests.put(requestId, request);
  }

  public synchronized Object removeRequest(int requestId) {
    Object request = enqueuedRequests.get(requestId);
    enqueuedRequests.remove(requestId);
    return request;
  }
}

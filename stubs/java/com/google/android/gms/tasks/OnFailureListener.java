/* Stand-in for Play services' OnFailureListener: told why a Task failed. */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}

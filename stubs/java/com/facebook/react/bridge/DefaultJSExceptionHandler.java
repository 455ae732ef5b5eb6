/*
 * Stand-in for React Native's DefaultJSExceptionHandler: with no developer support, an exception
 * that reaches it is fatal, so it is thrown on (a checked one wrapped in a RuntimeException).
 */
package com.facebook.react.bridge;

public class DefaultJSExceptionHandler {
  public void handleException(Exception exception) {
    if (exception instanceof RuntimeException) {
      throw (RuntimeException) exception;
    }
    throw new RuntimeException(exception);
  }
}

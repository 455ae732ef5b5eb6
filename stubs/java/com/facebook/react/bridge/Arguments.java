/* Stand-in for React Native's Arguments: makes the arrays native code hands to JavaScript. */
package com.facebook.react.bridge;

public final class Arguments {
    private Arguments() {
    }

    public static WritableArray createArray() {
        return new JavaOnlyArray();
    }
}

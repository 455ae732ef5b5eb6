/* Stand-in for React Native's JavaOnlyArray: a WritableArray kept in a Java list. */
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class JavaOnlyArray implements WritableArray {
    private final List<Object> values = new ArrayList<>();

    @Override
    public void pushInt(int value) {
        values.add((double) value);
    }
}

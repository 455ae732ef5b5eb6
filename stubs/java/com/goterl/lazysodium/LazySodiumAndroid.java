/*
 * Stand-in for lazysodium-android's LazySodiumAndroid: hands every call on to lazysodium-java's
 * LazySodiumJava over the same libsodium.
 */
package com.goterl.lazysodium;

public class LazySodiumAndroid extends LazySodiumJava {
    public LazySodiumAndroid(SodiumAndroid sodium) {
        super(sodium);
    }
}

/*
 * Stand-in for lazysodium-android's SodiumAndroid (libsodium bound for Android): lazysodium-java's
 * SodiumJava, which loads the libsodium that its jar carries for this machine.
 */
package com.goterl.lazysodium;

public class SodiumAndroid extends SodiumJava {
}

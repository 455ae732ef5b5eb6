/*
 * Stand-in for lazysodium-android's native scrypt entry as the backup code calls it (lengths as
 * longs): hands on to lazysodium-java's SodiumJava.crypto_pwhash_scryptsalsa208sha256_ll, which runs
 * libsodium's scrypt.
 */
package expo.modules.marmottest;

import com.goterl.lazysodium.LazySodiumAndroid;

import unnamed.SodiumHolder;

final class Scrypt {
    private Scrypt() {}

    static int crypto_pwhash_scryptsalsa208sha256_ll(byte[] password, long passwordLength, byte[] salt, long saltLength,
            long n, long r, long p, byte[] output, long outputLength) {
        return SodiumHolder.lazySodium.getValue().getSodium().crypto_pwhash_scryptsalsa208sha256_ll(password,
                (int) passwordLength, salt, (int) saltLength, n, r, p, output, (int) outputLength);
    }
}

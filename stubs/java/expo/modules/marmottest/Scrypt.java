/*
 * Stand-in for lazysodium-android's native scrypt entry as the backup code calls it (lengths as
 * longs): calls libsodium's crypto_pwhash_scryptsalsa208sha256_ll, which lazysodium-java's
 * SodiumJava has loaded, with the C types of its parameters (size_t lengths, uint64_t N, uint32_t r
 * and p).
 */
package expo.modules.marmottest;

import com.sun.jna.Function;
import com.sun.jna.NativeLibrary;

import unnamed.SodiumHolder;

final class Scrypt {
    private Scrypt() {}

    static int crypto_pwhash_scryptsalsa208sha256_ll(byte[] password, long passwordLength, byte[] salt, long saltLength,
            long n, long r, long p, byte[] output, long outputLength) {
        SodiumHolder.lazySodium.getValue();
        Function scrypt = NativeLibrary.getProcess().getFunction("crypto_pwhash_scryptsalsa208sha256_ll");
        return scrypt.invokeInt(new Object[] {password, passwordLength, salt, saltLength, n, (int) r, (int) p, output, outputLength});
    }
}

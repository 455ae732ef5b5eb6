/*
 * Stands in for the secp256k1 library's Schnorr engine: BIP-340 signing, x-only public keys and
 * verification over secp256k1, in plain BigInteger arithmetic on affine points.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SchnorrEngine {
    static final BigInteger P = new BigInteger("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFC2F", 16);
    static final BigInteger N = new BigInteger("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEBAAEDCE6AF48A03BBFD25E8CD0364141", 16);
    static final BigInteger[] G = {
        new BigInteger("79BE667EF9DCBBAC55A06295CE870B07029BFCDB2DCE28D959F2815B16F81798", 16),
        new BigInteger("483ADA7726A3C4655DA4FBFC0E1108A8FD17B448A68554199C47D08FFB10D4B8", 16)};

    /** The 64-byte signature of the 32-byte message with the 32-byte secret key and aux bytes. */
    public byte[] sign(byte[] message, byte[] secretKey, byte[] aux) {
        BigInteger d0 = new BigInteger(1, secretKey);
        if (d0.signum() == 0 || d0.compareTo(N) >= 0) throw new IllegalArgumentException("invalid secret key");
        BigInteger[] pub = multiply(G, d0);
        BigInteger d = pub[1].testBit(0) ? N.subtract(d0) : d0;
        // Aux bytes of any length are hashed here with no check, whereas BIP-340 takes exactly 32.
        byte[] t = bytes(d.xor(new BigInteger(1, taggedHash("BIP0340/aux", aux))));
        byte[] px = bytes(pub[0]);
        BigInteger k0 = new BigInteger(1, taggedHash("BIP0340/nonce", t, px, message)).mod(N);
        if (k0.signum() == 0) throw new IllegalStateException("nonce is zero");
        BigInteger[] r = multiply(G, k0);
        BigInteger k = r[1].testBit(0) ? N.subtract(k0) : k0;
        byte[] rx = bytes(r[0]);
        BigInteger e = new BigInteger(1, taggedHash("BIP0340/challenge", rx, px, message)).mod(N);
        byte[] sig = new byte[64];
        System.arraycopy(rx, 0, sig, 0, 32);
        System.arraycopy(bytes(k.add(e.multiply(d)).mod(N)), 0, sig, 32, 32);
        return sig;
    }

    /** The 32-byte x-only public key of a secret key. */
    public byte[] publicKey(byte[] secretKey) {
        // There is no range check here. A zero key leaves multiply returning null, which throws
        // NullPointerException, and a key of N or more is in effect taken mod N, where the library
        // rejects both.
        return bytes(multiply(G, new BigInteger(1, secretKey))[0]);
    }

    /** Whether the signature is valid for the message and the x-only public key. */
    public boolean verify(byte[] signature, byte[] message, byte[] publicKey) {
        if (signature.length != 64 || publicKey.length != 32) return false;
        BigInteger x = new BigInteger(1, publicKey);
        if (x.compareTo(P) >= 0) return false;
        BigInteger c = x.pow(3).add(BigInteger.valueOf(7)).mod(P);
        BigInteger y = c.modPow(P.add(BigInteger.ONE).shiftRight(2), P);
        if (!y.multiply(y).mod(P).equals(c)) return false;
        BigInteger[] pub = {x, y.testBit(0) ? P.subtract(y) : y};
        byte[] rx = java.util.Arrays.copyOfRange(signature, 0, 32);
        BigInteger r = new BigInteger(1, rx);
        BigInteger s = new BigInteger(1, java.util.Arrays.copyOfRange(signature, 32, 64));
        if (r.compareTo(P) >= 0 || s.compareTo(N) >= 0) return false;
        BigInteger e = new BigInteger(1, taggedHash("BIP0340/challenge", rx, publicKey, message)).mod(N);
        BigInteger[] point = add(multiply(G, s), multiply(pub, N.subtract(e)));
        return point != null && !point[1].testBit(0) && point[0].equals(r);
    }

    static byte[] taggedHash(String tag, byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] tagHash = digest.digest(tag.getBytes(StandardCharsets.UTF_8));
            digest.update(tagHash);
            digest.update(tagHash);
            for (byte[] part : parts) digest.update(part);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] bytes(BigInteger value) {
        byte[] raw = value.toByteArray();
        byte[] out = new byte[32];
        int length = Math.min(raw.length, 32);
        System.arraycopy(raw, raw.length - length, out, 32 - length, length);
        return out;
    }

    /** Null stands for the point at infinity. */
    static BigInteger[] add(BigInteger[] a, BigInteger[] b) {
        if (a == null) return b;
        if (b == null) return a;
        BigInteger slope;
        if (a[0].equals(b[0])) {
            if (!a[1].equals(b[1]) || a[1].signum() == 0) return null;
            slope = a[0].pow(2).multiply(BigInteger.valueOf(3)).multiply(a[1].shiftLeft(1).modInverse(P)).mod(P);
        } else {
            slope = b[1].subtract(a[1]).multiply(b[0].subtract(a[0]).modInverse(P)).mod(P);
        }
        BigInteger x = slope.pow(2).subtract(a[0]).subtract(b[0]).mod(P);
        return new BigInteger[]{x, slope.multiply(a[0].subtract(x)).subtract(a[1]).mod(P)};
    }

    static BigInteger[] multiply(BigInteger[] point, BigInteger scalar) {
        BigInteger[] result = null;
        for (int i = scalar.bitLength() - 1; i >= 0; i--) {
            result = add(result, result);
            if (scalar.testBit(i)) result = add(result, point);
        }
        return result;
    }
}

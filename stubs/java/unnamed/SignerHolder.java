/*
 * Stands in for the secp256k1 library the app signs Nostr events with: holds the current signing
 * engine, which makes BIP-340 Schnorr signatures.
 */
package unnamed;

public final class SignerHolder {
    public static final SignerHolder current = new SignerHolder();

    public final SchnorrEngine engine = new SchnorrEngine();
}

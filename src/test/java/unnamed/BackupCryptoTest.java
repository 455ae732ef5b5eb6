/*
 * Checks BackupCrypto.INSTANCE.decrypt on a fixed encrypted backup. The right password yields the
 * expected secret bytes, compared as hex. A wrong password throws UserFacingException with code
 * 11, and a cut-short backup is refused with IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class BackupCryptoTest {
    // The NIP-49 example: log2(N) 16, password "nostr".
    static final String BACKUP = "ncryptsec1qgg9947rlpvqu76pj5ecreduf9jxhselq2nae2kghhvd5g7dgjtcxfqtd67p9m0w57lspw8gsq6yphnm8623nsl8xn9j4jdzz84zm3frztj3z7s35vpzmqf6ksu8r89qk5z2zxfmu5gv8th8wclt0h4p";
    static final String SECRET = "350f0991a7fe3e7b846f0ac6900806ea83108ff2a24f1e4113f50d466e23a311";

    /**
     * Formats each byte as two lowercase hex digits; a negative byte prints as its unsigned value,
     * so -1 becomes ff.
     */
    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte value : bytes) {
            builder.append(String.format("%02x", value));
        }
        return builder.toString();
    }

    @Test
    public void opensABackupWithItsPassword() {
        assertEquals(SECRET, hex(BackupCrypto.INSTANCE.decrypt(BACKUP, "nostr")));
    }

    @Test
    public void refusesAWrongPasswordAndTextThatIsNoBackup() {
        UserFacingException wrong = assertThrows(UserFacingException.class, () -> BackupCrypto.INSTANCE.decrypt(BACKUP, "nostr2"));
        assertEquals(11, wrong.getCode());
        // The first 100 characters are not a whole backup, so the error is the not-a-backup
        // IllegalArgumentException rather than the password error.
        assertEquals("This file is not a Draririo backup", assertThrows(IllegalArgumentException.class,
                () -> BackupCrypto.INSTANCE.decrypt(BACKUP.substring(0, 100), "nostr")).getMessage());
    }
}

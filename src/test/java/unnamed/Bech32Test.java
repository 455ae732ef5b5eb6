/*
 * Checks Bech32.decode and encode with a fixed nsec string and its hex form. Decode accepts
 * surrounding spaces and uppercase, and encode returns the lowercase string. A changed character,
 * another expected prefix and a character outside the alphabet each throw IllegalArgumentException
 * with its own message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class Bech32Test {
    private static final String NSEC = "nsec1vl029mgpspedva04g90vltkh6fvh240zqtv9k0t9af8935ke9laqsnlfe5";
    private static final String HEX = "67dea2ed018072d675f5415ecfaed7d2597555e202d85b3d65ea4e58d2d92ffa";

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte value : bytes) {
            builder.append(String.format("%02x", value));
        }
        return builder.toString();
    }

    @Test
    public void decodesAnNsecAndEncodesItBack() {
        // Uppercase and surrounding spaces are accepted; encode takes only the bytes and gives
        // back the lowercase nsec form.
        byte[] secret = Bech32.decode("nsec", "  " + NSEC.toUpperCase() + " ");
        assertEquals(HEX, hex(secret));
        assertEquals(NSEC, Bech32.encode(secret));
    }

    @Test
    public void refusesAChangedCharacterAnotherPrefixAndCharactersOutsideTheAlphabet() {
        // vl028 keeps every character valid but breaks the checksum, while vlb29 uses b, which is
        // outside the alphabet, so that error names the character.
        assertEquals("Checksum does not match", assertThrows(IllegalArgumentException.class,
                () -> Bech32.decode("nsec", NSEC.replace("vl029", "vl028"))).getMessage());
        assertEquals("Expected a npub string", assertThrows(IllegalArgumentException.class,
                () -> Bech32.decode("npub", NSEC)).getMessage());
        assertEquals("Invalid character", assertThrows(IllegalArgumentException.class,
                () -> Bech32.decode("nsec", NSEC.replace("vl029", "vlb29"))).getMessage());
    }
}

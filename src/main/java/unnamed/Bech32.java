/*
 * Encodes raw bytes to a Bech32 string with the fixed prefix "nsec" and decodes such strings back
 * to bytes, using the BIP-173 checksum. Both directions share the same helpers: expandHrp turns
 * the prefix into 5-bit values, polymod computes the checksum over prefix plus data, and
 * convertBits regroups between 8-bit bytes and 5-bit groups. encode pads the last group and
 * appends six checksum groups. decode verifies the checksum, strips those six groups and rejects
 * any padding that is not zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public abstract class Bech32 {
    // BIP-173 generator of the checksum and the 32-character alphabet of the 5-bit values.
    public static final int[] GENERATOR = {0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3};
    public static final String CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";

    public static final byte[] decode(String expectedHrp, String bech32) {
        bech32.getClass();
        // The prefix match below is case-sensitive against expectedHrp after this lowercasing, so
        // expectedHrp must be given in lowercase.
        String lowerCase = StringUtils.trim(bech32).toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        int i = 0;
        int separatorIndex = StringUtils.lastIndexOf(lowerCase, '1', 0, 6);
        // The separator needs at least one prefix character before it and at least six characters
        // after it, which hold the checksum; for example, "nsec1" followed by exactly six
        // characters passes with an empty payload.
        if (separatorIndex < 1 || lowerCase.length() - separatorIndex <= 6) {
            BufferSource.fail("Not a bech32 string");
            return null;
        }
        String substring = lowerCase.substring(0, separatorIndex);
        if (!substring.equals(expectedHrp)) {
            BufferSource.failMismatch(HashCombiner.join("Expected a ", expectedHrp, " string"));
            return null;
        }
        String substring2 = lowerCase.substring(separatorIndex + 1);
        ArrayList arrayList = new ArrayList(substring2.length());
        int charIndex;
        // Each data character becomes its index in CHARSET, a value from 0 to 31; any character
        // outside CHARSET fails the decode.
        for (int i2 = 0; i2 < substring2.length(); i2 = CollectionSteps.addAndAdvance(charIndex, i2, 1, arrayList)) {
            charIndex = StringUtils.indexOf(CHARSET, substring2.charAt(i2), 0, 6);
            if (charIndex < 0) {
                BufferSource.fail("Invalid character");
                return null;
            }
        }
        int[] data = ListUtils2.toIntArray(arrayList);
        // A valid Bech32 string leaves a checksum remainder of exactly 1.
        if (polymod(ByteUtils.concat(expandHrp(expectedHrp), data)) != 1) {
            BufferSource.fail("Checksum does not match");
            return null;
        }
        // The six trailing checksum groups are dropped and the rest is regrouped to bytes without
        // padding; for example, 52 groups carry 260 bits, giving 32 bytes plus 4 leftover bits
        // that must all be zero.
        int[] convertBits = convertBits(Arrays.copyOf(data, data.length - 6), 5, 8, false);
        ArrayList arrayList2 = new ArrayList(convertBits.length);
        for (int i3 : convertBits) {
            arrayList2.add(Byte.valueOf((byte) i3));
        }
        byte[] bArr = new byte[arrayList2.size()];
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            bArr[i] = ((Number) it.next()).byteValue();
            i++;
        }
        return bArr;
    }

    // Checksum over 5-bit groups
    public static final int polymod(int[] iArr) {
        // The state keeps 30 bits. On each step the top 5 bits are taken out, the remaining 25 are
        // shifted left by 5 with the next value XORed in, and each set bit of the removed 5 XORs
        // in the matching GENERATOR entry.
        int i2 = 1;
        for (int i3 : iArr) {
            int i4 = i2 >>> 25;
            i2 = i3 ^ ((i2 & 33554431) << 5);
            for (int i5 = 0; i5 < 5; i5++) {
                if (((i4 >>> i5) & 1) == 1) {
                    i2 ^= GENERATOR[i5];
                }
            }
        }
        return i2;
    }

    /**
     * Returns 2n+1 values for an n-character prefix: the high bits (char >>> 5) of each character,
     * then a 0, then the low 5 bits of each character; for "nsec" this gives 3,3,3,3,0,14,19,5,3.
     */
    public static final int[] expandHrp(String str) {
        ArrayList arrayList = new ArrayList(str.length());
        for (int i = 0; i < str.length(); i = CollectionSteps.addAndAdvance(str.charAt(i) >>> 5, i, 1, arrayList)) {
        }
        int[] highBits = ListUtils2.toIntArray(arrayList);
        int[] copyOf = Arrays.copyOf(highBits, highBits.length + 1);
        copyOf[copyOf.length - 1] = 0;
        ArrayList arrayList2 = new ArrayList(str.length());
        for (int i2 = 0; i2 < str.length(); i2 = CollectionSteps.addAndAdvance(str.charAt(i2) & 31, i2, 1, arrayList2)) {
        }
        return ByteUtils.concat(copyOf, ListUtils2.toIntArray(arrayList2));
    }

    // Regroups values of i bits into values of i2 bits
    public static final int[] convertBits(int[] iArr, int i, int i2, boolean z) {
        // i3 accumulates bits, i4 counts the bits not yet emitted and i5 masks one output group;
        // each input must be non-negative and fit in i bits. With z set, the last partial group is
        // zero-padded, so 32 bytes become 52 groups with 4 padding bits. Without z, 5 or more
        // leftover bits, or any set leftover bit, fails.
        int i3 = 0;
        int i4 = 0;
        ArrayList arrayList = new ArrayList();
        int i5 = (1 << i2) - 1;
        for (int i6 : iArr) {
            if (i6 < 0 || (i6 >>> i) != 0) {
                BufferSource.fail("Invalid data");
                return null;
            }
            i3 = (i3 << i) | i6;
            i4 += i;
            while (i4 >= i2) {
                i4 -= i2;
                arrayList.add(Integer.valueOf((i3 >>> i4) & i5));
            }
        }
        if (z && i4 > 0) {
            arrayList.add(Integer.valueOf((i3 << (i2 - i4)) & i5));
        }
        if (!z && (i4 >= i || ((i3 << (i2 - i4)) & i5) != 0)) {
            BufferSource.fail("Invalid padding");
            return null;
        }
        return ListUtils2.toIntArray(arrayList);
    }

    /**
     * Always uses the prefix "nsec". Bytes are read as unsigned values 0-255 before being
     * regrouped into 5-bit groups.
     */
    public static final String encode(byte[] bArr) {
        bArr.getClass();
        ArrayList iArr = new ArrayList(bArr.length);
        int length = bArr.length;
        for (int i2 = 0; i2 < length; i2 = CollectionSteps.addAndAdvance(bArr[i2] & 255, i2, 1, iArr)) {
        }
        int[] convertBits = convertBits(ListUtils2.toIntArray(iArr), 8, 5, true);
        // The checksum is computed over the prefix, the data and six zero groups; XOR with 1 makes
        // the finished string's remainder equal 1, as decode requires.
        int polymod = polymod(ByteUtils.concat(ByteUtils.concat(expandHrp("nsec"), convertBits), new int[]{0, 0, 0, 0, 0, 0})) ^ 1;
        int[] iArr2 = new int[6];
        // Group i takes the 5 bits starting at bit 25-5i, so the first checksum group holds the
        // top 5 of the 30 bits.
        for (int i5 = 0; i5 < 6; i5++) {
            iArr2[i5] = (polymod >>> (((6 - 1) - i5) * 5)) & 31;
        }
        return "nsec1".concat(ByteUtils.joinToString(ByteUtils.concat(convertBits, iArr2), "", new ValueTransform(9), 30));
    }
}

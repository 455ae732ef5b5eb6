/*
 * String helpers with Kotlin's meanings: whitespace is Kotlin's, split takes literal delimiters and
 * keeps empty parts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.CharsKt;

public abstract class StringUtils {
    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        int start = 0;
        int end = text.length();
        while (start < end && CharsKt.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && CharsKt.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trimText(String text) {
        return trim(text);
    }

    /** Splits at each occurrence of any delimiter, the earliest first; "a,,b" on "," gives a, "", b. */
    public static List split(CharSequence text, String[] delimiters) {
        String string = text.toString();
        List<String> parts = new ArrayList<>();
        int start = 0;
        while (true) {
            int found = -1;
            String delimiter = null;
            for (String candidate : delimiters) {
                int index = string.indexOf(candidate, start);
                if (index >= 0 && (found < 0 || index < found)) {
                    found = index;
                    delimiter = candidate;
                }
            }
            if (found < 0 || delimiter.isEmpty()) {
                parts.add(string.substring(start));
                return parts;
            }
            parts.add(string.substring(start, found));
            start = found + delimiter.length();
        }
    }

    public static List split(String text, String[] delimiters) {
        return split((CharSequence) text, delimiters);
    }

    /** The first index of the character at or after startIndex, or -1. The flags are unused. */
    public static int indexOf(String text, char character, int startIndex, int flags) {
        return text.indexOf(character, startIndex);
    }

    /**
     * The last index of the character at or before startIndex, or -1. Flag bit 2 means no start
     * was given, so the search starts at the end.
     */
    public static int lastIndexOf(String text, char character, int startIndex, int flags) {
        return text.lastIndexOf(character, (flags & 2) != 0 ? text.length() - 1 : startIndex);
    }

    /** The first count characters, or the whole text when it is shorter. */
    public static String take(int count, String text) {
        return text.substring(0, Math.min(count, text.length()));
    }

    /** The text without its first count characters. */
    public static String drop(int count, String text) {
        return text.substring(Math.min(count, text.length()));
    }

    /** The part before the first delimiter, or the whole text when there is none. */
    public static String substringBefore(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }

    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /** The text without any run of the character at its end. */
    public static String trimEndChar(String text, char character) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == character) {
            end--;
        }
        return text.substring(0, end);
    }
}

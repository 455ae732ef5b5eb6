/*
 * A regular expression that a whole string must match.
 */
package unnamed;

import java.util.regex.Pattern;

public final class HashPattern {
    private final Pattern pattern;

    public HashPattern(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public boolean matches(String input) {
        return pattern.matcher(input).matches();
    }
}

/* The alignment-baseline keywords of an SVG text node (react-native-svg's AlignmentBaseline). */
package unnamed;

/**
 * Maps each alignment-baseline keyword to a constant. parse scans values() in declaration order
 * and returns the constant whose keyword equals the text exactly, so matching is case-sensitive:
 * "Middle" or null throws IllegalArgumentException. toString gives back the keyword, not the
 * constant's name, so parse(x.toString()) returns x.
 */
public enum ParsedKeyword {
    BASELINE("baseline"),
    TEXT_BOTTOM("text-bottom"),
    ALPHABETIC("alphabetic"),
    IDEOGRAPHIC("ideographic"),
    MIDDLE("middle"),
    CENTRAL("central"),
    MATHEMATICAL("mathematical"),
    TEXT_TOP("text-top"),
    BOTTOM("bottom"),
    CENTER("center"),
    TOP("top"),
    TEXT_BEFORE_EDGE("text-before-edge"),
    TEXT_AFTER_EDGE("text-after-edge"),
    BEFORE_EDGE("before-edge"),
    AFTER_EDGE("after-edge"),
    HANGING("hanging");

    private final String keyword;

    ParsedKeyword(String keyword) {
        this.keyword = keyword;
    }

    /** Refuses a keyword that is not one of the above. */
    public static ParsedKeyword parse(String keyword) {
        for (ParsedKeyword value : values()) {
            if (value.keyword.equals(keyword)) {
                return value;
            }
        }
        throw new IllegalArgumentException("Unknown String Value: " + keyword);
    }

    @Override
    public String toString() {
        return keyword;
    }
}

/* How text is cased: all upper, all lower, or each word's first letter upper. */
package unnamed

enum class CaseMode { UPPER, LOWER, TITLE }

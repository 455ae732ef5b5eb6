/* Marks a library source that recovery leaves alone. */
package unnamed

interface ExcludedSoSource

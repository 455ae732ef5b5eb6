/* Marks a class that tells whether text is compatible. */
package unnamed

interface CompatibilityChecker

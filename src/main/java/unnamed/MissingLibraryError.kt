/* A native library that should be unpacked is not on disk. */
package unnamed

class MissingLibraryError(message: String) : UnsatisfiedLinkError(message)

package dev.ipf.marmotkit

/**
 * Marker used when an object is constructed without a native pointer.
 */
object NoPointer

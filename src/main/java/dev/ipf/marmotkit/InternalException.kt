/*
 * Wraps an error message in a plain unchecked exception with no extra fields.
 */
package dev.ipf.marmotkit

class InternalException(message: String) : kotlin.Exception(message)

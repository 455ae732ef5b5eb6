/*
 * Converters whose values travel as a serialised RustBuffer: records, enums, optionals, sequences
 * and errors. lift reads the whole buffer and frees it; lower allocates and fills a new one.
 */
package dev.ipf.marmotkit

public interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

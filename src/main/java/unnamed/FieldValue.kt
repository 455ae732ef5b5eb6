/*
 * The values ProtoConverter makes from metadata fields, compared by content. The unsigned kinds hold
 * the number's bits in the signed type of the same width.
 */
package unnamed

abstract class FieldValue

data class ByteValue(val value: Byte) : FieldValue()

data class CharValue(val value: Char) : FieldValue()

data class ShortValue(val value: Short) : FieldValue()

data class IntValue(val value: Int) : FieldValue()

data class LongValue(val value: Long) : FieldValue()

data class FloatValue(val value: Float) : FieldValue()

data class DoubleValue(val value: Double) : FieldValue()

data class BooleanValue(val value: Boolean) : FieldValue()

data class StringValue(val value: String) : FieldValue()

data class UnsignedByteValue(val value: Byte) : FieldValue()

data class UnsignedShortValue(val value: Short) : FieldValue()

data class UnsignedIntValue(val value: Int) : FieldValue()

data class UnsignedLongValue(val value: Long) : FieldValue()

/** An array class: its qualified name and its number of array dimensions. */
data class EnumNumberValue(val className: String, val arrayDimensions: Int) : FieldValue()

/** An enum entry: the enum class's qualified name and the entry's name. */
data class EnumNameValue(val className: String, val entryName: String) : FieldValue()

data class MessageFieldValue(val message: MessageValue) : FieldValue()

data class ListValue(val elements: List<FieldValue>) : FieldValue()

/** A message: its class's qualified name and its fields by name. */
data class MessageValue(val className: String, val fields: Map<String, FieldValue>)

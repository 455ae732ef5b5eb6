/*
 * What a record's introspection gives the record converter: the record descriptor (its class,
 * annotations and fields, each field with the index its accessor reads and writes it by).
 */
package unnamed

import expo.modules.kotlin.records.Field

typealias IntrospectionData = RecordDescriptor

/** A record's own description, so that it is filled without reflection. */
interface IntrospectionProvider {
    val introspectionData: IntrospectionData
}

/** Describes a record class whose fields the accessor knows by their place in fields. */
internal fun describeRecord(type: Class<*>, accessor: PropertyAccessor, vararg fields: Pair<String, Types>): IntrospectionData =
    RecordDescriptor(
        type,
        arrayOf(AnnotationDescriptor(5, RecordMarker::class.java, AnnotationArguments.DEFAULT, false)),
        fields.mapIndexed { index, (name, valueType) ->
            PropertyDescriptor(
                name, Visibility.PUBLIC,
                arrayOf(AnnotationDescriptor(5, Field::class.java, AnnotationArguments.DEFAULT, false)),
                valueType, index, accessor,
            )
        }.toTypedArray(),
        EmptyArrays.TYPE_PARAMETERS,
    )

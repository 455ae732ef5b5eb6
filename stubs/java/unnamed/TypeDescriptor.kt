/*
 * Stand-in for Expo modules core's LazyKType: a Kotlin type known by its class and nullability,
 * whose arguments and annotations come from a full type only when asked for (typeProvider may be
 * null: then it has none).
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

class TypeDescriptor @JvmOverloads constructor(
    override val classifier: KClass<*>,
    override val isMarkedNullable: Boolean = false,
    private val typeProvider: (() -> KType?)? = null,
) : KType {
    private val fullType: KType? by lazy { typeProvider?.invoke() }

    override val arguments: List<KTypeProjection>
        get() = fullType?.arguments ?: emptyList()

    override val annotations: List<kotlin.Annotation>
        get() = fullType?.annotations ?: emptyList()

    override fun equals(other: Any?): Boolean =
        other is KType && classifier == other.classifier && isMarkedNullable == other.isMarkedNullable &&
            arguments == other.arguments

    override fun hashCode(): Int = (classifier.hashCode() * 31 + isMarkedNullable.hashCode()) * 31 + arguments.hashCode()

    override fun toString(): String = (classifier.qualifiedName ?: classifier.toString()) + if (isMarkedNullable) "?" else ""
}

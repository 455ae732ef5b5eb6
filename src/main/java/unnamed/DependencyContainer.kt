/* Looks up registered instances by qualified key. */
package unnamed

interface DependencyContainer {
    fun resolve(key: QualifiedKey): Any?

    /** The instance registered for the type without a qualifier. */
    fun <T> get(type: Class<T>): T? = type.cast(resolve(QualifiedKey(Unqualified::class.java, type)))

    /** The qualifier of instances registered by type alone. */
    annotation class Unqualified
}

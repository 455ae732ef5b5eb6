/* Qualifies the executor a component runs its work on. */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
annotation class ExecutorQualifier

/*
 * Defines a destroy contract plus a helper that releases any mix of disposables, lists, maps and
 * iterables in one call.
 */
package dev.ipf.marmotkit

internal interface Disposable {
    fun destroy()
    companion object {
        // Each argument is handled on its own: a Disposable is destroyed directly, a collection
        // destroys only its direct Disposable elements and not nested collections, and nulls or
        // other values are skipped.
        fun destroy(vararg args: Any?) {
            for (arg in args) {
                when (arg) {
                    is Disposable -> arg.destroy()
                    is ArrayList<*> -> {
                        // ArrayList is matched before the general Iterable branch, so it takes
                        // this indexed loop instead of an iterator.
                        for (idx in arg.indices) {
                            val element = arg[idx]
                            if (element is Disposable) {
                                element.destroy()
                            }
                        }
                    }
                    is Map<*, *> -> {
                        // Only map values are checked; keys are never destroyed.
                        for (element in arg.values) {
                            if (element is Disposable) {
                                element.destroy()
                            }
                        }
                    }
                    is Iterable<*> -> {
                        for (element in arg) {
                            if (element is Disposable) {
                                element.destroy()
                            }
                        }
                    }
                    else -> {
                        // no-op
                    }
                }
            }
        }
    }
}

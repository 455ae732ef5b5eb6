/*
 * Flattens a view hierarchy or an entry registry into lazy sequences, so callers can search them
 * without building lists.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

object ViewTreeWalker {
    /** The view itself, followed by every view below it. */
    fun allViews(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) {
            // descendants already walks every level below, so no recursion is needed here.
            yieldAll(view.descendants)
        }
    }

    /** The values of both maps of the registry, the first map first. */
    fun allValues(registry: EntryRegistry): Sequence<Any?> = sequence {
        yieldAll(registry.entries.values)
        yieldAll(registry.extraEntries.values)
    }
}

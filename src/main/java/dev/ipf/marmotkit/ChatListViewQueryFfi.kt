/*
 * Pairs one system view with a list of filter nodes that narrow that view's candidates.
 */
package dev.ipf.marmotkit

data class ChatListViewQueryFfi (
    /**
     * System view selecting the candidate set.
     */
    var `view`: ChatListViewFfi, 
    /**
     * Filter nodes refining the view.
     */
    var `filter`: List<ChatListFilterNodeFfi>
) {
    companion object
}

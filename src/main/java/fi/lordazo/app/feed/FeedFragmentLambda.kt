/*
 * Wraps one of two FeedFragment actions as a Function0<Any>. The refresh action returns Unit, and
 * the other action returns a newly built adapter.
 */
package fi.lordazo.app.feed

import fi.lordazo.app.feed.adapter.FeedListAdapter

// kind 0 refreshes the feed, any other value creates the feed list adapter.
internal class FeedFragmentLambda(val fragment: FeedFragment, val kind: Int) : Function0<Any> {
    public override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // The !! throws when binding is null. The spinner is stopped before the request,
                // so it hides at once.
                fragment.binding!!.swipeRefreshLayout.setRefreshing(false)
                fragment.feedViewModel.getFeedList()
                // Unit is returned explicitly so that both branches satisfy the Any return type.
                Unit
            }
            else -> FeedListAdapter(
                fragment.feedViewModel,
                fragment.suffixResolver,
                fragment.searchCountViewModel,
                fragment.EventHandler()
            )
        }
    }
}

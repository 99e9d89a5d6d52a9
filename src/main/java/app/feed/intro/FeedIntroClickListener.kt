package app.feed.intro

import android.view.View
import fi.lordazo.app.feed.adapter.intro.FeedIntroViewBinder

/**
 * Listener for feed intro clicks
 *
 * @property binder binder whose listener is notified
 * @property action 0 for the primary action, otherwise the secondary action
 */
internal class FeedIntroClickListener(
        private val binder: FeedIntroViewBinder,
        private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Every action other than 0 maps to the secondary click. The view argument is not used.
        when (action) {
            0 -> binder.listener.onPrimaryButtonClick()
            else -> binder.listener.onSecondaryButtonClick()
        }
    }
}

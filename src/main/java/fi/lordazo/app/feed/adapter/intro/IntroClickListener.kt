/*
 * Listener for intro interactions, combining basic button callbacks with saved-search callbacks.
 */
package fi.lordazo.app.feed.adapter.intro

import fi.lordazo.app.feed.adapter.intro.basic.BasicIntroClickListener
import fi.lordazo.app.feed.adapter.saved.searches.FeedSavedSearchesListener

interface IntroClickListener :
    BasicIntroClickListener,
    FeedSavedSearchesListener

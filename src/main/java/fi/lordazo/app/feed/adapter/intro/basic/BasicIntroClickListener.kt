/*
 * Callbacks for the intro row's primary and secondary button clicks.
 */
package fi.lordazo.app.feed.adapter.intro.basic

interface BasicIntroClickListener {
    fun onPrimaryButtonClick()

    fun onSecondaryButtonClick()
}

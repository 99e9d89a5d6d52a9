package fi.lordazo.app.feed.adapter.intro.basic

internal interface BasicIntroClickListener {
    fun onPrimaryButtonClick()

    fun onSecondaryButtonClick()
}

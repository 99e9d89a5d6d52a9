/*
 * Clears the controller's keyword field text and then notifies the listener, passing the keyword
 * captured at construction rather than the now-empty text.
 */
package fi.lordazo.app.apartments.form.adapter

/**
 * Clears the current keyword when this is activated.
 */
internal class KeywordClearAction(

    private val keyword: String,

    private val index: Int,

    private val controller: ApartmentSearchFormEpoxyController,

    private val items: List<String>

) : () -> Unit {

    override fun invoke() {

        controller.keywordFieldText = ""

        controller.listener.onKeywordChanged(keyword)
    }
}

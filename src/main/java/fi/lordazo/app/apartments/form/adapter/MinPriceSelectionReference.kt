package fi.lordazo.app.apartments.form.adapter

/**
 * Forwards a minimum price selection to the listener.
 */
internal class MinPriceSelectionReference(
    private val listener: ApartmentSearchListener
) : (SelectionType, Int) -> Unit {

    /**
     * Passes the selection type and index through unchanged, with no range check.
     */
    override fun invoke(p1: SelectionType, index: Int) {
        listener.onMinPriceSelected(p1, index)
    }
}

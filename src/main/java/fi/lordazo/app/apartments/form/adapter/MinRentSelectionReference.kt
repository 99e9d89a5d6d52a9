package fi.lordazo.app.apartments.form.adapter

/**
 * Forwards a minimum rent selection to the listener.
 */
internal class MinRentSelectionReference(
    private val listener: ApartmentSearchListener
) : (SelectionType, Int) -> Unit {

    /**
     * Passes the selection type and index through unchanged, with no range check.
     */
    override fun invoke(p1: SelectionType, index: Int) {
        listener.onMinRentSelected(p1, index)
    }
}

package fi.lordazo.app.apartments.form.adapter

/**
 * Forwards a maximum rent selection to the listener.
 */
internal class MaxRentSelectionReference(
    private val listener: ApartmentSearchListener
) : (SelectionType, Int) -> Unit {

    /**
     * Forwards type and index as given; any bounds checking happens elsewhere.
     */
    override fun invoke(p1: SelectionType, index: Int) {
        listener.onMaxRentSelected(p1, index)
    }
}

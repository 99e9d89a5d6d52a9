package fi.lordazo.app.saved.searches.list

/** Passes the search held by [dialogState] to [onConfirm]; [kind] 0 is an apartment search, any other a job search */
class DeleteConfirmAction(
    private val onConfirm: (Any?) -> Unit,
    private val dialogState: DeleteSavedSearchDialogState,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // kind must match the subtype of dialogState: 0 needs DeleteApartmentSearch, and any other
        // value needs DeleteJobSearch, or the cast throws ClassCastException.
        when (kind) {
            0 -> onConfirm.invoke((dialogState as DeleteSavedSearchDialogState.DeleteApartmentSearch).search)
            else -> onConfirm.invoke((dialogState as DeleteSavedSearchDialogState.DeleteJobSearch).search)
        }
    }
}

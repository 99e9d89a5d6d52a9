package fi.lordazo.app.contact.confirmation

// Click handler for the view's buttons; kind 0 goes back, any other kind finishes
class ContactMessageSentViewCallback(
    val listener: ContactMessageSentViewListener,
    val kind: Int
) : () -> Unit {
    /**
     * Being a () -> Unit, it can be passed as a plain click lambda.
     */
    override fun invoke() {
        when (kind) {
            0 -> listener.onBack()
            1 -> listener.onDone()
            else -> listener.onDone()
        }
    }
}

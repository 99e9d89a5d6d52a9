package fi.lordazo.app.apartments.form.adapter

/**
 * Does nothing when invoked.
 */
internal object NoOpAction: () -> Unit {

    /**
     * One shared instance, usable wherever a callback should have no effect.
     */
    override fun invoke() {
    }
}

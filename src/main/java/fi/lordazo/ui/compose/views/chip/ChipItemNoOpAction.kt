package fi.lordazo.ui.compose.views.chip

/**
 * Action for a [ChipItem] that does nothing.
 */
object ChipItemNoOpAction : (ChipItem) -> Unit {

    /**
     * Ignores the given chip and returns Unit, so a click has no effect.
     */
    override fun invoke(chipItem: ChipItem) = Unit
}

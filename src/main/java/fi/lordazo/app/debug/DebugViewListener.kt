package fi.lordazo.app.debug

/**
 * Listener interface for handling debug view interactions.
 */
internal interface DebugViewListener {

    /**
     * Each flag writes its value to storage first, then updates the matching view-state field.
     */
    fun setFlagZero(isChecked: Boolean)

    fun setFlagOne(isChecked: Boolean)

    fun setFlagTwo(isChecked: Boolean)

    fun setFlagThree(isChecked: Boolean)

    fun setFlagFour(isChecked: Boolean)

    fun setFlagFive(isChecked: Boolean)

    fun setFlagSix(isChecked: Boolean)

}

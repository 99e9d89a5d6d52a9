/*
 * DebugViewModel implements each callback by persisting the new checked value of one debug toggle
 * and copying it into its view state.
 */
package fi.lordazo.app.debug

/**
 * Listener interface for handling debug view interactions.
 */
interface DebugViewListener {

    fun onMockContactForm(isChecked: Boolean)

    fun onDisplayMemoryLeaks(isChecked: Boolean)

    fun onDisplayPulseEvents(isChecked: Boolean)

    fun onLogEndpoints(isChecked: Boolean)

    fun onLogPulseEvents(isChecked: Boolean)

    fun onDisplayEndpoints(isChecked: Boolean)

    fun onDebugPulseEventsEnabled(isChecked: Boolean)

}

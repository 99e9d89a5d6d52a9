package fi.lordazo.app.map.zoom

import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * As a singleton, every injection point shares one zoom state.
 */
@Singleton
class MapZoomHandler() {

    /**
     * The value starts as null and is exposed only read-only. Nothing here writes a new value.
     */
    private val mutableZoomState = MutableStateFlow<Any?>(
        null
    )
    val zoomState: StateFlow<Any?> = mutableZoomState.asStateFlow()

}

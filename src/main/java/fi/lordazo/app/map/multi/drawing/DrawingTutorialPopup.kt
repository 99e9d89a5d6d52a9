package fi.lordazo.app.map.multi.drawing

import androidx.compose.runtime.Composable

/** Composable content that shows the drawing tutorial popup. */
val drawingTutorialPopupContent: @Composable () -> Unit = { DrawingTutorialPopup() }

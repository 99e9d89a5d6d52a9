package fi.lordazo.base.extensions

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/**
 * Lets the screen draw behind the system bars; its content pads itself by the insets.
 */
fun ComponentActivity.setupWindow() = enableEdgeToEdge()

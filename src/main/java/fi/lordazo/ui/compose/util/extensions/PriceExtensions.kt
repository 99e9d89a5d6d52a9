package fi.lordazo.ui.compose.util.extensions

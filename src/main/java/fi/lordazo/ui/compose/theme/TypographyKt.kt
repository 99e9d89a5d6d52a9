package fi.lordazo.ui.compose.theme

package fi.lordazo.ui.compose.util.color

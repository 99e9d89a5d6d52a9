package fi.lordazo.ui.util.extensions

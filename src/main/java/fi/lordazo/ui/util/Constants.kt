package fi.lordazo.ui.util

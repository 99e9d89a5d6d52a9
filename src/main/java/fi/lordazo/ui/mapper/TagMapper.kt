package fi.lordazo.ui.mapper

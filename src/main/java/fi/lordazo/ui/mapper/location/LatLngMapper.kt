package fi.lordazo.ui.mapper.location

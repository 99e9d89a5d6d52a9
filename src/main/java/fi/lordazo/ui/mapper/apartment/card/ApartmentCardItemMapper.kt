package fi.lordazo.ui.mapper.apartment.card

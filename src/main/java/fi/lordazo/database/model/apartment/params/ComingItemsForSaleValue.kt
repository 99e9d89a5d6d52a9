package fi.lordazo.database.model.apartment.params

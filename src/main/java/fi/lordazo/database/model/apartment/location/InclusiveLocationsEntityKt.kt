package fi.lordazo.database.model.apartment.location

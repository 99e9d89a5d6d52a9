package fi.lordazo.database.model

package fi.lordazo.database.model.job

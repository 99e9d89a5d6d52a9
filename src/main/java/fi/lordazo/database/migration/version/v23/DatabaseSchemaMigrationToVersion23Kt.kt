package fi.lordazo.database.migration.version.v23

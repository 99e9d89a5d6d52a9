package fi.lordazo.repository.api.extensions

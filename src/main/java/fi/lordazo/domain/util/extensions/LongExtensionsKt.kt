package fi.lordazo.domain.util.extensions

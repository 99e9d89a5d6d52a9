package fi.lordazo.base.extensions

package fi.lordazo.legacy.model

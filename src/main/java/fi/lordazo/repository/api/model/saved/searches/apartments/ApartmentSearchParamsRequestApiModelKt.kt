package fi.lordazo.repository.api.model.saved.searches.apartments

// Maps the -1 "not set" value to null so it is left out of the request
internal fun Int.nullIfMinusOne(): Int? = if (this != -1) this else null

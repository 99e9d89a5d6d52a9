package fi.lordazo.ui.mapper.apartments.search.form

// Negative values mean "not set" and map to an empty string.
fun Int.toParamString(): String {
    // Zero is kept as "0"; only values below zero become empty.
    return takeIf { it >= 0 }?.toString().orEmpty()
}

package fi.lordazo.app.details.apartment.use.cases.row

import fi.lordazo.base.formatter.Suffix

/**
 * Holds the additional parameters for [ApartmentRowItem] data binding.
 *
 * @property forceAdd If value is null and true, row value is set to "No"
 * @property suffix Possible suffix to show after the value
 */
data class ApartmentRowParams(
    val forceAdd: Boolean = false,
    val suffix: Suffix? = null
)

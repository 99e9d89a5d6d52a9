/*
 * Holds a construction year and its description as text, either possibly null.
 */
package fi.lordazo.app.details.apartment.model.construction.year

data class ConstructionYearModel(
    val constructionYear: String?,
    val constructionYearDescription: String?
)

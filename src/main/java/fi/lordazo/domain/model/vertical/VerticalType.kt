/*
 * Two verticals, real estate and jobs, without attached values.
 */
package fi.lordazo.domain.model.vertical

enum class VerticalType {
    RealEstate,
    Jobs,
}

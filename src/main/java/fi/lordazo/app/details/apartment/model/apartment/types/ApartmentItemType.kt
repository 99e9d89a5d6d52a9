package fi.lordazo.app.details.apartment.model.apartment.types

/**
 * Section types hold child items, so these values can nest into a tree. Each object is a single
 * shared instance with no data; the row types of a section are the entries of the enums in this
 * package.
 */
sealed interface ApartmentItemType {

    object Headline : ApartmentItemType
    object Recommendations : ApartmentItemType
    object Viewings : ApartmentItemType
    object ContactForm : ApartmentItemType

    data class InformationSection(
        val items: List<ApartmentItemType>
    ) : ApartmentItemType

    data class PricingSection(
        val items: List<ApartmentItemType>
    ) : ApartmentItemType

    object Description : ApartmentItemType

    data class BuildingSection(
        val items: List<ApartmentItemType>
    ) : ApartmentItemType

    data class PlotSection(
        val items: List<ApartmentItemType>
    ) : ApartmentItemType

    data class MaterialsSection(
        val items: List<ApartmentItemType>
    ) : ApartmentItemType

    data class RenovationsSection(
        val items: List<ApartmentItemType>
    ) : ApartmentItemType

    /**
     * Has the same simple name as the LoanCalculator class in the loan package, so files using
     * both must qualify one.
     */
    object LoanCalculator : ApartmentItemType

    object Sections : ApartmentItemType

    object MoreInformation : ApartmentItemType

    object ReportSuspiciousListing : ApartmentItemType

    object Services : ApartmentItemType

    object TodayViewing : ApartmentItemType
}

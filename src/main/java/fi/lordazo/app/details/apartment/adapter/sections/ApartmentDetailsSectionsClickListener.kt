/*
 * Declares the callbacks fired by the three section buttons in the apartment details header.
 */
package fi.lordazo.app.details.apartment.adapter.sections

interface ApartmentDetailsSectionsClickListener {
    fun onServicesClicked()
    fun onLocationClicked()
    fun onDescriptionClicked()
}

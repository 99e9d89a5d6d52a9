/*
 * Gson target that bundles a company name with its descriptive data, location, brand styling and
 * contact.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName

data class ApartmentDetailsCompanyApiModel(
    @SerializedName("name") val name: String,
    @SerializedName("company") val companyData: ApartmentDetailsCompanyDataApiModel,
    @SerializedName("location") val location: Location,
    @SerializedName("brand") val brand: ApartmentDetailsBrandApiModel,
    @SerializedName("contact") val contact: Contact,
)

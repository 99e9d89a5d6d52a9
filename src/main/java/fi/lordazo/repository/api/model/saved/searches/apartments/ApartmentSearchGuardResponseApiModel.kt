/*
 * Describes a saved search guard as the server returns it and Gson reads it: its id under
 * guard_id, the inputs and frequencies in the same types the request uses, the search params and
 * an optional resolved part.
 */
package fi.lordazo.repository.api.model.saved.searches.apartments

import com.google.gson.annotations.SerializedName

import fi.lordazo.repository.api.model.saved.searches.apartments.frequency.NotificationFrequencyApiModel
import fi.lordazo.repository.api.model.saved.searches.apartments.input.ApartmentSearchGuardInputsApiModel
import fi.lordazo.repository.api.model.saved.searches.apartments.resolved.ResolvedApiModel

/**
 * Unlike the request model, its fields are public for readers, and resolved is nullable, so
 * callers must handle its absence.
 */
data class ApartmentSearchGuardResponseApiModel(
    @SerializedName("guard_id")
    val id: Long,
    @SerializedName("inputs")
    val inputs: ApartmentSearchGuardInputsApiModel,
    @SerializedName("frequencies")
    val frequencies: List<NotificationFrequencyApiModel>,
    @SerializedName("params")
    val params: ApartmentSearchParamsResponseApiModel,
    @SerializedName("resolved")
    val resolved: ResolvedApiModel?
)

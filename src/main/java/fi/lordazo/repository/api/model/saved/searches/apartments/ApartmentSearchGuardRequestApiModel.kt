/*
 * Carries the request body for saving a search guard: optional inputs, the list of notification
 * frequencies and the search params, each written by Gson under its annotated key.
 */
package fi.lordazo.repository.api.model.saved.searches.apartments

import com.google.gson.annotations.SerializedName

import fi.lordazo.repository.api.model.saved.searches.apartments.frequency.NotificationFrequencyApiModel
import fi.lordazo.repository.api.model.saved.searches.apartments.input.ApartmentSearchGuardInputsApiModel

/**
 * Its fields are private, so code outside the class can only construct and serialize it.
 */
data class ApartmentSearchGuardRequestApiModel(
    @SerializedName("inputs")
    private val inputs: ApartmentSearchGuardInputsApiModel?,
    @SerializedName("frequencies")
    private val frequencies: List<NotificationFrequencyApiModel>,
    @SerializedName("params")
    private val params: ApartmentSearchParamsRequestApiModel
)

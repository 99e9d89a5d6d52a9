/*
 * Holds the apartment price onboarding state: price input text, optional maximum price and listing
 * count text, parcelable for saving.
 */
package fi.lordazo.ui.compose.screens.onboarding.apartments.price

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApartmentPriceOnboardingViewState(
    val priceInputText: String = "",
    val maxPrice: Int? = null,
    val numberOfListingsText: String? = null
) : Parcelable

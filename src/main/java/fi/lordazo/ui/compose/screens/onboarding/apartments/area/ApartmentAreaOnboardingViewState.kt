/*
 * Parcelable UI state for the area step; by default the input is empty, minArea is unset so
 * continue stays disabled, and square metres are selected.
 */
package fi.lordazo.ui.compose.screens.onboarding.apartments.area

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApartmentAreaOnboardingViewState(
    val numberOfListingsText: String? = null,
    val areaInputText: String = "",
    val minArea: Int? = null,
    val areaInSquareMeters: Boolean = true,
) : Parcelable

/*
 * Holds the selected onboarding type, or null when none is selected, as Parcelable state that can
 * be written to a Bundle.
 */
package fi.lordazo.app.onboarding.model

import android.os.Parcelable
import fi.lordazo.ui.compose.screens.onboarding.OnboardingTypeUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingViewState(
    val selectedOnboardingType: OnboardingTypeUiModel?
) : Parcelable

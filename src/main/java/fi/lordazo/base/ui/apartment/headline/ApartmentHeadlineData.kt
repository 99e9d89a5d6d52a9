/*
 * Carries an icon and two optional label/value pairs; ApartmentHeadlineItemView hides any pair
 * whose value is null.
 */
package fi.lordazo.base.ui.apartment.headline

import androidx.annotation.DrawableRes

data class ApartmentHeadlineData(
        @DrawableRes
        val iconRes: Int,
        val firstLabelText: String?,
        val firstValueText: String?,
        val secondLabelText: String?,
        val secondValueText: String?
)

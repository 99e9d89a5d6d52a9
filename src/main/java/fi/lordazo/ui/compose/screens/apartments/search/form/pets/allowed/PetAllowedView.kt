/*
 * Shows the pet-allowed filter as one padded row holding a section title and a checkbox, followed
 * by an inset divider. The checked state is owned by the caller, and each toggle is passed on
 * unchanged through onCheckChange.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.pets.allowed

import fi.lordazo.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fi.lordazo.ui.compose.screens.apartments.search.form.title.SectionTitleView
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.views.button.checkbox.Checkbox
import fi.lordazo.ui.compose.views.divider.Divider

@Composable
internal fun PetAllowedView(
    checked: Boolean,
    onCheckChange: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(currentDimensions.defaultSpacing),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title takes weight 1f, so it fills the row's leftover width and pushes the
            // checkbox to the trailing edge.
            SectionTitleView(
                text = stringResource(id = R.string.sf_pet_allowed_title),
                modifier = Modifier.weight(1f),
            )

            // The box shows only the passed checked value. It stays the same on screen unless the
            // caller updates that value in response to onCheckChange.
            Checkbox(
                checked = checked,
                onCheckChange = onCheckChange,
            )
        }
        // The divider gets only horizontal padding, using the same spacing as the row, so its ends
        // line up with the row content.
        Divider(modifier = Modifier.padding(horizontal = currentDimensions.defaultSpacing))
    }
}

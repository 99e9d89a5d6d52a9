/*
 * Renders one saved-search entry as a card. The card has a header row with a notification icon,
 * the description and an overflow icon, and below it a title row with a forward arrow. Tapping the
 * card outside the overflow icon calls onItemClick. The overflow icon only sets the local menu
 * state, which decides whether the edit/delete popup is shown. The popup is composed on every pass
 * and is shown or hidden through its expanded flag.
 */
package fi.lordazo.ui.compose.screens.saved.search.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.screens.saved.search.list.popup.SavedSearchPopupView
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.clickableWithRoundedRipple
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue
import fi.lordazo.ui.compose.views.saved.search.list.SavedSearchUiModel
import fi.lordazo.R

@Composable
fun SavedSearchItemView(
    item: SavedSearchUiModel,
    onItemClick: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    backgroundColor: Color
) {
    // Whether the overflow menu popup is shown
    val isMenuOpen = remember { mutableStateOf(false) }
    Card {
        // Read once here and shared by both rows for their spacing.
        val dimens = currentDimensions
        // clickable comes before padding, so the padded edge of the card also takes the tap and
        // shows the ripple.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onItemClick)
                .padding(all = dimens.defaultSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(bottom = dimens.largeSpacing),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Tinted with the caller's backgroundColor rather than a theme color, so each
                // caller decides the icon's color.
                Image(
                    modifier = Modifier.size(24.dp),
                    value = ImageValue(
                        drawableResId = R.drawable.notification_icon,
                        contentDescriptionResId = R.string.cd_savedsearch_notification_icon,
                        tint = backgroundColor
                    )
                )
                // weight(1f) gives the description whatever width is left after the two fixed 24dp
                // icons, so a long description wraps instead of pushing the overflow icon out of
                // the row.
                Text(
                    text = item.description,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = dimens.defaultSpacing),
                    style = currentTypography.body1
                )
                Box(contentAlignment = Alignment.TopStart) {
                    // remember keeps one lambda instance across recompositions, so the click
                    // modifier gets a stable callback. Setting the state to true recomposes this
                    // item with expanded true.
                    val onMenuClick = remember<() -> Unit> { { isMenuOpen.value = true } }
                    Image(
                        modifier = Modifier
                            .clickableWithRoundedRipple(onClick = onMenuClick)
                            .size(24.dp),
                        value = ImageValue(
                            drawableResId = R.drawable.ic_more_vert,
                            contentDescriptionResId = R.string.cd_icon_more_options,
                            tint = currentColors.primary
                        )
                    )
                    // Reading the state here makes the popup recompose whenever the menu opens or
                    // closes.
                    val expanded = isMenuOpen.value
                    // Stable dismiss callback that resets the state so the popup hides on the next
                    // recomposition.
                    val onMenuDismiss = remember<() -> Unit> { { isMenuOpen.value = false } }
                    // Sits in the same Box as the overflow icon. The edit and delete callbacks are
                    // passed through unchanged, and this code does not close the menu itself on
                    // those clicks.
                    SavedSearchPopupView(
                        expanded = expanded,
                        onDismiss = onMenuDismiss,
                        onEditClick = onEditClick,
                        onDeleteClick = onDeleteClick
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // minLines and maxLines are both 2, so every title takes exactly two lines of
                // height and cards with short or long titles line up. The title is resolved
                // against the current Context.
                Text(
                    text = item.title.resolve(context = LocalContext.current),
                    modifier = Modifier.weight(1f),
                    color = currentColors.textPrimary,
                    style = currentTypography.h5,
                    maxLines = 2,
                    minLines = 2
                )
                // Passes no tint, unlike the other two icons in this item.
                Image(
                    modifier = Modifier.size(24.dp),
                    value = ImageValue(
                        drawableResId = R.drawable.forward_arrow_icon,
                        contentDescriptionResId = R.string.cd_savedsearch_arrow_icon,
                        tint = null
                    )
                )
            }
        }
    }
}

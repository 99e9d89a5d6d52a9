/*
 * Shows a phone number with a leading "+" and draws a 2 dp bar in the theme's primary colour under
 * it, inside a ConstraintLayout. The bar's horizontal ends are tied to the text's ends, so it
 * spans the whole text element, including the text's end padding.
 */
package fi.lordazo.app.details.apartment.adapter.contact.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentTypography

@Composable
internal fun PhoneNumberText(phoneNumber: String) {
    ConstraintLayout {
        // Both references must come from the same createRefs call so the underline's constraints
        // can point at the text's edges.
        val (numberRef, underlineRef) = createRefs()
        // A bare "123" is displayed as "+123"; the "+" is always added, whatever the argument
        // starts with.
        Text(
            text = "+" + phoneNumber,
            style = currentTypography().body1,
            modifier = Modifier
                .padding(end = 8.dp)
                .constrainAs(numberRef) {
                    // Bias 0.5 with zero margins centres the text horizontally in the parent.
                    linkTo(
                        start = parent.start,
                        end = parent.end,
                        startMargin = 0.dp,
                        endMargin = 0.dp,
                        startGoneMargin = 0.dp,
                        endGoneMargin = 0.dp,
                        bias = 0.5f,
                    )
                },
        )
        // Underline drawn below the number, as wide as the number itself
        Box(
            modifier = Modifier
                .size(2.dp)
                .background(currentColors().primary, shape = RectangleShape)
                .constrainAs(underlineRef) {
                    // fillToConstraints makes the width follow the start/end links below,
                    // replacing the 2 dp width from size(); the 2 dp height stays. Because the 8
                    // dp end padding belongs to the text's bounds, the bar runs 8 dp past the last
                    // digit.
                    width = Dimension.fillToConstraints
                    linkTo(
                        start = numberRef.start,
                        top = numberRef.bottom,
                        end = numberRef.end,
                        bottom = parent.bottom,
                    )
                },
        )
    }
}

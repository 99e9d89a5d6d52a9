/*
 * Draws an onboarding top bar with a back icon button on the left and a skip text button on the
 * right. Between them is either a step progress indicator or an empty spacer. When StepsData is
 * supplied, StepsRow walks steps 1 through numberOfSteps. Steps before currentStep get a check
 * icon, and the current step gets an accent-bordered circled number. Later steps get a circled
 * number in the theme's secondaryVariant color, and a line joins each pair of neighbours. The
 * private constants below set the shared dp sizes, so the check icon and the numbers line up.
 */
package fi.lordazo.ui.compose.screens.onboarding.app.bar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.math.max

import fi.lordazo.ui.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue

@Composable
fun OnboardingAppBar(
    onBackButtonClick: () -> Unit,
    stepsData: StepsData? = null,
    onSkipButtonClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(
            horizontal = StepNumberPadding.dp, vertical = 8.dp
        ), verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onBackButtonClick
        ) {
            Image(
                modifier = Modifier.size(48.dp),
                value = ImageValue(
                    drawableResId = R.drawable.ic_back_circled,
                    contentDescriptionResId = R.string.common_back,
                    tint = null
                )
            )
        }
        // Both branches give the middle slot weight 1f with fill true, so the skip button stays at
        // the right edge whether or not steps are shown.
        if (stepsData != null) {
            // Destructuring follows StepsData's declared order: numberOfSteps, currentStep,
            // accentColor.
            val (numberOfSteps, currentStep, accentColor) = stepsData
            StepsRow(
                modifier = Modifier.weight(1f, true),
                numberOfSteps = numberOfSteps,
                currentStep = currentStep,
                accentColor = accentColor
            )
        } else Box(modifier = Modifier.weight(1f, true))
        Button(
            onClick = onSkipButtonClick
        ) {
            Text(
                text = stringResource(R.string.common_skip)
            )
        }
    }
}

@Composable
internal fun StepsRow(
    modifier: Modifier,
    numberOfSteps: Int,
    currentStep: Int,
    accentColor: Color
) {
    val disabledColor = currentColors.secondaryVariant
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Steps are 1-based, and a numberOfSteps of zero or less draws nothing. Example: with 4
        // steps and currentStep 2, the row shows a check, an accent 2, then 3 and 4 in the
        // disabled color. A currentStep above numberOfSteps turns every step into a check.
        for (step in 1..numberOfSteps) {
            when {
                step < currentStep -> CompletedStepIcon(accentColor)
                step == currentStep -> StepNumber(number = step, color = accentColor)
                else -> StepNumber(number = step, color = disabledColor)
            }
            // Dividers go only between steps, so n steps give n-1 lines. A line takes the accent
            // color once the step on its left is completed.
            if (step < numberOfSteps) StepDivider(color = if (step < currentStep) accentColor else disabledColor)
        }
    }
}

@Composable
internal fun StepNumber(
    number: Int,
    color: Color
) {
    androidx.compose.foundation.layout.Box(
        modifier = Modifier
            .border(BorderStroke(StrokeWidth.dp, color), CircleShape)
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // Square box sized to the larger of the content's width and height
                val maxSize = max(placeable.width, placeable.height)
                layout(
                    maxSize, maxSize
                ) {
                    // Example: content measuring 32 by 24 px yields a 32 by 32 box with the
                    // content placed 4 px down, so it sits vertically centred.
                    val yAxisOffset = (maxSize - placeable.height) / 2
                    placeable.place(0, yAxisOffset)
                }
            }, contentAlignment = Alignment.Center
    ) {
        // Padding is outside the minimum size, so the circle is at least 24dp of text plus 4dp per
        // side, or 32dp wide. This keeps single digits from giving a narrow circle.
        Text(
            text = number.toString(),
            modifier = Modifier
                .padding(StepNumberPadding.dp)
                .defaultMinSize(minWidth = DividerLength.dp),
            color = color,
            textAlign = TextAlign.Center,
            style = currentTypography.body1
        )
    }
}

@Composable
internal fun StepDivider(
    color: Color
) {
    // This is a 24dp by 1dp line, as thick as the number circle's border.
    Box(
        modifier = Modifier
            .width(DividerLength.dp)
            .height(StrokeWidth.dp)
            .background(color = color, shape = RectangleShape)
    )
}

@Composable
internal fun CompletedStepIcon(
    color: Color
) {
    // A 16dp icon with 8dp padding per side takes 32dp, the same as the minimum StepNumber width.
    Image(
        modifier = Modifier
            .padding(IconPadding.dp)
            .size(IconSize.dp),
        value = ImageValue(
            drawableResId = R.drawable.ic_line_check,
            contentDescriptionResId = R.string.notification_read,
            tint = color
        )
    )
}

/**
 * These are plain floats turned into dp at each use.
 */
private const val DividerLength = 24f
private const val StrokeWidth = 1f

private const val StepNumberPadding = 4f
private const val IconSize = 16f
private const val IconPadding = 8f

package fi.lordazo.ui.compose.views.button.radio

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.util.extensions.withTestTag

/**
 * Dimensions of the radio button, in dp.
 */
val RippleRadius = 32f
val Padding = 2f
val Size = 28f
/**
 * Equals half of Size (28 / 2 = 14), so it serves as the outer ring's radius in dp.
 */
val DotInset = Size / Padding
val DotSize = 20f
val StrokeWidth = 1f

@Composable
fun drawRadioDot(
    color: Color,
    state: State<Float>,
    modifier: Modifier,
    extraModifier: Modifier
) {
    // Test tag and click handling come before padding and size, so the touch area covers the 2dp
    // padding too: 28 + 2 * 2 = 32dp.
    Canvas(
        modifier = modifier
            .withTestTag("radioButton")
            .then(extraModifier)
            .wrapContentSize(Alignment.Center)
            .padding(Padding.dp)
            .size(Size.dp),
        onDraw = {
            // Outer ring, then the animated dot with the current radius
            drawCircle(
                color = color,
                radius = DotInset.dp.toPx() - StrokeWidth.dp.toPx() / 2f,
                style = Stroke(width = StrokeWidth.dp.toPx())
            )
            if (state.value > 0f) {
                // Reading the state here means animation frames only redraw. A zero radius draws
                // no dot.
                drawCircle(color = color, radius = state.value.dp.toPx())
            }
        }
    )
}

/**
 * Radio button drawn on a canvas, with a dot that animates in when [selected] is true.
 *
 * [color] is used for the selected dot and for the ripple. If [enabled] is false, the button
 * cannot be clicked and is drawn with the disabled color.
 */
@Composable
fun RadioButton(
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    /**
     * The state of the radio button
     */
    selected: Boolean = false,
    enabled: Boolean = true,
) {
    val radioColors = RadioButtonDefaults.colors(
        selectedColor = color,
        unselectedColor = currentColors.borderColor,
        disabledColor = currentColors.secondaryVariant
    )

    // Radius goes from 0 to DotSize / 2 = 10dp over 100ms.
    val dotRadius = animateFloatAsState(
        targetValue = if (selected) DotSize / 2f else 0f,
        animationSpec = tween(durationMillis = 100)
    )
    // When enabled is false, the disabled color applies whether or not the button is selected.
    val radioColor = radioColors.radioColor(enabled, selected)

    // Remembered so ripple and press state survive recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // The ripple is unbounded with a 32dp radius, drawn in color at 30% alpha.
    val extraModifier = Modifier.selectable(
        selected = selected,
        interactionSource = interactionSource,
        indication = ripple(bounded = false, radius = RippleRadius.dp, color = color.copy(alpha = 0.3f)),
        enabled = enabled,
        role = Role.RadioButton,
        onClick = onClick
    )

    drawRadioDot(
        color = radioColor.value,
        state = dotRadius,
        modifier = modifier,
        extraModifier = extraModifier
    )
}

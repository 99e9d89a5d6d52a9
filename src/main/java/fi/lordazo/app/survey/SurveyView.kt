/*
 * Renders the survey card in Compose from a SurveyState and forwards user input to a
 * SurveyListener. ShowSurvey picks a screen per state, and for Content, ShowContent picks the
 * rating row or the message form by surveyPart. The faces and the submit button hand the listener
 * to SurveyRateAction with a number, while typed text goes straight to onAnswerChanged. Every
 * value shown comes from the state passed in, so the caller redraws by supplying a new state.
 */
package fi.lordazo.app.survey

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.survey.SurveyRateAction
import fi.lordazo.app.R
import fi.lordazo.app.survey.util.model.SurveyPart
import fi.lordazo.app.survey.util.model.SurveyState
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.Button
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue
import fi.lordazo.ui.compose.views.input.TextInput
import fi.lordazo.ui.compose.views.loading.LoadingDots

/**
 * Minimum height, turned into dp where used, shared by the outer box and the rating column so the
 * card keeps the same floor when moving from loading dots to ratings.
 */
@JvmField
val ratingBoxHeight = 130f
/**
 * Minimum height of the multi-line message input.
 */
private val messageInputHeight = 96f
/**
 * Width caps for the message form and the rating row; past them the column stops growing and the
 * outer box centres it.
 */
private val messageContentMaxWidth = 600f
private val ratingContentMaxWidth = 440f

@Composable
fun ShowSurvey(state: SurveyState, listener: SurveyListener, modifier: Modifier = Modifier) {
    // The minimum height holds in every state, and the centred alignment places smaller children,
    // such as the loading dots, in the middle.
    Box(
        modifier = modifier.applyThemeSize().heightIn(min = ratingBoxHeight.dp),
        contentAlignment = Alignment.Center
    ) {
        // Initial and Loading share the loading dots; Error and Submitted are matched by equality,
        // without is.
        when (state) {
            is SurveyState.Initial,
            is SurveyState.Loading -> LoadingDots()
            is SurveyState.Content -> ShowContent(state = state, listener = listener)
            SurveyState.Error -> ShowError()
            SurveyState.Submitted -> ShowSubmitted()
        }
    }
}

/**
 * Centred error message in h6, with the try-again text as a caption 24 dp below.
 */
@Composable
private fun ShowError() {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.ratingViewError),
            textAlign = TextAlign.Center,
            style = currentTypography.h6
        )
        Text(
            text = stringResource(R.string.ratingViewTryAgainButton),
            modifier = Modifier.padding(top = 24.dp),
            textAlign = TextAlign.Center,
            style = currentTypography.caption
        )
    }
}

@Composable
private fun ShowSubmitted() {
    Text(
        text = stringResource(R.string.ratingViewOpinionSubmitted),
        textAlign = TextAlign.Center,
        style = currentTypography.body1
    )
}

/**
 * Both helpers receive the whole Content state, not just its part.
 */
@Composable
fun ShowContent(state: SurveyState.Content, listener: SurveyListener) {
    when (state.surveyPart) {
        is SurveyPart.Message -> ShowMessageContent(
            state = state,
            listener = listener
        )

        is SurveyPart.Rating -> ShowRatingContent(
            state = state,
            listener = listener
        )
    }
}

/**
 * The survey's initial question above five face icons, ordered from worst to best.
 */
@Composable
private fun ShowRatingContent(
        state: SurveyState.Content,
        listener: SurveyListener
    ) {
        Column(
            modifier = Modifier.widthIn(max = ratingContentMaxWidth.dp).heightIn(min = ratingBoxHeight.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = state.surveyData.initialQuestion,
                textAlign = TextAlign.Center,
                style = currentTypography.body1
            )

            // Each icon gets weight 1f, so the five split the width equally; at the 440 dp cap
            // each slot is 88 dp.
            Row(
                modifier = Modifier.padding(top = 32.dp).applyThemeSize()
            ) {
                // Each face gives SurveyRateAction its position, 1 for worst up to 5 for best,
                // with a matching accessibility string.
                ShowRatingIcon(
                    drawableResId = R.drawable.icon_emotion_worst_24,
                    contentDescriptionResId = R.string.ratingViewRatingAccessibility1,
                    modifier = Modifier.weight(1f),
                    onClick = SurveyRateAction(listener, 1)
                )

                ShowRatingIcon(
                    drawableResId = R.drawable.icon_emotion_bad_24,
                    contentDescriptionResId = R.string.ratingViewRatingAccessibility2,
                    modifier = Modifier.weight(1f),
                    onClick = SurveyRateAction(listener, 2)
                )

                ShowRatingIcon(
                    drawableResId = R.drawable.icon_emotion_neutral_24,
                    contentDescriptionResId = R.string.ratingViewRatingAccessibility3,
                    modifier = Modifier.weight(1f),
                    onClick = SurveyRateAction(listener, 3)
                )

                ShowRatingIcon(
                    drawableResId = R.drawable.icon_emotion_good_24,
                    contentDescriptionResId = R.string.ratingViewRatingAccessibility4,
                    modifier = Modifier.weight(1f),
                    onClick = SurveyRateAction(listener, 4)
                )

                ShowRatingIcon(
                    drawableResId = R.drawable.icon_emotion_best_24,
                    contentDescriptionResId = R.string.ratingViewRatingAccessibility5,
                    modifier = Modifier.weight(1f),
                    onClick = SurveyRateAction(listener, 5)
                )
            }
        }
    }

/**
 * Modifier order matters: clip comes before clickable so the press ripple stays inside the circle,
 * and padding after clickable makes the 8 dp margin part of the touch area. The caller's modifier,
 * here the row weight, is chained last.
 */
@Composable
private fun ShowRatingIcon(
    @DrawableRes drawableResId: Int,
    @StringRes contentDescriptionResId: Int,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Image(
        value = ImageValue(
            drawableResId = drawableResId,
            contentDescription = stringResource(contentDescriptionResId),
            tint = null,
        ),
    modifier = Modifier.clip(CircleShape)
        .clickable(onClick = onClick).padding(8.dp)
        .then(modifier)
    )
}

/**
 * The input shows new text only once the caller supplies a state with the updated message.
 */
@Composable
private fun ShowMessageContent(
    state: SurveyState.Content,
    listener: SurveyListener
) {
    Column(
        modifier = Modifier.widthIn(max = messageContentMaxWidth.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // remember keeps one FocusRequester across recompositions. The SideEffect below runs after
        // every successful composition, when the requester is already attached, so focus is
        // requested again on each recomposition, such as after every typed character.
        val focusRequester = remember { FocusRequester() }
        // The cast holds because ShowContent calls this only for a Message part.
        Text(
            text = (state.surveyPart as SurveyPart.Message).title,
            textAlign = TextAlign.Center,
            style = currentTypography.body1
        )
        TextInput(
            value = state.message,
            onValueChange = listener::onAnswerChanged,
            modifier = Modifier.padding(top = 16.dp).focusRequester(focusRequester),
            singleLine = false,
            minHeight = messageInputHeight.dp
        )
        // Enabled only with a chosen rating and non-blank text: with a rating and "  " it stays
        // disabled, with "ok" it is enabled. Its click passes 0 to SurveyRateAction.
        Button(
            text = stringResource(R.string.answerViewSubmit).uppercase(),
            color = currentColors.primary,
            enabled = state.selectedRating != null && state.message.isNotBlank(),
            modifier = Modifier.padding(top = 24.dp),
            onClick = SurveyRateAction(listener, 0)
        )
        // Move the focus to the message input
        SideEffect { focusRequester.requestFocus() }
    }
}

/*
 * Builds the internal settings screen for a DebugViewModel and reacts to the view state that the
 * model publishes. DebugScreen collects that state and shows a header with a loading view until
 * content arrives. It then shows three sections: read-only information, debugging switches and
 * logging switches. The model is passed down as the DebugViewListener, so each switch toggle calls
 * one of its methods, and the screen is redrawn from the state the model emits next. Token rows
 * hand their text to the system share sheet through shareText, and most switches are locked off
 * unless the installed build is debuggable.
 */
package fi.lordazo.app.debug

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fi.lordazo.app.R
import fi.lordazo.app.debug.model.DebugViewState
import fi.lordazo.app.debug.model.DebugViewState.ContentState
import fi.lordazo.app.debug.model.DebugViewState.ContentState.DebuggingState
import fi.lordazo.app.debug.model.DebugViewState.ContentState.InformationState
import fi.lordazo.app.debug.model.DebugViewState.ContentState.LoggingState
import fi.lordazo.app.debug.model.DebugViewState.LoadingState
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.Button
import fi.lordazo.ui.compose.views.button.switch_.Switch
import fi.lordazo.ui.compose.views.loading.LoadingView

/**
 * Width and height of the header image drawn by InternalSettingsHeader.
 */
val iconSize = 54.dp

/**
 * Passed to size() on every switch in SwitchRow.
 */
val switchHeight = 30.dp

/**
 * Minimum width shared by the Send button in ValueRow and the switch in SwitchRow.
 */
val buttonMinWidth = 100.dp

@Composable
 fun DebugScreen(model: DebugViewModel = hiltViewModel()) {

    // Collection follows the lifecycle, so updates stop while the screen is not at least started,
    // and each new value recomposes this function.
    val debugViewState: DebugViewState by model.viewState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .applyThemeSize()
            .padding(horizontal = currentDimensions.defaultHorizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Copying the delegated property into a local val lets the is ContentState branch
        // smart-cast it, which a by-delegated property cannot be.
        when (val state = debugViewState) {
            // The header is drawn in the loading branch too, so it stays in place when the content
            // replaces the loading view.
            LoadingState -> LoadingScreen()

            is ContentState -> DebugContent(state = state, listener = model)
        }

    }
}

@Composable
 fun LoadingScreen() {

    // Fills the space so LoadingView is laid out below the header within the whole screen area.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        InternalSettingsHeader()

        LoadingView()

    }
}


@Composable
 fun DebugContent(
    state: ContentState, listener: DebugViewListener
) {

    // The scroll state is remembered, so the scroll position survives recompositions caused by
    // each new state.
    Column(
        modifier = Modifier
            .applyThemeSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        InternalSettingsHeader()

        // Sections appear in this order, information first, then debugging, then logging; each
        // reads only its own part of ContentState.
        InformationSection(state.informationState)

        DebuggingSection(state.debuggingState, listener)
        LoggingSection(state.loggingState, listener)

        // Leaves room after the last row, so the bottom switch does not sit against the end of the
        // scrolled content.
        Spacer(modifier = Modifier.size(currentDimensions.defaultSpacing))

    }

}

@Composable
 fun LoggingSection(state: LoggingState, listener: DebugViewListener) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {

        SectionTitle("Logging")

        // Every logging switch has isAvailableForRelease false, so in a non-debuggable build all
        // five show off and cannot be toggled.
        SwitchRow(
            title = "Log Pulse events",
            description = "Enable logging of Pulse events in Logcat",
            isAvailableForRelease = false,
            isChecked = state.logPulseEvents,
            onCheckedChange = listener::onLogPulseEvents
        )
        SwitchRow(
            title = "Display Pulse events",
            description = "Enable Pulse Unicorn events notifications",
            isAvailableForRelease = false,
            isChecked = state.displayPulseEvents,
            onCheckedChange = listener::onDisplayPulseEvents
        )
        SwitchRow(
            title = "Log endpoints",
            description = "Enable logging of endpoints in Logcat",
            isAvailableForRelease = false,
            isChecked = state.logEndpoints,
            onCheckedChange = listener::onLogEndpoints
        )
        SwitchRow(
            title = "Display all endpoints",
            description = "Enable displaying of endpoints with Chucker",
            isAvailableForRelease = false,
            isChecked = state.displayEndpoints,
            onCheckedChange = listener::onDisplayEndpoints
        )
        SwitchRow(
            title = "Display memory leaks",
            description = "Enable tracking of memory leaks",
            isAvailableForRelease = false,
            isChecked = state.displayMemoryLeaks,
            onCheckedChange = listener::onDisplayMemoryLeaks
        )
    }
}

@Composable
 fun DebuggingSection(
    state: DebuggingState, listener: DebugViewListener
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle("Debugging")
        // Locked off in non-debuggable builds, like the logging switches.
        SwitchRow(
            title = "Debug Pulse events",
            description = "Enable debugging of Pulse events to send them to the Pulse Console",
            isAvailableForRelease = false,
            isChecked = state.enableDebugPulseEvents,
            onCheckedChange = listener::onDebugPulseEventsEnabled
        )
        // The only switch in this file with isAvailableForRelease true, so it stays usable and
        // shows its stored value in any build.
        SwitchRow(
            title = "Mock contact form",
            description = "Enable mocking of contact form requests to test contact form business logic",
            isAvailableForRelease = true,
            isChecked = state.mockContactForm,
            onCheckedChange = listener::onMockContactForm
        )
    }

}

@Composable
 fun SectionTitle(title: String) {
    // The large top padding is what separates one section from the previous one.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = currentDimensions.largeSpacing),
        style = currentTypography.h6
    )
}

/**
 * Shows the same label and value layout as InfoRow, plus a Send button that passes the value to
 * onSend.
 */
@Composable
 fun ValueRow(title: String, description: String, value: String?, onSend: (String) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = currentDimensions.defaultSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = currentTypography.subtitle1
                )
                Text(
                    text = description,
                    style = currentTypography.caption,
                    color = currentColors.infoColor
                )
            }

            // Null, empty and whitespace-only values all count as absent, so the button is
            // disabled for, say, "   ".
            val isValuePresent = value.isNullOrBlank().not()
            Button(
                text = "Send",
                color = currentColors.primaryVariant,
                modifier = Modifier
                    .padding(start = currentDimensions.smallSpacing)
                    .defaultMinSize(minWidth = buttonMinWidth)
                    .width(IntrinsicSize.Max),
                enabled = isValuePresent,
                onClick = { value?.let(onSend) }
            )
        }

        // Same test as the button uses, so the button state and the "Empty" placeholder always
        // agree.
        val isValuePresent = value.isNullOrBlank().not()
        // A null or blank value is replaced by "Empty" and drawn in the secondary style, e.g. null
        // shows "Empty" in textSecondary.
        val textValue = if (!value.isNullOrBlank()) value else "Empty"
        val textStyle = if (isValuePresent) currentTypography.subtitle2 else currentTypography.body2
        val textColor = if (isValuePresent) currentColors.textPrimary else currentColors.textSecondary

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = currentDimensions.xSmallSpacing),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Value: ",
                style = currentTypography.body2,
                color = currentColors.textPrimary
            )
            Text(
                text = textValue,
                modifier = Modifier.padding(start = currentDimensions.defaultHorizontalPadding),
                style = textStyle,
                color = textColor
            )
        }
    }
}

@Composable
 fun InformationSection(
    state: InformationState
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle("Information")
        // These two values are fixed text in this code and do not come from InformationState.
        InfoRow(
            title = "Build info",
            value = "3.16.0(727) Release with Prod API"
        )
        InfoRow(
            title = "CSAT environment",
            value = "Production surveys"
        )
        // The toString result is shown as is; if the property were a nullable type holding null,
        // Kotlin would give the text "null", which is not blank, so it would show instead of
        // "Empty".
        InfoRow(
            title = "Analytics consent",
            value = state.analyticsConsent.toString()
        )
        InfoRow(
            title = "Marketing consent",
            value = state.marketingConsent.toString()
        )

        // Read here during composition because the onSend lambdas below are not composable and
        // cannot read LocalContext themselves.
        val localContext = LocalContext.current

        // Each row passes its own chooser title, which is shown on the system share sheet.
        ValueRow(
            title = "Oblera Account token",
            description = "Authorization token",
            value = state.authToken,
            onSend = { shareText(localContext, "Authorization token", it) }
        )

        ValueRow(
            title = "Firebase ID",
            description = "Globally ID of this Firebase app installation",
            value = state.firebaseId,
            onSend = { shareText(localContext, "Firebase ID", it) }
        )
        ValueRow(
            title = "FCM token",
            description = "Token used for Firebase Cloud Messaging (Push messages)",
            value = state.FCMToken,
            onSend = { shareText(localContext, "FCM Token", it) }
        )
    }
}

@Composable
 fun InfoRow(title: String, value: String?) {
    // Read-only variant of ValueRow: same placeholder rules for null or blank values, but no
    // button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = currentDimensions.defaultSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = currentTypography.subtitle1
        )

        val isValuePresent = value.isNullOrBlank().not()
        val textValue = if (!value.isNullOrBlank()) value else "Empty"
        val textStyle = if (isValuePresent) currentTypography.subtitle2 else currentTypography.body2
        val textColor = if (isValuePresent) currentColors.textPrimary else currentColors.textSecondary

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = currentDimensions.xSmallSpacing),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Value: ",
                style = currentTypography.body2,
                color = currentColors.textPrimary
            )
            Text(
                text = textValue,
                modifier = Modifier.padding(start = currentDimensions.defaultHorizontalPadding),
                style = textStyle,
                color = textColor
            )
        }
    }
}

@Composable
 fun SwitchRow(
    title: String,
    description: String,
    isAvailableForRelease: Boolean,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Text takes the remaining width through weight(1f), so long descriptions wrap and push
    // nothing off the switch.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = currentDimensions.defaultSpacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = currentTypography.subtitle1
            )
            Text(
                text = description,
                style = currentTypography.caption,
                color = currentColors.infoColor
            )
            // This note is shown exactly when the switch below is disabled and forced off in a
            // release build, so the two must stay tied to the same flag.
            if (isAvailableForRelease.not()) {
                Text(
                    text = "Not available in release build",
                    style = currentTypography.body2,
                    color = currentColors.textSecondary
                )
            }
        }
        // When the row is not available for release and the build is not debuggable, the switch is
        // drawn off and disabled whatever the stored value is.
        val isSwitchEnabled = isAvailableForRelease ||
            (LocalContext.current.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // The switch is driven by isChecked from the caller on each recomposition, so a toggle
        // shows only once the listener's change comes back in the state.
        Switch(
            checked = isSwitchEnabled && isChecked,
            onCheckedChange = onCheckedChange,
            color = currentColors.textPrimary,
            modifier = Modifier
                .defaultMinSize(minWidth = buttonMinWidth)
                .size(switchHeight)
                .padding(start = currentDimensions.smallSpacing),
            enabled = isSwitchEnabled
        )
    }
}

@Composable
 fun InternalSettingsHeader() {
    // Drawn by both the loading and content layouts, so the screen top looks the same in both
    // states.
    Image(
        painter = painterResource(id = R.drawable.ic_kirppu_cat),
        contentDescription = "",
        modifier = Modifier
            .padding(
                top = currentDimensions.largeSpacing,
                bottom = currentDimensions.defaultSpacing
            )
            .fillMaxWidth()
            .size(iconSize)
    )
    Text(
        text = "Internal Settings",
        style = currentTypography.h5
    )
}

/**
 * Sends plain text to any app that accepts ACTION_SEND, with the text in EXTRA_TEXT.
 */
fun shareText(context: Context, chooserTitle: String, text: String) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }

    // Wrapping the intent in a chooser shows the share sheet with the given title instead of going
    // straight to a default app.
    val shareIntent = Intent.createChooser(sendIntent, chooserTitle)
    context.startActivity(shareIntent)
}

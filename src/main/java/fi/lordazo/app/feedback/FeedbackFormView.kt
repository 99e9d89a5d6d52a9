/*
 * Builds the feedback screen in Compose: a top bar, a scrollable form of topic switches and four
 * text fields, a snackbar host, and a send button pinned beneath them. FeedbackFormView collects
 * the view model's viewState and passes it down. User input goes back through the
 * FeedbackFormViewListener methods and the view model's click handlers. One-off outcomes arrive
 * separately in viewActionState. ObserveViewActions turns each one into a navigation callback or a
 * snackbar, then clears it to null.
 */
package fi.lordazo.app.feedback

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import fi.lordazo.app.R
import fi.lordazo.app.feedback.util.model.FeedbackFormViewAction
import fi.lordazo.app.feedback.util.model.FeedbackFormViewState
import fi.lordazo.app.feedback.util.model.FeedbackTopic
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.loading.LoadingButton
import fi.lordazo.ui.compose.views.input.TextInput
import fi.lordazo.ui.compose.views.input.TextInputError
import fi.lordazo.ui.compose.views.snackbar.SwipeableSnackbarHost
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBar
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarMode
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarNavigationIcon
import fi.lordazo.ui.compose.views.button.switch_.Switch
import fi.lordazo.ui.compose.views.divider.Divider
import kotlinx.coroutines.launch

/**
 * Only the message field gets a minimum height, so it renders as a taller box than the name and
 * email inputs, which pass none.
 */
val MessageFieldMinHeight = 120.dp

@Composable
fun FeedbackFormView(
  model: FeedbackFormViewModel = hiltViewModel(),
  snackbarHostState: SnackbarHostState,
  onShowSuccessScreen: () -> Unit,
  onMoveBack: () -> Unit,
) {
  // collectAsStateWithLifecycle collects only while the lifecycle is at least started, and each
  // new state value recomposes the form.
  val state by model.viewState.collectAsStateWithLifecycle()

  // Runs on every composition of this function, before the layout, and handles whichever action is
  // pending at that moment.
  ObserveViewActions(model, snackbarHostState, onShowSuccessScreen, onMoveBack)

  Column(
    modifier = Modifier.fillMaxSize(),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    TopAppBar(
      navigationIcon = TopAppBarNavigationIcon(onNavigationIconClick = model::onActionBarBackPressed),
      mode = TopAppBarMode.Title(R.string.send_feedback),
      backgroundColor = currentColors.surface
    )

    // weight(1f) gives this box all the height left after the top bar and the submit button, so
    // the button stays at the bottom while the form scrolls inside. The snackbar host is drawn
    // after the column, so it overlays the form.
    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
      Column(
        modifier = Modifier
          .applyThemeSize()
          .padding(horizontal = currentDimensions.defaultSpacing)
          .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // The view model is passed as the listener, so FeedbackFormViewModel must implement
        // FeedbackFormViewListener.
        FeedbackForm(state = state, listener = model)
      }

      SwipeableSnackbarHost(
        hostState = snackbarHostState,
        modifier = Modifier.padding(currentDimensions.defaultSpacing)
      )
    }

    // onSendButtonClicked receives the build information string that FeedbackSubmitButton
    // assembles.
    FeedbackSubmitButton(state = state, onSend = model::onSendButtonClicked)
  }
}

@Composable
fun FeedbackForm(
  state: FeedbackFormViewState,
  listener: FeedbackFormViewListener
) {
  Text(
    text = stringResource(id = R.string.include_device_info),
    modifier = Modifier
      .fillMaxWidth()
      .padding(top = 24.dp, bottom = 8.dp),
    color = currentColors.textPrimary,
    textAlign = TextAlign.Start,
    style = currentTypography.body1
  )

  // Renders one switch row per topic; selection changes go to onFeedbackTopicChanged.
  TopicSelector(state, listener::onFeedbackTopicChanged)

  // Each error field holds a nullable string resource id. Null shows the input undecorated, while
  // a non-null id is resolved and shown as an outline plus text.
  val errors = state.formErrors
  TextInput(
    value = state.formValues.firstName,
    onValueChange = listener::onFirstNameTextChanged,
    modifier = Modifier
      .padding(top = 24.dp),
    label = stringResource(id = R.string.first_name),
    error = errors.firstNameErrorStringRes?.let {
      TextInputError.OutlineAndText(stringResource(id = it))
    },
    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
  )

  TextInput(
    value = state.formValues.lastName,
    onValueChange = listener::onLastNameTextChanged,
    modifier = Modifier
      .padding(top = currentDimensions.defaultSpacing),
    label = stringResource(id = R.string.last_name),
    error = errors.lastNameErrorStringRes?.let {
      TextInputError.OutlineAndText(stringResource(it))
    },
    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
  )

  TextInput(
    value = state.formValues.email,
    onValueChange = listener::onEmailTextChanged,
    modifier = Modifier
      .padding(top = currentDimensions.defaultSpacing),
    label = stringResource(id = R.string.email_address),
    error = errors.emailErrorStringRes?.let {
      TextInputError.OutlineAndText(stringResource(id = it))
    },
    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
  )

  TextInput(
    value = state.formValues.message,
    onValueChange = listener::onMessageTextChanged,
    modifier = Modifier
      .padding(top = currentDimensions.defaultSpacing, bottom = currentDimensions.defaultSpacing),
    label = stringResource(id = R.string.message),
    error = errors.messageErrorStringRes?.let {
      TextInputError.OutlineAndText(stringResource(it))
    },
    minHeight = MessageFieldMinHeight
  )
}

@Composable
fun TopicSelector(
  state: FeedbackFormViewState,
  onSelect: (FeedbackTopic) -> Unit
) {
  // Iterates every enum constant in declaration order, so a new FeedbackTopic gets a row without
  // changes here.
  FeedbackTopic.values().forEach { topic ->
    TopicRow(
      topic = topic,
      checked = state.formValues.selectedTopic == topic,
      onCheckedChange = { onSelect(topic) },
    )
  }
}

@Composable
fun TopicRow(
  topic: FeedbackTopic,
  checked: Boolean,
  onCheckedChange: (Boolean) -> Unit
) {
  // Rows have a fixed 36dp height, and the label's weight(1f) pushes the switch to the end of the
  // row.
  Row(
    modifier = Modifier
      .height(36.dp)
      .fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      text = stringResource(id = topic.labelRes),
      modifier = Modifier.weight(1f),
      color = currentColors.textPrimary,
      style = currentTypography.body2
    )

    Switch(
      checked = checked,
      onCheckedChange = onCheckedChange,
      color = currentColors.primaryVariant
    )
  }
}

@Composable
fun FeedbackSubmitButton(
  state: FeedbackFormViewState,
  onSend: (buildInformation: String) -> Unit
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(currentColors.background),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Divider()
    // Resolved during composition and captured by the click lambda. Manufacturer and model come
    // from android.os.Build, and the two literals fill the resource's remaining format arguments
    // in order.
    val buildInfo = stringResource(
      R.string.build_info_in_feedback_form,
      Build.MANUFACTURER,
      Build.MODEL,
      "3.16.0",
      727
    )
    // sendButtonState comes from the view state, so the view model controls what the button shows
    // while a send is in progress.
    LoadingButton(
      text = stringResource(id = R.string.send).uppercase(),
      modifier = Modifier.padding(all = currentDimensions.defaultSpacing),
      color = currentColors.primaryVariant,
      onClick = { onSend(buildInfo) },
      state = state.sendButtonState
    )
  }
}

@Composable
fun ObserveViewActions(
  viewModel: FeedbackFormViewModel,
  snackbarHostState: SnackbarHostState,
  onShowSuccessScreen: () -> Unit,
  onMoveBack: () -> Unit
) {
  // Dispatches on the pending action, and null or any other value does nothing. Each handled
  // branch sets the value back to null after acting, so the same action isn't handled again the
  // next time this function runs.
  when (viewModel.viewActionState.value) {
    FeedbackFormViewAction.MoveBack -> {
      onMoveBack()
      viewModel.viewActionState.value = null
    }
    FeedbackFormViewAction.ShowSendingError -> {
      // stringResource is composable, so the message is resolved here before launching, since the
      // coroutine body cannot call it.
      val errorMsg = stringResource(id = R.string.error_sending_failed)
      // showSnackbar suspends until the snackbar is dismissed or times out, so it runs in a
      // coroutine on the view model's scope. The action is cleared right away, not when the
      // snackbar closes.
      viewModel.viewModelScope.launch {
        snackbarHostState.showSnackbar(
          errorMsg,
          duration = SnackbarDuration.Short
        )
      }
      viewModel.viewActionState.value = null
    }
    FeedbackFormViewAction.ShowSuccessView -> {
      // The success screen callback fires once, and the action is then cleared like the other
      // branches.
      onShowSuccessScreen()
      viewModel.viewActionState.value = null
    }
    else -> {}
  }
}

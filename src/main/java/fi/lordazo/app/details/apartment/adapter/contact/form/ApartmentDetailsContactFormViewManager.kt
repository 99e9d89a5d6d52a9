/*
 * Connects the views of one contact-form item binding to a listener and a view state. The
 * constructor registers the click and text-change forwarding once. Each call to bind then copies
 * the state's four field values into the inputs and styles each field from whether its error is
 * non-null. A field's background is chosen in two places: once while binding, from the current
 * focus, and again in a focus listener that each bind replaces. Both places use the same four-way
 * choice of drawable.
 */
package fi.lordazo.app.details.apartment.adapter.contact.form

import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import eu.zalnemex.androidutils.extensions.addOnTextChangeListener
import eu.zalnemex.androidutils.extensions.setTextColorRes
import eu.zalnemex.androidutils.extensions.setVisible
import fi.lordazo.R
import fi.lordazo.app.details.apartment.adapter.contact.form.model.ApartmentDetailsContactFormViewState
import fi.lordazo.databinding.ItemContactFormBinding

internal class ApartmentDetailsContactFormViewManager(
    binding: ItemContactFormBinding,
    internal val listener: ApartmentDetailsContactFormListener,
) {
    val sellerImage = binding.sellerImage
    val nameTextView = binding.nameTextView
    val jobTitleTextView = binding.jobTitleTextView
    val phoneNumberTextView = binding.phoneNumberTextView
    internal val contactFormContainer = binding.contactFormContainer
    internal val nameEditText = binding.nameEditText
    internal val nameErrorTextView = binding.nameErrorTextView
    internal val phoneNumberEditText = binding.phoneNumberEditText
    internal val phoneNumberErrorTextView = binding.phoneNumberErrorTextView
    internal val emailEditText = binding.emailEditText
    internal val emailErrorTextView = binding.emailErrorTextView
    internal val messageEditText = binding.messageEditText
    internal val messageErrorTextView = binding.messageErrorTextView
    internal val sendButton = binding.sendButton
    val formSentInfoTextView = binding.formSentInfoTextView

    /**
     * Runs once per manager, so the text watchers stay attached across every later bind. Typing
     * therefore reaches the listener even between binds.
     */
    init {
        sendButton.setOnClickListener { listener.onSendClicked() }
        nameEditText.addOnTextChangeListener { listener.onNameChanged(it) }
        phoneNumberEditText.addOnTextChangeListener { listener.onPhoneChanged(it) }
        emailEditText.addOnTextChangeListener { listener.onEmailChanged(it) }
        messageEditText.addOnTextChangeListener { listener.onMessageChanged(it) }
    }

    /**
     * A field counts as in error exactly when its entry in formFieldErrors is non-null. The
     * error's content is never read here.
     */
    fun bind(viewState: ApartmentDetailsContactFormViewState.ContactForm) {
        bindInput(
            nameEditText,
            viewState.formFieldValues.name,
            nameErrorTextView,
        ) { viewState.formFieldErrors.name != null }
        bindInput(
            phoneNumberEditText,
            viewState.formFieldValues.phoneNumber,
            phoneNumberErrorTextView,
        ) { viewState.formFieldErrors.phone != null }
        bindInput(
            emailEditText,
            viewState.formFieldValues.email,
            emailErrorTextView,
        ) { viewState.formFieldErrors.email != null }
        bindInput(
            messageEditText,
            viewState.formFieldValues.message,
            messageErrorTextView,
        ) { viewState.formFieldErrors.message != null }
    }

    // Syncs the input text and styles the field and its error label by the current error state
    fun bindInput(
        editText: EditText,
        input: String,
        errorTextView: TextView,
        errorMatcher: () -> Boolean,
    ) {
        // setText fires the text watchers from init, which forward the value back to the listener.
        // Skipping equal text avoids that echo and avoids moving the caret while the user types.
        if (editText.text.toString() != input) {
            editText.setText(input)
            // After a programmatic change, the caret is placed after the last character. For
            // example, "abc" gives selection index 3.
            editText.setSelection(input.length)
        }
        // Each bind replaces this listener. The lambda captures the newest errorMatcher, so later
        // focus changes are styled from the latest state.
        editText.setOnFocusChangeListener { view, hasFocus ->
            val error = errorMatcher.invoke()
            view.setBackgroundResource(
                when {
                    error && hasFocus -> R.drawable.bg_edit_text_focused_error
                    error -> R.drawable.bg_edit_text_error
                    hasFocus -> R.drawable.bg_edit_text_focused
                    else -> R.drawable.bg_edit_text
                },
            )
        }
        // Evaluated once here and shared by the error label, the text colour, the hint colour and
        // the background below.
        val error = errorMatcher.invoke()
        errorTextView.setVisible(error)
        editText.setTextColorRes(
            if (error) {
                R.color.colorError
            } else {
                R.color.colorBackgroundDark
            },
        )
        editText.setHintTextColor(
            ContextCompat.getColor(
                editText.context,
                if (error) {
                    R.color.colorError
                } else {
                    R.color.colorHint
                },
            ),
        )
        // The focus listener only reacts to later focus changes, so the background for the current
        // focus is applied here directly. For example, an error with no focus gives
        // bg_edit_text_error.
        val isFocused = editText.hasFocus()
        editText.setBackgroundResource(
            when {
                error && isFocused -> R.drawable.bg_edit_text_focused_error
                error -> R.drawable.bg_edit_text_error
                isFocused -> R.drawable.bg_edit_text_focused
                else -> R.drawable.bg_edit_text
            },
        )
    }
}

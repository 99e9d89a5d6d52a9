package fi.lordazo.app.contact.form

// Forwards a changed form value to the matching listener callback, selected by index.
internal val listenerCallbacks = arrayOf<ContactFormListener.(Any?) -> Unit>(
    { value -> onNameChanged(value as String) },
    { value -> onEmailChanged(value as String) },
    { value -> onPhoneNumberChanged(value as String) },
    { value -> onMessageChanged(value as String) },
    { value -> onConsentChanged(value as Boolean) },
)

/*
 * Holds the entered e-mail and whether it is valid as read-only StateFlows. onEmailChange updates
 * both together, using the same empty-then-pattern check as the dialog.
 */
package fi.lordazo.app.saved.searches.form.apartments.add.email.dialog

import android.util.Patterns
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AddEmailViewModel @Inject constructor() : ViewModel() {

    private val mutableEmail = MutableStateFlow("")
    val email: StateFlow<String> = mutableEmail.asStateFlow()

    private val mutableIsValid = MutableStateFlow(false)
    val isValid: StateFlow<Boolean> = mutableIsValid.asStateFlow()

    fun onEmailChange(email: String) {
        mutableEmail.value = email
        // Validity is recomputed on every change, so an empty string resets it to false.
        mutableIsValid.value = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}

package fi.lordazo.app.saved.searches.form.apartments.add.email.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Supertype for the Kotlin compiler; the Hilt processor writes the real class.
 */
public abstract class Hilt_AddEmailDialogFragment extends DialogFragment {
}

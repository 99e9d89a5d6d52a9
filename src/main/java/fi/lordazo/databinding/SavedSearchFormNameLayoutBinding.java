package fi.lordazo.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

public final class SavedSearchFormNameLayoutBinding implements ViewBinding {
    public final TextInputLayout nameLayout;

    /**
     * Only the TextInputLayout is kept; it is stored as given, unchecked.
     */
    public SavedSearchFormNameLayoutBinding(TextInputLayout textInputLayout) {
        this.nameLayout = textInputLayout;
    }
}

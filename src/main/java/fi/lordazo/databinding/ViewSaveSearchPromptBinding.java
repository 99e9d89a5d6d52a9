package fi.lordazo.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ViewSaveSearchPromptBinding implements ViewBinding {
    public final MaterialButton saveButton;

    /**
     * Only the save button is kept, stored as given.
     */
    public ViewSaveSearchPromptBinding(MaterialButton materialButton) {
        this.saveButton = materialButton;
    }
}

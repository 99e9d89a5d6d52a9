package fi.lordazo.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ViewItemNotFoundBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final TextView messageText;

    /**
     * Message text comes first, then the action button; both are stored without checks.
     */
    public ViewItemNotFoundBinding(TextView textView, MaterialButton materialButton) {
        this.messageText = textView;
        this.actionButton = materialButton;
    }
}

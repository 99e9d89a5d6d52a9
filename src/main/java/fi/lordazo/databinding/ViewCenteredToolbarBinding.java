package fi.lordazo.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewCenteredToolbarBinding implements ViewBinding {
    public final TextView titleText;

    /**
     * Only the title TextView is kept; it is stored without a null check.
     */
    public ViewCenteredToolbarBinding(TextView textView) {
        this.titleText = textView;
    }
}

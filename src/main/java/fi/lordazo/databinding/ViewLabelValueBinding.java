package fi.lordazo.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewLabelValueBinding implements ViewBinding {
    public final TextView valueText;

    /**
     * The second argument becomes valueText; both are TextViews, so argument order matters.
     */
    public ViewLabelValueBinding(TextView textView, TextView textView2) {
        this.valueText = textView2;
    }
}

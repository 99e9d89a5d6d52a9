package fi.lordazo.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ViewCheckableImageTextBinding implements ViewBinding {
    public final AppCompatImageView checkIcon;
    public final TextView labelText;
    public final TextView valueText;

    /**
     * Label and value are both TextViews: label comes first, value last, and a swap would still
     * compile.
     */
    public ViewCheckableImageTextBinding(TextView textView, AppCompatImageView appCompatImageView, TextView textView2) {
        this.labelText = textView;
        this.checkIcon = appCompatImageView;
        this.valueText = textView2;
    }
}

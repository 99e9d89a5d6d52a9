package fi.lordazo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ViewErrorBinding implements ViewBinding {
    public final ImageView errorIcon;
    public final TextView messageText;
    public final MaterialButton retryButton;
    public final TextView titleText;

    /**
     * Icon comes first, then title and message (both TextViews), then retry; reordering title and
     * message would still compile.
     */
    public ViewErrorBinding(ImageView imageView, TextView textView, TextView textView2, MaterialButton materialButton) {
        this.titleText = textView;
        this.errorIcon = imageView;
        this.messageText = textView2;
        this.retryButton = materialButton;
    }
}

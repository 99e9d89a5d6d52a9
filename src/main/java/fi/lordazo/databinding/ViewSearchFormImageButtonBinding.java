package fi.lordazo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewSearchFormImageButtonBinding implements ViewBinding {
    public final ImageView iconImage;
    public final LinearLayout rootLayout;

    /**
     * Icon comes first and root layout last, with a TextView between them in the argument list.
     */
    public ViewSearchFormImageButtonBinding(ImageView imageView, TextView textView, LinearLayout linearLayout) {
        this.iconImage = imageView;
        this.rootLayout = linearLayout;
    }
}

package fi.lordazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.lordazo.legacy.view.TagView;

public final class ViewSearchFormLabelBinding implements ViewBinding {
    public final ImageView iconImage;
    public final TextView labelText;
    public final TagView tagView;

    /**
     * Looks up the icon, tag view and label in that order; the first missing one stops the bind
     * with a NullPointerException.
     */
    public static ViewSearchFormLabelBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so each throw names the view that was
        // actually missing.
        int i = 2131230830;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131230830);
        if (imageView != null) {
            i = 2131231557;
            TagView tagView = (TagView) ViewBindings.findChildViewById(view, 2131231557);
            if (tagView != null) {
                i = 2131231604;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231604);
                if (textView != null) {
                    // Every required child was found; the passed view itself is not kept as a
                    // field.
                    return new ViewSearchFormLabelBinding(imageView, tagView, textView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ViewSearchFormLabelBinding(ImageView imageView, TagView tagView, TextView textView) {
        this.iconImage = imageView;
        this.tagView = tagView;
        this.labelText = textView;
    }
}

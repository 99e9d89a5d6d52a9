package fi.lordazo.databinding;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import fi.lordazo.legacy.view.TagView;

public final class SavedSearchFormTagsLayoutBinding implements ViewBinding {
    public final ImageView leadingIcon;
    public final TagView tagView;
    public final ImageView trailingIcon;

    /**
     * Leading icon comes before trailing icon; both are ImageViews, so swapping them would still
     * compile.
     */
    public SavedSearchFormTagsLayoutBinding(ImageView imageView, ImageView imageView2, TagView tagView) {
        this.leadingIcon = imageView;
        this.trailingIcon = imageView2;
        this.tagView = tagView;
    }
}

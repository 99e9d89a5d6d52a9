package fi.lordazo.databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ToolbarLordazoBinding implements ViewBinding {
    public final ContentToolbarSearchBinding searchContent;
    public final ImageView logoImage;
    public final ImageView menuIcon;
    public final AppCompatTextView titleText;

    /**
     * Logo and menu icon are both ImageViews, so the compiler cannot catch a swap (logo comes
     * first); searchContent is a separate nested binding.
     */
    public ToolbarLordazoBinding(ImageView imageView, ImageView imageView2, AppCompatTextView appCompatTextView, ContentToolbarSearchBinding contentToolbarSearchBinding) {
        this.logoImage = imageView;
        this.menuIcon = imageView2;
        this.titleText = appCompatTextView;
        this.searchContent = contentToolbarSearchBinding;
    }
}

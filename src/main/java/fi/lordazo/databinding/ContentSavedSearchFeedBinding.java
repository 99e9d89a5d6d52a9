package fi.lordazo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ContentSavedSearchFeedBinding implements ViewBinding {
  public final ImageView icon;

  public final TextView footerText;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * footerText, subtitleText and titleText are all TextView. Their argument order must be kept by
   * callers, because the compiler cannot catch a swap.
   */
  public ContentSavedSearchFeedBinding(ImageView icon, TextView footerText, TextView subtitleText,
      TextView titleText) {
    this.icon = icon;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

}

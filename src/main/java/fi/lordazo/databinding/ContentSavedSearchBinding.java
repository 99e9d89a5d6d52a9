package fi.lordazo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ContentSavedSearchBinding implements ViewBinding {
  public final ImageView icon;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * There is no root parameter. subtitleText and titleText are both TextView, so the compiler
   * cannot catch them being swapped.
   */
  public ContentSavedSearchBinding(ImageView icon, TextView subtitleText, TextView titleText) {
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

}

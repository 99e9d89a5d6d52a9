package fi.lordazo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ContentToolbarSearchBinding implements ViewBinding {
  public final LinearLayout container;

  public final ImageView icon;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * The parameter order (subtitleText before icon) differs from the field order. subtitleText and
   * titleText share a type, so a swap compiles silently.
   */
  public ContentToolbarSearchBinding(LinearLayout container, TextView subtitleText, ImageView icon,
      TextView titleText) {
    this.container = container;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

}

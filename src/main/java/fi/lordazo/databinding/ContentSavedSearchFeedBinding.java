/*
 * Binds a saved search feed item from an already inflated view. bind finds icon, footerText,
 * subtitleText and titleText under the root and passes them to the constructor. The class has no
 * inflate method and keeps the root as a plain View.
 */
package fi.lordazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.lordazo.R;

public final class ContentSavedSearchFeedBinding implements ViewBinding {
  /**
   * A plain View type, so bind casts nothing and accepts any root.
   */
  private final View rootView;

  public final ImageView icon;

  public final TextView footerText;

  public final TextView subtitleText;

  public final TextView titleText;

  public ContentSavedSearchFeedBinding(View rootView, ImageView icon, TextView footerText,
      TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ContentSavedSearchFeedBinding bind(View rootView) {
    // Holds the id being searched; on a break it names the missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // titleText is looked up last, after footerText and subtitleText, so the error names the
      // earliest missing id in that order.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The constructor receives the root uncast, along with the four views found above.
      return new ContentSavedSearchFeedBinding(rootView, icon, footerText, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

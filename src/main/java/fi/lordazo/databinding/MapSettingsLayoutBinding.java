/*
 * Binds a ConstraintLayout panel holding a close ImageButton and a TabLayout for layers. inflate
 * loads it detached, attaches it to parent only when asked, and passes it to bind. bind finds the
 * button first and the tab layout second, throwing with the name of the first missing ID, so any
 * returned binding has both views.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import fi.lordazo.R;

public final class MapSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeMapSettingsButton;

  @NonNull
  public final TabLayout layerTabLayout;

  /**
   * The constructor is private, so a binding can only come from bind, where both children have
   * been checked.
   */
  private MapSettingsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeMapSettingsButton, @NonNull TabLayout layerTabLayout) {
    this.rootView = rootView;
    this.closeMapSettingsButton = closeMapSettingsButton;
    this.layerTabLayout = layerTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used for layout params only; addView performs the optional attach.
    View root = inflater.inflate(R.layout.map_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the close button is absent, the tab layout is never looked up and the error names
      // closeMapSettingsButton.
      id = R.id.closeMapSettingsButton;
      ImageButton closeMapSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (closeMapSettingsButton == null) {
        break missingId;
      }

      id = R.id.layerTabLayout;
      TabLayout layerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (layerTabLayout == null) {
        break missingId;
      }

      // The root cast comes last and throws ClassCastException for a non-ConstraintLayout root.
      return new MapSettingsLayoutBinding((ConstraintLayout) rootView, closeMapSettingsButton, layerTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

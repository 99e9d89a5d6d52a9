/*
 * Binds a LinearLayout that holds a SwitchCompat and exposes the switch and the root as typed
 * fields. bind requires the switchView child first and only then casts the root, so a missing
 * switch is reported before a mistyped root. rootView and rootLayout hold the same object.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class JobSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwitchCompat switchView;

  public JobSwitchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that uses no parent and does no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the layout itself. The addView below does, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.job_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchView;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      return new JobSwitchBinding((LinearLayout) rootView, rootLayout, switchView);
    }
    // id can only be R.id.switchView here, since that is the one ID this block checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_sent_feedback: a LinearLayout root with a MaterialButton and a LordazoToolbar.
 * inflate creates the layout, and bind resolves button and then toolbar. bind fails with a
 * NullPointerException naming the first id it cannot find.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fi.lordazo.R;
import fi.lordazo.base.ui.toolbar.LordazoToolbar;

public final class ActivitySentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LordazoToolbar toolbar;

  /**
   * Public and unvalidated; only bind ensures that both views are non-null.
   */
  public ActivitySentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull LordazoToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view; addView does it afterwards when requested.
    View root = inflater.inflate(R.layout.activity_sent_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Button is looked up first, so when both ids are missing the message names button.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LordazoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivitySentFeedbackBinding((LinearLayout) rootView, button, toolbar);
    }
    // getResourceName gives the package-qualified name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

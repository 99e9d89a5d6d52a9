/*
 * Exposes the saved_search_form_frequency_layout views: daily, weekly and monthly radio buttons,
 * the radio group, and a LinearLayout that is looked up as a child of the root. bind finds all
 * five beneath the root and constructs the holder, or throws naming the first id it cannot find.
 * inflate is a thin path that builds the tree and then calls bind.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class SavedSearchFormFrequencyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton dailyRadioButton;

  @NonNull
  public final RadioGroup emailsFrequencyRadioGroup;

  @NonNull
  public final RadioButton monthlyRadioButton;

  /**
   * bind finds it among the root's descendants, so it is a different view from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout savedSearchFormEmailsFrequencyLayout;

  @NonNull
  public final RadioButton weeklyRadioButton;

  /**
   * Private; instances exist only after bind has found every view.
   */
  private SavedSearchFormFrequencyLayoutBinding(@NonNull LinearLayout rootView, @NonNull RadioButton dailyRadioButton, @NonNull RadioGroup emailsFrequencyRadioGroup, @NonNull RadioButton monthlyRadioButton, @NonNull LinearLayout savedSearchFormEmailsFrequencyLayout, @NonNull RadioButton weeklyRadioButton) {
    this.rootView = rootView;
    this.dailyRadioButton = dailyRadioButton;
    this.emailsFrequencyRadioGroup = emailsFrequencyRadioGroup;
    this.monthlyRadioButton = monthlyRadioButton;
    this.savedSearchFormEmailsFrequencyLayout = savedSearchFormEmailsFrequencyLayout;
    this.weeklyRadioButton = weeklyRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchFormFrequencyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a view with no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchFormFrequencyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so the returned View is the layout root that bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.saved_search_form_frequency_layout, parent, false);
    // Attaching needs a non-null parent; a null one throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchFormFrequencyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for the message: with several ids absent, the one tried first is
    // reported.
    missingId: {
      id = R.id.dailyRadioButton;
      RadioButton dailyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyRadioButton == null) {
        break missingId;
      }

      id = R.id.emailsFrequencyRadioGroup;
      RadioGroup emailsFrequencyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailsFrequencyRadioGroup == null) {
        break missingId;
      }

      id = R.id.monthlyRadioButton;
      RadioButton monthlyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRadioButton == null) {
        break missingId;
      }

      id = R.id.savedSearchFormEmailsFrequencyLayout;
      LinearLayout savedSearchFormEmailsFrequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchFormEmailsFrequencyLayout == null) {
        break missingId;
      }

      id = R.id.weeklyRadioButton;
      RadioButton weeklyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRadioButton == null) {
        break missingId;
      }

      // All five children are present; the root cast fails with ClassCastException if the layout
      // root is not a LinearLayout.
      return new SavedSearchFormFrequencyLayoutBinding((LinearLayout) rootView, dailyRadioButton, emailsFrequencyRadioGroup, monthlyRadioButton, savedSearchFormEmailsFrequencyLayout, weeklyRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

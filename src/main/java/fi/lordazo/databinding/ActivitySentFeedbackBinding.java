package fi.lordazo.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import fi.lordazo.base.ui.toolbar.LordazoToolbar;

public final class ActivitySentFeedbackBinding implements ViewBinding {
  public final MaterialButton button;

  public final LordazoToolbar toolbar;

  /**
   * rootView is not stored, so callers only reach button and toolbar through this binding.
   */
  public ActivitySentFeedbackBinding(LinearLayout rootView, MaterialButton button,
      LordazoToolbar toolbar) {
    this.button = button;
    this.toolbar = toolbar;
  }

}

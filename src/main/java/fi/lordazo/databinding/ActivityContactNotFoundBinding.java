package fi.lordazo.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import fi.lordazo.base.ui.toolbar.CenteredTitleToolbar;

public final class ActivityContactNotFoundBinding implements ViewBinding {
  public final MaterialButton button;

  public final CenteredTitleToolbar toolbar;

  /**
   * rootView is accepted but not kept. Only button and toolbar remain reachable afterwards.
   */
  public ActivityContactNotFoundBinding(ConstraintLayout rootView, MaterialButton button,
      CenteredTitleToolbar toolbar) {
    this.button = button;
    this.toolbar = toolbar;
  }

}

package fi.lordazo.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddEmailBinding implements ViewBinding {
  public final TextInputLayout emailInputLayout;

  public final MaterialButton negativeButton;

  public final MaterialButton positiveButton;

  public final LinearLayout rootLayout;

  /**
   * negativeButton and positiveButton are both MaterialButton. Passing them in reverse compiles
   * and would flip the dialog actions. rootView is stored as rootLayout.
   */
  public DialogAddEmailBinding(LinearLayout rootView, TextInputLayout emailInputLayout,
      MaterialButton negativeButton, MaterialButton positiveButton) {
    this.rootLayout = rootView;
    this.emailInputLayout = emailInputLayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

}

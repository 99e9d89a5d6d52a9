/*
 * Gives typed access to the views of the item_loan_calculator layout: the four loan inputs, the
 * monthly payment text, the calculate button and the logo list. Both inflate overloads create the
 * view tree and hand it to bind, which finds each required child by id and builds the holder. bind
 * also works on a tree inflated elsewhere. All references are final, so one instance stays tied to
 * one tree.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import fi.lordazo.R;

public final class ItemLoanCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText priceEditText;

  @NonNull
  public final EditText ownSavingsEditText;

  @NonNull
  public final EditText loanPeriodEditText;

  @NonNull
  public final EditText interestRateEditText;

  @NonNull
  public final AppCompatTextView monthlyLoanPayment;

  @NonNull
  public final MaterialButton btnCalculate;

  @NonNull
  public final FlexboxLayout logoList;

  /**
   * Public, so callers may build it directly; it only stores the given views and checks nothing.
   */
  public ItemLoanCalculatorBinding(@NonNull LinearLayout rootView, @NonNull EditText priceEditText, @NonNull EditText ownSavingsEditText, @NonNull EditText loanPeriodEditText, @NonNull EditText interestRateEditText, @NonNull AppCompatTextView monthlyLoanPayment, @NonNull MaterialButton btnCalculate, @NonNull FlexboxLayout logoList) {
    this.rootView = rootView;
    this.priceEditText = priceEditText;
    this.ownSavingsEditText = ownSavingsEditText;
    this.loanPeriodEditText = loanPeriodEditText;
    this.interestRateEditText = interestRateEditText;
    this.monthlyLoanPayment = monthlyLoanPayment;
    this.btnCalculate = btnCalculate;
    this.logoList = logoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here because the inflater would otherwise return the parent,
    // not the new root that bind expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_loan_calculator, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block with id holding the id just looked up, so the error below
    // names the first missing view in lookup order.
    missingId: {
      id = R.id.priceEditText;
      EditText priceEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceEditText == null) {
        break missingId;
      }

      id = R.id.ownSavingsEditText;
      EditText ownSavingsEditText = ViewBindings.findChildViewById(rootView, id);
      if (ownSavingsEditText == null) {
        break missingId;
      }

      id = R.id.loanPeriodEditText;
      EditText loanPeriodEditText = ViewBindings.findChildViewById(rootView, id);
      if (loanPeriodEditText == null) {
        break missingId;
      }

      id = R.id.interestRateEditText;
      EditText interestRateEditText = ViewBindings.findChildViewById(rootView, id);
      if (interestRateEditText == null) {
        break missingId;
      }

      id = R.id.monthlyLoanPayment;
      AppCompatTextView monthlyLoanPayment = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLoanPayment == null) {
        break missingId;
      }

      id = R.id.btnCalculate;
      MaterialButton btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.logoList;
      FlexboxLayout logoList = ViewBindings.findChildViewById(rootView, id);
      if (logoList == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout, else ClassCastException.
      return new ItemLoanCalculatorBinding((LinearLayout) rootView, priceEditText, ownSavingsEditText, loanPeriodEditText, interestRateEditText, monthlyLoanPayment, btnCalculate, logoList);
    }
    // For a missing button this gives a name like fi.lordazo:id/btnCalculate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_apartment_details_insurance_calculator, a LinearLayout root with an EditText, an
 * AppCompatTextView and a MaterialButton. The class only holds references: it reads no input,
 * computes nothing and attaches no listeners. inflate builds the tree and passes the root to bind,
 * which finds the three children by id and throws on the first that is absent.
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
import com.google.android.material.button.MaterialButton;
import fi.lordazo.R;

public final class ItemApartmentDetailsInsuranceCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText insuranceAreaEditText;

  @NonNull
  public final AppCompatTextView resultText;

  @NonNull
  public final MaterialButton calculateButton;

  public ItemApartmentDetailsInsuranceCalculatorBinding(@NonNull LinearLayout rootView, @NonNull EditText insuranceAreaEditText, @NonNull AppCompatTextView resultText, @NonNull MaterialButton calculateButton) {
    this.rootView = rootView;
    this.insuranceAreaEditText = insuranceAreaEditText;
    this.resultText = resultText;
    this.calculateButton = calculateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentDetailsInsuranceCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached instance with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentDetailsInsuranceCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False here; attachment is done once by addView when requested, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_apartment_details_insurance_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentDetailsInsuranceCalculatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.insuranceAreaEditText;
      // The generic lookup is assigned to EditText, so a view under this id of an unrelated class
      // throws ClassCastException at this assignment.
      EditText insuranceAreaEditText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAreaEditText == null) {
        break missingId;
      }

      id = R.id.resultText;
      AppCompatTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.calculateButton;
      // Same typing rule: the view with R.id.calculateButton must be a MaterialButton.
      MaterialButton calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast.
      return new ItemApartmentDetailsInsuranceCalculatorBinding((LinearLayout) rootView, insuranceAreaEditText, resultText, calculateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

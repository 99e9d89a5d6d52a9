package fi.lordazo.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Constructor order is root, input, result, button; an EditText also fits the TextView slot, so a
 * mix-up there compiles silently.
 */
public final class ItemApartmentDetailsInsuranceCalculatorBinding implements ViewBinding {
    public final MaterialButton calculateButton;
    public final EditText amountInput;
    public final TextView resultText;
    public final LinearLayout rootLayout;

    public ItemApartmentDetailsInsuranceCalculatorBinding(LinearLayout rootLayout, EditText amountInput, TextView resultText, MaterialButton calculateButton) {
        this.rootLayout = rootLayout;
        this.amountInput = amountInput;
        this.resultText = resultText;
        this.calculateButton = calculateButton;
    }
}

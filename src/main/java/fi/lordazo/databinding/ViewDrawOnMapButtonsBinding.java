package fi.lordazo.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ViewDrawOnMapButtonsBinding implements ViewBinding {
    public final MaterialButton firstButton;
    public final LinearLayout rootLayout;
    public final MaterialButton secondButton;

    /**
     * Both buttons share a type, so firstButton and secondButton depend only on argument order
     * after the root.
     */
    public ViewDrawOnMapButtonsBinding(LinearLayout linearLayout, MaterialButton materialButton, MaterialButton materialButton2) {
        this.rootLayout = linearLayout;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
    }
}

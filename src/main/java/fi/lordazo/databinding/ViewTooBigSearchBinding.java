package fi.lordazo.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ViewTooBigSearchBinding implements ViewBinding {
    public ViewTooBigSearchBinding(FrameLayout frameLayout, MaterialButton materialButton) {
    }
}

package fi.lordazo.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class JobSwitchBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final SwitchCompat switchView;

    /**
     * Root layout comes first, then the switch; both are stored as given.
     */
    public JobSwitchBinding(LinearLayout linearLayout, SwitchCompat switchCompat, TextView textView) {
        this.rootLayout = linearLayout;
        this.switchView = switchCompat;
    }
}

package fi.lordazo.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemNotificationPriceChangedBinding implements ViewBinding {
    public ItemNotificationPriceChangedBinding(LinearLayout rootLayout, TextView titleText, TextView valueText, TextView extraText) {
    }
}

package fi.lordazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowTodayViewingBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final TextView titleText;

    /**
     * Binds an existing view, which must be the FrameLayout root and contain the title TextView;
     * otherwise it throws.
     */
    public static RowTodayViewingBinding bind(View view) {
        // i keeps the looked-up ID so the error can show its resource name.
        int i = 2131231331;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231331);
        if (textView != null) {
            // This cast runs only after the child lookup succeeds; a non-FrameLayout view throws
            // ClassCastException here.
            FrameLayout frameLayout = (FrameLayout) view;
            return new RowTodayViewingBinding(frameLayout, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public RowTodayViewingBinding(FrameLayout frameLayout, TextView textView) {
        this.rootLayout = frameLayout;
        this.titleText = textView;
    }
}

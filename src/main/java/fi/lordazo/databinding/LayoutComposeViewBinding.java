/*
 * Wraps a layout whose root is a ComposeView and exposes that view twice. composeRoot, which
 * getRoot returns, and composeView refer to the same object.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class LayoutComposeViewBinding implements ViewBinding {
    public final ComposeView composeRoot;
    public final ComposeView composeView;

    public static LayoutComposeViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates the layout with the given literal resource ID, using viewGroup's layout params,
        // and never attaches it. There is no attach option, so a caller who wants the root in
        // viewGroup must add it themselves.
        View inflate = layoutInflater.inflate(2131427478, viewGroup, false);
        // A null result throws NullPointerException("rootView"). Otherwise the root is cast, which
        // fails if it is not a ComposeView.
        if (inflate != null) {
            ComposeView composeView = (ComposeView) inflate;
            return new LayoutComposeViewBinding(composeView, composeView);
        }
        throw new NullPointerException("rootView");
    }

    public LayoutComposeViewBinding(ComposeView composeRoot, ComposeView composeView) {
        this.composeRoot = composeRoot;
        this.composeView = composeView;
    }

    @Override
    public ComposeView getRoot() {
        return composeRoot;
    }
}

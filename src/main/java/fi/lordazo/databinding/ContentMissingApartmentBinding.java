/*
 * Binds a FrameLayout root that holds one required text view. It either inflates the layout or
 * wraps a tree that already exists. inflate always creates the view unattached, adds it to the
 * parent only on request, and then delegates to bind. bind fails with a NullPointerException
 * naming the id if the text view is absent.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * The cover shown over a card whose listing is no longer active.
 */
public final class ContentMissingApartmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView missingApartmentTextView;

  private ContentMissingApartmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView missingApartmentTextView) {
    this.rootView = rootView;
    this.missingApartmentTextView = missingApartmentTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMissingApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent but leave the
    // view detached until addView; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.content_missing_apartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMissingApartmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.missingApartmentTextView;
      TextView missingApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (missingApartmentTextView == null) {
        break missingId;
      }

      return new ContentMissingApartmentBinding((FrameLayout) rootView, missingApartmentTextView);
    }
    // getResourceName turns the int id into its full resource name so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

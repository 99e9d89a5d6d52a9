/*
 * Binds a contact card that combines seller details with a message form under a LinearLayout root.
 * The form has four EditTexts, each paired with a TextView for its error, plus a LoadingButton and
 * a confirmation text. inflate builds the layout unattached, optionally adds it to the parent, and
 * delegates to bind. bind looks up all fifteen views from the root in field order. It returns a
 * binding only if every view is found, and otherwise throws a NullPointerException naming the
 * first absent id.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;
import fi.lordazo.base.ui.loading.button.LoadingButton;

public final class ItemContactFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sellerImage;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView jobTitleTextView;

  @NonNull
  public final TextView phoneNumberTextView;

  /**
   * Only a reference to the container; bind finds the edit and error views from rootView, not from
   * inside this container, so they are located wherever they sit under the root.
   */
  @NonNull
  public final LinearLayout contactFormContainer;

  /**
   * Each EditText from here down is followed by its matching error TextView, and bind looks them
   * up in that paired order.
   */
  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView nameErrorTextView;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final TextView phoneNumberErrorTextView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailErrorTextView;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final TextView messageErrorTextView;

  /**
   * Typed as the project's LoadingButton; any other class under this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final LoadingButton sendButton;

  @NonNull
  public final TextView formSentInfoTextView;

  /**
   * Many parameters share the type TextView or EditText, so swapped arguments still compile; the
   * order must match the field order, because nothing here checks it.
   */
  public ItemContactFormBinding(@NonNull LinearLayout rootView, @NonNull ImageView sellerImage, @NonNull TextView nameTextView, @NonNull TextView jobTitleTextView, @NonNull TextView phoneNumberTextView, @NonNull LinearLayout contactFormContainer, @NonNull EditText nameEditText, @NonNull TextView nameErrorTextView, @NonNull EditText phoneNumberEditText, @NonNull TextView phoneNumberErrorTextView, @NonNull EditText emailEditText, @NonNull TextView emailErrorTextView, @NonNull EditText messageEditText, @NonNull TextView messageErrorTextView, @NonNull LoadingButton sendButton, @NonNull TextView formSentInfoTextView) {
    this.rootView = rootView;
    this.sellerImage = sellerImage;
    this.nameTextView = nameTextView;
    this.jobTitleTextView = jobTitleTextView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.contactFormContainer = contactFormContainer;
    this.nameEditText = nameEditText;
    this.nameErrorTextView = nameErrorTextView;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberErrorTextView = phoneNumberErrorTextView;
    this.emailEditText = emailEditText;
    this.emailErrorTextView = emailErrorTextView;
    this.messageEditText = messageEditText;
    this.messageErrorTextView = messageErrorTextView;
    this.sendButton = sendButton;
    this.formSentInfoTextView = formSentInfoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until it is added with
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and attached by hand below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order: the four seller views first, then the container, then the
      // form. If sellerImage is present and nameTextView is absent, the error names nameTextView
      // even if later views are also absent.
      id = R.id.sellerImage;
      ImageView sellerImage = ViewBindings.findChildViewById(rootView, id);
      if (sellerImage == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.jobTitleTextView;
      TextView jobTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.contactFormContainer;
      LinearLayout contactFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactFormContainer == null) {
        break missingId;
      }

      // Each edit field is checked before its error text, so a layout missing both nameEditText
      // and nameErrorTextView reports nameEditText.
      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameErrorTextView;
      TextView nameErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameErrorTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberErrorTextView;
      TextView phoneNumberErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberErrorTextView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailErrorTextView;
      TextView emailErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorTextView == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.messageErrorTextView;
      TextView messageErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageErrorTextView == null) {
        break missingId;
      }

      // sendButton and formSentInfoTextView come last, so they are checked only after every form
      // field has been found.
      id = R.id.sendButton;
      LoadingButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.formSentInfoTextView;
      TextView formSentInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (formSentInfoTextView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root must also be a LinearLayout for
      // the cast.
      return new ItemContactFormBinding((LinearLayout) rootView, sellerImage, nameTextView, jobTitleTextView, phoneNumberTextView, contactFormContainer, nameEditText, nameErrorTextView, phoneNumberEditText, phoneNumberErrorTextView, emailEditText, emailErrorTextView, messageEditText, messageErrorTextView, sendButton, formSentInfoTextView);
    }
    // The id still holds the value from the step that broke out, and getResourceName turns it into
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

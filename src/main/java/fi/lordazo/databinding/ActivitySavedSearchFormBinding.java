/*
 * Typed holder for the saved search form screen, which is largely built from included sub-layouts.
 * Announcements, frequency, header, name, recipient and tags each get a nested binding, alongside
 * an error view, a save button and a toolbar under a LinearLayout root. bind checks the ids in
 * turn. For an include, it first confirms the view exists and then builds the nested binding
 * before moving on. A missing view at any step ends binding with a NullPointerException naming
 * that id.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;
import fi.lordazo.base.ui.error.ErrorView;
import fi.lordazo.base.ui.loading.button.LoadingButton;
import fi.lordazo.base.ui.toolbar.LordazoToolbar;

public final class ActivitySavedSearchFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding; the sub-layout's inner views are reached through it rather than through fields
   * of this class.
   */
  @NonNull
  public final SavedSearchFormAnnouncementsLayoutBinding announcementsLayout;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final SavedSearchFormFrequencyLayoutBinding frequencyLayout;

  /**
   * The field name differs from its type: it holds the SavedSearchFormHeaderBinding built from the
   * view with R.id.listingSearchHeader.
   */
  @NonNull
  public final SavedSearchFormHeaderBinding listingSearchHeader;

  @NonNull
  public final SavedSearchFormNameLayoutBinding nameLayout;

  @NonNull
  public final SavedSearchFormRecipientLayoutBinding recipientLayout;

  @NonNull
  public final LoadingButton saveButton;

  @NonNull
  public final SavedSearchFormTagsLayoutBinding tagsLayout;

  @NonNull
  public final LordazoToolbar toolbar;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ActivitySavedSearchFormBinding(@NonNull LinearLayout rootView, @NonNull SavedSearchFormAnnouncementsLayoutBinding announcementsLayout, @NonNull ErrorView errorView, @NonNull SavedSearchFormFrequencyLayoutBinding frequencyLayout, @NonNull SavedSearchFormHeaderBinding listingSearchHeader, @NonNull SavedSearchFormNameLayoutBinding nameLayout, @NonNull SavedSearchFormRecipientLayoutBinding recipientLayout, @NonNull LoadingButton saveButton, @NonNull SavedSearchFormTagsLayoutBinding tagsLayout, @NonNull LordazoToolbar toolbar) {
    this.rootView = rootView;
    this.announcementsLayout = announcementsLayout;
    this.errorView = errorView;
    this.frequencyLayout = frequencyLayout;
    this.listingSearchHeader = listingSearchHeader;
    this.nameLayout = nameLayout;
    this.recipientLayout = recipientLayout;
    this.saveButton = saveButton;
    this.tagsLayout = tagsLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedSearchFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivitySavedSearchFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the layout root itself, which bind searches
    // from.
    View root = inflater.inflate(R.layout.activity_saved_search_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedSearchFormBinding bind(@NonNull View rootView) {
    // Assigned before each lookup; after a break it holds the id that could not be found.
    int id;
    // Each null result breaks out of this labeled block. The return inside runs only after all
    // eight ids are found and all six nested bindings are built.
    missingId: {
      id = R.id.announcementsLayout;
      // Includes use a two-step pattern: find the include's root as a plain View, then bind it.
      // The nested bind runs only after the null check, so it never receives null.
      View view_announcementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (view_announcementsLayout == null) {
        break missingId;
      }
      // Built immediately, so work follows the id order: announcements is fully bound before
      // errorView is searched for.
      SavedSearchFormAnnouncementsLayoutBinding binding_announcementsLayout = SavedSearchFormAnnouncementsLayoutBinding.bind(view_announcementsLayout);

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.frequencyLayout;
      View view_frequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (view_frequencyLayout == null) {
        break missingId;
      }
      SavedSearchFormFrequencyLayoutBinding binding_frequencyLayout = SavedSearchFormFrequencyLayoutBinding.bind(view_frequencyLayout);

      id = R.id.listingSearchHeader;
      View view_listingSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (view_listingSearchHeader == null) {
        break missingId;
      }
      SavedSearchFormHeaderBinding binding_listingSearchHeader = SavedSearchFormHeaderBinding.bind(view_listingSearchHeader);

      id = R.id.nameLayout;
      View view_nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (view_nameLayout == null) {
        break missingId;
      }
      SavedSearchFormNameLayoutBinding binding_nameLayout = SavedSearchFormNameLayoutBinding.bind(view_nameLayout);

      id = R.id.recipientLayout;
      View view_recipientLayout = ViewBindings.findChildViewById(rootView, id);
      if (view_recipientLayout == null) {
        break missingId;
      }
      SavedSearchFormRecipientLayoutBinding binding_recipientLayout = SavedSearchFormRecipientLayoutBinding.bind(view_recipientLayout);

      id = R.id.saveButton;
      LoadingButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      View view_tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (view_tagsLayout == null) {
        break missingId;
      }
      SavedSearchFormTagsLayoutBinding binding_tagsLayout = SavedSearchFormTagsLayoutBinding.bind(view_tagsLayout);

      id = R.id.toolbar;
      LordazoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException after every lookup
      // and nested bind has run.
      return new ActivitySavedSearchFormBinding((LinearLayout) rootView, binding_announcementsLayout, errorView, binding_frequencyLayout, binding_listingSearchHeader, binding_nameLayout, binding_recipientLayout, saveButton, binding_tagsLayout, toolbar);
    }
    // For example, if saveButton is absent, the six lookups before it succeed, id stays
    // R.id.saveButton, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

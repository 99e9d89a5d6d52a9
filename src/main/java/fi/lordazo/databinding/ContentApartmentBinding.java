/*
 * Typed holder for an apartment list item's content under a LinearLayout root. It holds the
 * apartment and company images, a FavoriteImageView, the badge, viewing and offer texts, the
 * price, area, address, city, description and construction texts, and a nested binding for the
 * missing-apartment sub-layout. inflate inflates R.layout.content_apartment and passes the root to
 * bind. bind looks up sixteen items in order and throws on the first absent one, so a binding is
 * either complete or not created at all.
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
import android.widget.ImageView;
import android.widget.TextView;
import fi.lordazo.base.ui.favorites.FavoriteImageView;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * The apartment card's content: image, badges, tags and texts.
 */
public final class ContentApartmentBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView apartmentImageView;

  @NonNull
  public final ImageView companyLogoImageView;

  @NonNull
  public final FavoriteImageView favoriteImageView;

  @NonNull
  public final TextView newBadgeTextView;

  @NonNull
  public final TextView priceChangedTextView;

  /**
   * A nested binding, not a view: the include's root is found by R.id.missingApartmentItem and its
   * inner views are resolved by ContentMissingApartmentBinding.bind.
   */
  @NonNull
  public final ContentMissingApartmentBinding missingApartmentItem;

  @NonNull
  public final TextView nextViewingTextView;

  @NonNull
  public final TextView nextLiveViewingTextView;

  @NonNull
  public final TextView specialOfferTextView;

  @NonNull
  public final TextView presaleOfferTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView areaTextView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView constructionTextView;

  /**
   * Private, so every instance is produced by bind after all sixteen lookups pass.
   */
  private ContentApartmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView apartmentImageView, @NonNull ImageView companyLogoImageView, @NonNull FavoriteImageView favoriteImageView, @NonNull TextView newBadgeTextView, @NonNull TextView priceChangedTextView, @NonNull ContentMissingApartmentBinding missingApartmentItem, @NonNull TextView nextViewingTextView, @NonNull TextView nextLiveViewingTextView, @NonNull TextView specialOfferTextView, @NonNull TextView presaleOfferTextView, @NonNull TextView priceTextView, @NonNull TextView areaTextView, @NonNull TextView addressTextView, @NonNull TextView cityTextView, @NonNull TextView descriptionTextView, @NonNull TextView constructionTextView) {
    this.rootView = rootView;
    this.apartmentImageView = apartmentImageView;
    this.companyLogoImageView = companyLogoImageView;
    this.favoriteImageView = favoriteImageView;
    this.newBadgeTextView = newBadgeTextView;
    this.priceChangedTextView = priceChangedTextView;
    this.missingApartmentItem = missingApartmentItem;
    this.nextViewingTextView = nextViewingTextView;
    this.nextLiveViewingTextView = nextLiveViewingTextView;
    this.specialOfferTextView = specialOfferTextView;
    this.presaleOfferTextView = presaleOfferTextView;
    this.priceTextView = priceTextView;
    this.areaTextView = areaTextView;
    this.addressTextView = addressTextView;
    this.cityTextView = cityTextView;
    this.descriptionTextView = descriptionTextView;
    this.constructionTextView = constructionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated with no parent, the root gets no parent-specific layout params. When the root's
   * future ViewGroup is known, the three-argument form with that parent and attachToParent false
   * resolves params without attaching.
   */
  @NonNull
  public static ContentApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ContentApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.content_apartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentApartmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
    // Every null result breaks out of this labeled block to the throw below; the return inside is
    // reached only with all sixteen items found.
    missingId: {

      id = R.id.apartmentImageView;
      ImageView apartmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentImageView == null) {
        break missingId;
      }


      id = R.id.companyLogoImageView;
      ImageView companyLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoImageView == null) {
        break missingId;
      }


      id = R.id.favoriteImageView;
      FavoriteImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }


      id = R.id.newBadgeTextView;
      TextView newBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (newBadgeTextView == null) {
        break missingId;
      }


      id = R.id.priceChangedTextView;
      TextView priceChangedTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceChangedTextView == null) {
        break missingId;
      }


      id = R.id.missingApartmentItem;
      // Found as a plain View first because only its presence is checked here; typing its children
      // is left to the nested bind.
      View missingApartmentItemView = ViewBindings.findChildViewById(rootView, id);
      if (missingApartmentItemView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets null. The sub-layout is
      // bound before nextViewingTextView is searched for.
      ContentMissingApartmentBinding missingApartmentItem = ContentMissingApartmentBinding.bind(missingApartmentItemView);


      id = R.id.nextViewingTextView;
      TextView nextViewingTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextViewingTextView == null) {
        break missingId;
      }


      id = R.id.nextLiveViewingTextView;
      TextView nextLiveViewingTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextLiveViewingTextView == null) {
        break missingId;
      }


      id = R.id.specialOfferTextView;
      TextView specialOfferTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferTextView == null) {
        break missingId;
      }


      id = R.id.presaleOfferTextView;
      TextView presaleOfferTextView = ViewBindings.findChildViewById(rootView, id);
      if (presaleOfferTextView == null) {
        break missingId;
      }


      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }


      id = R.id.areaTextView;
      TextView areaTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaTextView == null) {
        break missingId;
      }


      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }


      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }


      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }


      id = R.id.constructionTextView;
      TextView constructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (constructionTextView == null) {
        break missingId;
      }


      // rootView must be a LinearLayout or this cast throws ClassCastException, even though every
      // lookup has already succeeded.
      return new ContentApartmentBinding((LinearLayout) rootView, apartmentImageView, companyLogoImageView, favoriteImageView, newBadgeTextView, priceChangedTextView, missingApartmentItem, nextViewingTextView, nextLiveViewingTextView, specialOfferTextView, presaleOfferTextView, priceTextView, areaTextView, addressTextView, cityTextView, descriptionTextView, constructionTextView);
    }
    // For example, a layout lacking priceTextView passes ten lookups and leaves id at
    // R.id.priceTextView. That entry's package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

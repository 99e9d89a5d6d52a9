/*
 * Renders one section of the apartment search form as a Compose Function2 that takes a Composer
 * and an Integer. The variant is fixed at construction and picks one of eleven section
 * composables. Each case first passes the Integer, the model, the change callback and label
 * strings to e_2.y. It then calls the composable with the same model and callback, the Composer,
 * and flags rebuilt from changedBits. All fields are final, so one instance can be invoked
 * repeatedly with the same result.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.apartment.type;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.fragment.app.e_2;

import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel;
import fi.lordazo.ui.compose.screens.apartments.search.form.bed.count.BedCountViewKt;
import fi.lordazo.ui.compose.screens.apartments.search.form.condition.ConditionTypeViewKt;
import fi.lordazo.ui.compose.screens.apartments.search.form.features.FeaturesViewKt;
import fi.lordazo.ui.compose.screens.apartments.search.form.listing.type.ListingTypeViewKt;
import fi.lordazo.ui.compose.screens.apartments.search.form.lot.type.LotTypeViewKt;
import fi.lordazo.ui.compose.screens.apartments.search.form.online.offer.OnlineOfferViewKt;
import fi.lordazo.ui.compose.screens.apartments.search.form.shore.ShoreViewKt;
import fi.lordazo.ui.compose.screens.apartments.search.form.shore.type.ShoreTypeViewKt;
import fi.lordazo.ui.compose.screens.apartments.search.form.vacation.house.type.VacationHouseTypeViewKt;
import fi.lordazo.ui.compose.screens.apartments.search.form.vendor.VendorTypeViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ApartmentTypeFormContent implements Function2 {
  // Selects which form section this instance renders
  public final int variant;

  /**
   * Form state handed unchanged to whichever section composable the variant picks.
   */
  public final ApartmentSearchFormCombinedUiModel model;

  /**
   * Edit callback for the chosen section. Its label in the e_2.y call differs per variant, such as
   * $onBedCountChange for variant 1.
   */
  public final Function1 onChange;

  /**
   * Incoming change flags. Invoke ORs in bit 0 before updateChangedFlags, so 6 becomes 7.
   */
  public final int changedBits;

  /**
   * Takes variant last even though it is the first field, so positional callers must pass it as
   * the fourth argument.
   */
  public ApartmentTypeFormContent(ApartmentSearchFormCombinedUiModel model,
      Function1 onChange, int changedBits, int variant) {
    this.variant = variant;
    this.model = model;
    this.onChange = onChange;
    this.changedBits = changedBits;
  }

  /**
   * p0 must be a Composer and p1 an Integer; either cast throws ClassCastException for other
   * types, while a null p1 passes the cast.
   */
  @Override
  public Object invoke(Object p0, Object p1) {
    Composer composer = (Composer) p0;
    // Values 0 to 9 map to fixed sections; any other value, including negatives, reaches the
    // vendor-type section.
    switch (variant) {
      case 0:
        e_2.y((Integer) p1, model, "$model", onChange, "$onBuildingTypeChange");
        // Bit 0 is set on the flags for the re-invoked composable; with changedBits 4, the value
        // handed to updateChangedFlags is 5.
        ApartmentTypeViewKt.ApartmentTypeView(model, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
      case 1:
        e_2.y((Integer) p1, model, "$model", onChange, "$onBedCountChange");
        BedCountViewKt.BedCountView(model, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
      case 2:
        e_2.y((Integer) p1, model, "$model", onChange, "$onConditionTypeChange");
        ConditionTypeViewKt.ConditionTypeView(model, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
      case 3:
        e_2.y((Integer) p1, model, "$model", onChange, "$onFeatureChange");
        FeaturesViewKt.FeaturesView(model, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
      case 4:
        e_2.y((Integer) p1, model, "$model", onChange, "$onListingTypeChange");
        ListingTypeViewKt.ListingTypeView(model, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
      case 5:
        e_2.y((Integer) p1, model, "$model", onChange, "$onLotTypeChange");
        LotTypeViewKt.LotTypeView(model, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
      case 6:
        e_2.y((Integer) p1, model, "$model", onChange, "$onOnlineOfferChange");
        OnlineOfferViewKt.OnlineOfferView(model, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
      case 7:
        e_2.y((Integer) p1, model, "$model", onChange, "$onShoreChange");
        ShoreViewKt.ShoreView(model, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
      case 8:
        e_2.y((Integer) p1, model, "$model", onChange, "$onShoreTypeChange");
        ShoreTypeViewKt.ShoreTypeView(model, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
      case 9:
        e_2.y((Integer) p1, model, "$model", onChange, "$onVacationHouseTypeChange");
        VacationHouseTypeViewKt.VacationHouseTypeView(model, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
      // Catches every variant above 9 or below 0, so an unexpected variant still renders the
      // vendor-type section instead of failing.
      default:
        e_2.y((Integer) p1, model, "$model", onChange, "$onVendorTypeChange");
        VendorTypeViewKt.VendorTypeView(model, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
    }
  }
}

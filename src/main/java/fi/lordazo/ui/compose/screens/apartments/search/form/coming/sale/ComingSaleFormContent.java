/*
 * Renders one of three apartment search form sections through a Compose Function2 that takes a
 * Composer and an Integer. Variant 0 shows coming items for sale, 1 shows habitation, and any
 * other value shows the listings view. Each case first passes the Integer, model, callback and
 * labels to e_2.y.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.coming.sale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.e_2;

import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel;
import fi.lordazo.ui.compose.screens.apartments.search.form.habitation.HabitationViewKt;
import fi.lordazo.ui.compose.screens.apartments.search.form.tori.listings.ToriListingsViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComingSaleFormContent implements Function2 {
  // Selects which form section this instance renders
  public final int variant;

  public final ApartmentSearchFormCombinedUiModel model;

  public final Function1 onChange;

  /**
   * Layout modifier forwarded unchanged to the chosen view, alongside the model and callback.
   */
  public final Modifier modifier;

  /**
   * Only this first flag word gets bit 0 set and passes through updateChangedFlags; changed1 is
   * forwarded as given, so 2 becomes 3 here.
   */
  public final int changed;

  public final int changed1;

  /**
   * variant is the last constructor argument; changed and changed1 keep their order when
   * forwarded.
   */
  public ComingSaleFormContent(ApartmentSearchFormCombinedUiModel model, Function1 onChange,
      Modifier modifier, int changed, int changed1, int variant) {
    this.variant = variant;
    this.model = model;
    this.onChange = onChange;
    this.modifier = modifier;
    this.changed = changed;
    this.changed1 = changed1;
  }

  @Override
  public Object invoke(Object p0, Object p1) {
    Composer composer = (Composer) p0;
    switch (variant) {
      case 0:
        e_2.y((Integer) p1, model, "$model", onChange, "$onComingItemsForSaleChange");
        ComingItemsForSaleViewKt.ComingItemsForSaleView(model, onChange, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
      case 1:
        e_2.y((Integer) p1, model, "$model", onChange, "$onHabitationChange");
        HabitationViewKt.HabitationView(model, onChange, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
      // Any variant other than 0 or 1, including negatives, renders the listings view.
      default:
        e_2.y((Integer) p1, model, "$model", onChange, "$onToriListingChange");
        ToriListingsViewKt.ToriListingsView(model, onChange, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
  }
}

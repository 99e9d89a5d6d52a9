/*
 * Casts an incoming value to the type chosen by index (1 expects InclusiveTextLocationUiModel, 2
 * LocationChip, any other index String), throwing ClassCastException on a mismatch and otherwise
 * doing nothing.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form

import fi.lordazo.ui.compose.screens.apartments.search.form.location.LocationChip
import fi.lordazo.ui.compose.views.location.model.InclusiveTextLocationUiModel

public class LocationChangeCallback(
  val index: Int,
) : Function1<Any?, Unit> {
  public override fun invoke(value: Any?) {
    when (index) {
      0 -> value as String
      1 -> value as InclusiveTextLocationUiModel
      2 -> value as LocationChip
      3 -> value as String
      4 -> value as String
      else -> value as String
    }
  }
}

package fi.lordazo.app.map.single;

import fi.lordazo.domain.model.map.ViewportCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Viewport change callback that ignores the new coordinates.
public final class ViewportCoordinatesCallback implements Function1 {
   @Override
   public final Object invoke(Object value) {
      // The cast throws ClassCastException for any argument other than ViewportCoordinates or
      // null.
      ViewportCoordinates coordinates = (ViewportCoordinates) value;
      return Unit.INSTANCE;
   }
}

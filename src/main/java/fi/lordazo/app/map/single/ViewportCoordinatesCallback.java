package fi.lordazo.app.map.single;

import fi.lordazo.domain.model.map.ViewportCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Viewport change callback that ignores the new coordinates.
public final class ViewportCoordinatesCallback implements Function1<ViewportCoordinates, Unit> {
   @Override
   public final Unit invoke(ViewportCoordinates coordinates) {
      return Unit.INSTANCE;
   }
}

/*
 * Dagger factory that builds a new InAppMessageCallbacksHandler with its no-argument constructor
 * on each get() call, so separate calls never share an instance.
 */
package fi.lordazo.app.in.app.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageCallbacksHandler_Factory implements Factory<InAppMessageCallbacksHandler> {
  @Override
  public final InAppMessageCallbacksHandler get() {
    return new InAppMessageCallbacksHandler();
  }

  public static final class InstanceHolder {
  }
}

/*
 * Dagger factory that builds a new InAppMessageDataConverter with its no-argument constructor on
 * each get() call, so separate calls never share an instance.
 */
package fi.lordazo.app.in.app.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageDataConverter_Factory implements Factory<InAppMessageDataConverter> {
  @Override
  public final InAppMessageDataConverter get() {
    return new InAppMessageDataConverter();
  }

  public static final class InstanceHolder {
  }
}

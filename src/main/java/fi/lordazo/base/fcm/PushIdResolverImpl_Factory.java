/*
 * Dagger factory whose get returns a new PushIdResolverImpl on each call, built with the
 * no-argument constructor and no injected dependencies.
 */
package fi.lordazo.base.fcm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushIdResolverImpl_Factory implements Factory<PushIdResolverImpl> {
  @Override
  public final PushIdResolverImpl get() {
    return new PushIdResolverImpl();
  }

  public static final class InstanceHolder {
  }
}

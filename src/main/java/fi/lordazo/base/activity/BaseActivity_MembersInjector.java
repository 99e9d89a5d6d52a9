/*
 * Injector for BaseActivity whose injectMembers does nothing, so the given instance gains no
 * dependencies.
 */
package fi.lordazo.base.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * A {@link MembersInjector} for {@link BaseActivity}.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * The instance is never read.
   */
  @Override
  public void injectMembers(BaseActivity instance) {}
}

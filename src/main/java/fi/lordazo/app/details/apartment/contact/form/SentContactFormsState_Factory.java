/*
 * Dagger factory for SentContactFormsState that builds a new state object with the no-argument
 * constructor on every get call, so nothing is cached between calls.
 */
package fi.lordazo.app.details.apartment.contact.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SentContactFormsState_Factory implements Factory<SentContactFormsState> {
  @Override
  public final SentContactFormsState get() {
    return new SentContactFormsState();
  }

  public static final class InstanceHolder {
  }
}

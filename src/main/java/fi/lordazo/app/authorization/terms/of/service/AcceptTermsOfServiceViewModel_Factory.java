/*
 * Dagger factory bound to AcceptTermsOfServiceViewModel, carrying empty scope and qualifier
 * metadata, so Dagger treats the binding as unscoped with no qualifier.
 */
package fi.lordazo.app.authorization.terms.of.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AcceptTermsOfServiceViewModel_Factory implements Factory<AcceptTermsOfServiceViewModel> {
  @Override
  public final AcceptTermsOfServiceViewModel get() {
    throw null;
  }
}

/*
 * Dagger Factory binding for ManualLinkingLoginViewModel. The dependency graph calls get() on it
 * when it needs an instance of that view model.
 */
package fi.lordazo.app.profile.manual.linking.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier metadata are empty here, so the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ManualLinkingLoginViewModel_Factory implements Factory<ManualLinkingLoginViewModel> {
  @Override
  public final ManualLinkingLoginViewModel get() {
    throw null;
  }
}

/*
 * Hilt entry point installed in ActivityComponent for AcceptTermsOfServiceActivity;
 * Hilt_AcceptTermsOfServiceActivity's callback casts its generated component to this interface and
 * calls the inject method once.
 */
package fi.lordazo.app.authorization.terms.of.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AcceptTermsOfServiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AcceptTermsOfServiceActivity_GeneratedInjector {
  void injectAcceptTermsOfServiceActivity(AcceptTermsOfServiceActivity acceptTermsOfServiceActivity);
}

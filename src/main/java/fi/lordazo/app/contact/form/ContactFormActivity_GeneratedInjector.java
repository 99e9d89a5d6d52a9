/*
 * Activity-component entry point used to inject ContactFormActivity; the context listener casts
 * the activity's component to this type to call inject.
 */
package fi.lordazo.app.contact.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ContactFormActivity.class)
public interface ContactFormActivity_GeneratedInjector {
  // Invoked once per activity, guarded by the injected flag the listener sets first.
  void inject(ContactFormActivity contactFormActivity);
}

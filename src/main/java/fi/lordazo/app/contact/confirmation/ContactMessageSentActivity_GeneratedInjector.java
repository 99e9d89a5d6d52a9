/*
 * Entry point in the activity component through which ContactMessageSentActivity is injected; the
 * context listener casts the component to this interface before calling inject.
 */
package fi.lordazo.app.contact.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ContactMessageSentActivity.class)
public interface ContactMessageSentActivity_GeneratedInjector {
  // Reached only from the listener, after it sets the activity's injected flag.
  void inject(ContactMessageSentActivity contactMessageSentActivity);
}

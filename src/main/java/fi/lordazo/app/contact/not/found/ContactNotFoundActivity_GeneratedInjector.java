/*
 * Entry-point interface installed in the activity component; the activity's context listener casts
 * the activity's component to this type and calls inject to fill the activity's members.
 */
package fi.lordazo.app.contact.not.found;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = ContactNotFoundActivity.class
)
public interface ContactNotFoundActivity_GeneratedInjector {
  void inject(ContactNotFoundActivity contactNotFoundActivity);
}

/*
 * Hilt entry point installed in ActivityComponent. Hilt_DeepLinkActivity$1 casts the activity
 * component to this type and calls injectDeepLinkActivity to fill DeepLinkActivity's injected
 * members.
 */
package fi.lordazo.app.deep.link;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = DeepLinkActivity.class)
public interface DeepLinkActivity_GeneratedInjector {
  void injectDeepLinkActivity(DeepLinkActivity activity);
}

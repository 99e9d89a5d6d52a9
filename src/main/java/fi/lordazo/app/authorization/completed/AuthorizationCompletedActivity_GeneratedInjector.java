/*
 * Hilt entry point in the activity component: the context listener casts the activity's e() result
 * to this type and calls inject on AuthorizationCompletedActivity.
 */
package fi.lordazo.app.authorization.completed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AuthorizationCompletedActivity.class)
public interface AuthorizationCompletedActivity_GeneratedInjector {
  void inject(AuthorizationCompletedActivity activity);
}

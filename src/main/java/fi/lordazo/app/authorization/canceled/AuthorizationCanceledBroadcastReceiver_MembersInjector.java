package fi.lordazo.app.authorization.canceled;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The body of injectMembers is empty, so it sets nothing.
 */
@DaggerGenerated
@QualifierMetadata
public final class AuthorizationCanceledBroadcastReceiver_MembersInjector implements MembersInjector<AuthorizationCanceledBroadcastReceiver> {
  @Override
  public void injectMembers(AuthorizationCanceledBroadcastReceiver instance) {
  }
}

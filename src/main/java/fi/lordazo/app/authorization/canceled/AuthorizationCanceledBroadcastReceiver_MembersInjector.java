package fi.lordazo.app.authorization.canceled;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The body is empty; nothing is added beyond the MembersInjector type.
 */
@DaggerGenerated
@QualifierMetadata
public final class AuthorizationCanceledBroadcastReceiver_MembersInjector implements MembersInjector<AuthorizationCanceledBroadcastReceiver> {
}

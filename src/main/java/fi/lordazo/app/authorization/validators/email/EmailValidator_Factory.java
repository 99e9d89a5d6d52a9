/*
 * Dagger factory for EmailValidator that needs no dependencies and builds a new instance on each
 * get call, with no caching or scope.
 */
package fi.lordazo.app.authorization.validators.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailValidator_Factory implements Factory<EmailValidator> {
    @Override
    public final EmailValidator get() {
        return new EmailValidator();
    }

    public static final class InstanceHolder {
    }
}

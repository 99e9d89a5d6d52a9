/*
 * Implements Dagger's Factory contract for UserAttributesUseCase; the empty scope and qualifier
 * metadata show the binding has no scope or qualifier.
 */
package fi.lordazo.app.authorization.user.attributes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAttributesUseCase_Factory implements Factory<UserAttributesUseCase> {
    @Override
    public final UserAttributesUseCase get() {
        throw null;
    }
}

/*
 * Implements Dagger's Factory contract for UserAttributesViewModel; the empty scope and qualifier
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
public final class UserAttributesViewModel_Factory implements Factory<UserAttributesViewModel> {
    @Override
    public final UserAttributesViewModel get() {
        throw null;
    }
}

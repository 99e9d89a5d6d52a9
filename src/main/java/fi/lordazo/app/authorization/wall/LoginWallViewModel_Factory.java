/*
 * Implements Dagger's Factory contract for LoginWallViewModel; the empty scope and qualifier
 * metadata show the binding has no scope or qualifier.
 */
package fi.lordazo.app.authorization.wall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginWallViewModel_Factory implements Factory<LoginWallViewModel> {
    @Override
    public final LoginWallViewModel get() {
        throw null;
    }
}

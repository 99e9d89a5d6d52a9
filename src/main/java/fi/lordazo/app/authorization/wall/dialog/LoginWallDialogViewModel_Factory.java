/*
 * Implements Dagger's Factory contract for LoginWallDialogViewModel; the empty scope and qualifier
 * metadata show the binding has no scope or qualifier.
 */
package fi.lordazo.app.authorization.wall.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginWallDialogViewModel_Factory implements Factory<LoginWallDialogViewModel> {
    @Override
    public final LoginWallDialogViewModel get() {
        throw null;
    }
}

/*
 * Dagger factory whose get returns Boolean.TRUE on every call, with no dependencies; its name ties
 * it to LoginWallDialogViewModel's KeyModule.
 */
package fi.lordazo.app.authorization.wall.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginWallDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}

/*
 * Dagger Factory bound to LoginPromptManager and asked for it through get; it holds no provider
 * fields, so no other binding feeds it.
 */
package fi.lordazo.app.login.prompt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginPromptManager_Factory implements Factory<LoginPromptManager> {
    @Override
    public final LoginPromptManager get() {
        throw null;
    }
}

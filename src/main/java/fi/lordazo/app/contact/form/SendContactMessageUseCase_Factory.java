/*
 * Dagger Factory declared for SendContactMessageUseCase, whose empty qualifier and scope metadata
 * mean it is neither qualified nor scoped.
 */
package fi.lordazo.app.contact.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SendContactMessageUseCase_Factory implements Factory<SendContactMessageUseCase> {
  @Override
    public final SendContactMessageUseCase get() {
        throw null;
    }
}

/*
 * Dagger Factory declared for IncreaseContactSellerCountUseCase, with empty qualifier and scope
 * metadata meaning neither is applied.
 */
package fi.lordazo.app.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class IncreaseContactSellerCountUseCase_Factory implements Factory<IncreaseContactSellerCountUseCase> {
  @Override
    public final IncreaseContactSellerCountUseCase get() {
        throw null;
    }
}

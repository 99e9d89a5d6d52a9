/*
 * Dagger Factory binding for SendFeedbackFormUseCase; its empty scope and qualifier metadata
 * annotations declare neither a scope nor a qualifier.
 */
package fi.lordazo.app.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendFeedbackFormUseCase_Factory implements Factory<SendFeedbackFormUseCase> {
  @Override
  public SendFeedbackFormUseCase get() {
    throw null;
  }
}

/*
 * Dagger factory for CustomInAppMessageDisplay; a generated component calls its get() whenever
 * that type is requested from the graph.
 */
package fi.lordazo.app.in.app.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomInAppMessageDisplay_Factory implements Factory<CustomInAppMessageDisplay> {
  @Override
  public final CustomInAppMessageDisplay get() {
    throw null;
  }

}

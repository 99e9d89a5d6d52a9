package fi.lordazo.app.authorization.account.linked;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface AccountsLinkedDialogFragment_GeneratedInjector {
  /**
   * Takes no argument, so the fragment passes nothing in when it calls this.
   */
  void inject();
}

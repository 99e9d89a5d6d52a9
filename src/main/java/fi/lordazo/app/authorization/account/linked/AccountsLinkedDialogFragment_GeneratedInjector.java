package fi.lordazo.app.authorization.account.linked;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface AccountsLinkedDialogFragment_GeneratedInjector {
  void inject(AccountsLinkedDialogFragment fragment);
}

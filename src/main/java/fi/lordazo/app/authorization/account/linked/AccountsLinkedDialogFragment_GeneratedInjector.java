/*
 * Hilt entry point installed in the fragment component: Hilt_AccountsLinkedDialogFragment casts
 * generatedComponent() to this type and calls inject to fill the fragment's members.
 */
package fi.lordazo.app.authorization.account.linked;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AccountsLinkedDialogFragment.class)
public interface AccountsLinkedDialogFragment_GeneratedInjector {
  void inject(AccountsLinkedDialogFragment fragment);
}

/*
 * Hilt entry point installed in FragmentComponent for AccountMigrationFragment;
 * Hilt_AccountMigrationFragment casts its generated component to this interface and calls its
 * inject method during onAttach.
 */
package fi.lordazo.app.authorization.migration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountMigrationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountMigrationFragment_GeneratedInjector {
  void injectAccountMigrationFragment();
}

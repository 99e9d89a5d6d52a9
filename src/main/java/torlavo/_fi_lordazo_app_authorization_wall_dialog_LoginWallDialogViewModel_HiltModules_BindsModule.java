/*
 * Memberless class that exists only to carry Hilt's AggregatedDeps annotation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _fi_lordazo_app_authorization_wall_dialog_LoginWallDialogViewModel_HiltModules_BindsModule {
}

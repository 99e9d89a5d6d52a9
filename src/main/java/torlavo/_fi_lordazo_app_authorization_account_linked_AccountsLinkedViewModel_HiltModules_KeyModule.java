/*
 * Memberless class that exists only to carry Hilt's AggregatedDeps annotation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _fi_lordazo_app_authorization_account_linked_AccountsLinkedViewModel_HiltModules_KeyModule {
}

/*
 * Empty class whose sole content is Hilt's AggregatedDeps marker annotation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _fi_lordazo_app_contact_confirmation_ContactMessageSentViewModel_HiltModules_KeyModule {
}

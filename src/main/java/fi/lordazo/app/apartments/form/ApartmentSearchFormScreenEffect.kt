/*
 * Runs ApartmentSearchFormScreenCollector for the view model inside repeatOnLifecycle(CREATED), so
 * it starts once the owner is created and is cancelled when the lifecycle is destroyed.
 */
package fi.lordazo.app.apartments.form

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

private suspend fun ApartmentSearchFormScreenEffect(
    lifecycleOwner: LifecycleOwner,
    viewModel: ApartmentSearchFormViewModel,
) = lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
    ApartmentSearchFormScreenCollector(viewModel = viewModel)
}

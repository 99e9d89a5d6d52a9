/*
 * Gives a BaseActivity property its AuthorizationViewModel through ViewModelProvider and the
 * activity's viewModelFactory.
 */
package fi.lordazo.app.authorization

import androidx.lifecycle.ViewModelProvider
import fi.lordazo.ui.base.BaseActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class ViewModelDelegate :
    ReadOnlyProperty<BaseActivity, AuthorizationViewModel> {
    override fun getValue(
        thisRef: BaseActivity,
        property: KProperty<*>
    ): AuthorizationViewModel {
        // Runs on every read, but the provider returns the instance already stored for the
        // activity.
        return ViewModelProvider(thisRef, thisRef.viewModelFactory).get(AuthorizationViewModel::class.java)
    }
}

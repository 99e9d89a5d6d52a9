/*
 * Property delegate that gives an activity its SaveApartmentSearchFormViewModel from the
 * activity's own ViewModelProvider, built with the activity's factory.
 */
package fi.lordazo.app.saved.searches.form.apartments

import androidx.lifecycle.ViewModelProvider
import fi.lordazo.base.activity.BaseActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun BaseActivity.saveApartmentSearchFormViewModel() =
    SaveApartmentSearchFormViewModelDelegate<SaveApartmentSearchFormViewModel>(this)

class SaveApartmentSearchFormViewModelDelegate<out T : SaveApartmentSearchFormViewModel>(private val activity: BaseActivity) :
    ReadOnlyProperty<BaseActivity, T> {

    override operator fun getValue(thisRef: BaseActivity, property: KProperty<*>): T {
        // A new provider is built on every property read, but it returns the instance already
        // stored for this activity, so all reads share one view model.
        return ViewModelProvider(activity, activity.factory).get(
            SaveApartmentSearchFormViewModel::class.java
        ) as T
    }
}

/*
 * Property delegate that gives a fragment the SplashViewModel of its host activity, so sibling
 * fragments share one instance.
 */
package fi.lordazo.app.splash.logo

import androidx.lifecycle.ViewModelProvider
import fi.lordazo.app.splash.SplashViewModel
import fi.lordazo.base.fragment.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun BaseFragment.splashViewModel() =
    SplashViewModelDelegate<SplashViewModel>(this)

class SplashViewModelDelegate<out T : SplashViewModel>(private val fragment: BaseFragment) :
    ReadOnlyProperty<BaseFragment, T> {

    override operator fun getValue(thisRef: BaseFragment, property: KProperty<*>): T {
        // requireActivity throws if the fragment is not attached, so read the property only while
        // it is attached.
        return ViewModelProvider(
            fragment.requireActivity(),
            fragment.factory
        ).get(
            SplashViewModel::class.java
        ) as T
    }
}

package fi.lordazo.app.details.apartment

import androidx.activity.ComponentActivity

/**
 * Acts as a lambda that returns the given activity's view model store, typed as Any?.
 */
class ViewModelStoreLambda5(val activity: ComponentActivity) : () -> Any? {
    override fun invoke(): Any? {
        return activity.viewModelStore
    }
}

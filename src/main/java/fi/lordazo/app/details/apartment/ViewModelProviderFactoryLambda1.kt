package fi.lordazo.app.details.apartment

import androidx.activity.ComponentActivity

/**
 * Acts as a lambda that returns the given activity's default view model provider factory, typed as
 * Any?.
 */
class ViewModelProviderFactoryLambda1(val activity: ComponentActivity) : () -> Any? {
    override fun invoke(): Any? {
        return activity.defaultViewModelProviderFactory
    }
}

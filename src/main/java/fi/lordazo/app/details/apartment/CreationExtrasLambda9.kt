/*
 * Serves as a no-argument function that yields the CreationExtras used to create a view model for
 * the given activity.
 */
package fi.lordazo.app.details.apartment

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda9(val activity: ComponentActivity) : () -> Any? {
    /**
     * Declared as a val set to null, so invoke always reaches the activity's defaults.
     */
    val extrasProducer: (() -> Any?)? = null

    // Uses the producer's extras when present, else the activity's own
    override fun invoke(): Any? {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke() as CreationExtras?
            if (extras != null) {
                return extras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}

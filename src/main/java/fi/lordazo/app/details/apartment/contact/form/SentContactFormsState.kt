/*
 * One injected instance keeps a shared, mutable list of Long values recording sent contact forms.
 */
package fi.lordazo.app.details.apartment.contact.form

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SentContactFormsState @Inject constructor() {
    val sentForms = ArrayList<Long>()
}

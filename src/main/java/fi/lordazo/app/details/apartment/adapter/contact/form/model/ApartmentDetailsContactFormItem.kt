/*
 * Single stateless instance that serves as the contact form's ApartmentDetailsItem and carries no
 * data.
 */
package fi.lordazo.app.details.apartment.adapter.contact.form.model

import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem

object ApartmentDetailsContactFormItem : ApartmentDetailsItem

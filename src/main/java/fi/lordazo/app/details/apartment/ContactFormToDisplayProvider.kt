/*
 * Injectable class with an empty constructor and no members, so it holds no state.
 */
package fi.lordazo.app.details.apartment

import javax.inject.Inject

class ContactFormToDisplayProvider @Inject constructor()

/*
 * Injectable class with no members, so constructing it does nothing.
 */
package fi.lordazo.app.`in`.app.messages

import javax.inject.Inject

class InAppMessageDataConverter @Inject constructor()

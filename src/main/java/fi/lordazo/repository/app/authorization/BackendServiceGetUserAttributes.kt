/*
 * Suspending ApiService extension that returns the result of the getUserAttributes call.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

suspend fun ApiService.getUserAttributes() = getUserAttributes()

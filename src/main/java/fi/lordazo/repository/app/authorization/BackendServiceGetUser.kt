/*
 * Suspending ApiService extension that returns the result of the getUser call.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

suspend fun ApiService.getUser() = getUser()

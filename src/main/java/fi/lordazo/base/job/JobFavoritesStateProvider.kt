/*
 * Declares an empty interface, so implementing it imposes no members at all.
 */
package fi.lordazo.base.job

interface JobFavoritesStateProvider {

}

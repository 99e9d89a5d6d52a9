/*
 * Declares one refresh operation with no arguments and no result.
 */
package fi.lordazo.domain.main.apartments

interface HousingUrlProvider {

    fun refresh()
}

/*
 * Holds a single integer count as a data class that is compared by value.
 */
package fi.lordazo.model

data class CountResponse(val count: Int)

/*
 * All four recommendation properties are typed Nothing?, so each can only hold null.
 */
package fi.lordazo.domain.model.apartment

data class ApartmentsRecommendations (
	val cheaper: Nothing?,
	val moreExpensive: Nothing?,
	val smaller: Nothing?,
	val bigger: Nothing?
)

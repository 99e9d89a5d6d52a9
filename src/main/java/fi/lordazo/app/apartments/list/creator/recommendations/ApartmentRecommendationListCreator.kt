/*
 * Injectable creator with no members, used only as the scope for the list builder's empty
 * recommendation list.
 */
package fi.lordazo.app.apartments.list.creator.recommendations

import javax.inject.Inject

class ApartmentRecommendationListCreator @Inject constructor()

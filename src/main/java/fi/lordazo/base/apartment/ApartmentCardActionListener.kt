/*
 * Combines item-click and favorite-click callbacks into one listener type for apartment cards.
 */
package fi.lordazo.base.apartment

import fi.lordazo.base.favorites.ApartmentFavoriteClickListener

interface ApartmentCardActionListener :
    ApartmentItemClickListener,
    ApartmentFavoriteClickListener

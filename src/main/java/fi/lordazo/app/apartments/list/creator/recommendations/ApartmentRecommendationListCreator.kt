package fi.lordazo.app.apartments.list.creator.recommendations

/**
 * Has no members, so the list built inside its with block stays empty.
 */
class ApartmentRecommendationListCreator

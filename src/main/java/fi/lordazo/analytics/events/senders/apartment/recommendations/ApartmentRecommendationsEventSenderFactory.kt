package fi.lordazo.analytics.events.senders.apartment.recommendations

/**
 * Empty class with no members or constructor parameters; it holds no state.
 */
class ApartmentRecommendationsEventSenderFactory

package fi.lordazo.app.details.apartment.use.cases

/**
 * Takes no constructor arguments and holds no state.
 */
class ApartmentDetailsRentalTypeTextProvider

package fi.lordazo.base.fcm.util.creator.apartment.saved.search

/**
 * No state, and its companion object declares nothing.
 */
class ApartmentNotificationTitleProvider {


    companion object {

    }
}

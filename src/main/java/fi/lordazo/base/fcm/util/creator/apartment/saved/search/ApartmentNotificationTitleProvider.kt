/*
 * Injectable class with an empty companion object and no members.
 */
package fi.lordazo.base.fcm.util.creator.apartment.saved.search

import javax.inject.Inject

class ApartmentNotificationTitleProvider @Inject constructor() {


    companion object {

    }
}

/*
 * Injectable class with an empty constructor and no members.
 */
package fi.lordazo.base.fcm.util.creator.job

import javax.inject.Inject

class JobNotificationTitleProvider @Inject constructor() {

}

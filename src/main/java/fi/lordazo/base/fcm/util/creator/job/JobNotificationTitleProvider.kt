package fi.lordazo.base.fcm.util.creator.job

/**
 * Declares no members, so instances hold no state.
 */
class JobNotificationTitleProvider {

}

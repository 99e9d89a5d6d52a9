/*
 * Holds the push data map keys, log tags and the notification icon size in dp shared by push
 * handling.
 */
package fi.lordazo.base.fcm.util

class PushNotificationConstants

const val NOTIFICATION_ICON_MAX_SIZE = 64

const val NOTIFICATION_IDS_KEY = "notification_ids"
const val DATA_KEY = "data"

const val PUSH_NOTIFICATION_TAG = "###PushNotification"
const val BITMAP_LOADER_TAG = "###BitmapLoader"

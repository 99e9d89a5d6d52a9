/*
 * Realm-stored job search location; its defaults allow construction without arguments.
 */
package fi.lordazo.model

import io.realm.RealmObject

open class JobSearchLocation(var id: Long = 0, var name: String = "") : RealmObject()

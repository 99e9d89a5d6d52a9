package fi.lordazo.database.model.apartment.location

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName

/**
 * Realm Data class for Location Suggestions
 */
class LocationSuggestionEntity(): RealmObject {

  /**
   * Stored as locationId, so renaming this property leaves the Realm schema unchanged.
   */
  @PersistedName("locationId")
  var id: Long = -1

  var name: String = ""
}

/*
 * Realm object for a seen apartment that fulfils BaseSeenEntity through its id and timestamp,
 * stored under persisted names that differ from the Kotlin ones.
 */
package fi.lordazo.database.model.apartment

import fi.lordazo.database.util.extensions.BaseSeenEntity
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

@PersistedName("SeenApartment")
public open class SeenApartmentEntity : RealmObject, BaseSeenEntity {
  /**
   * At most one stored row per apartment id.
   */
  @PrimaryKey
  @PersistedName("apartmentId")
  public override var id: Long = -1L

  /**
   * Stored as timestampInMs; holds -1 until a value is assigned.
   */
  @PersistedName("timestampInMs")
  public override var timestamp: Long = -1L
}

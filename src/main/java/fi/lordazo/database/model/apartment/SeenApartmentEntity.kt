package fi.lordazo.database.model.apartment

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Stored as "SeenApartment", so renaming the class keeps existing data.
 */
@PersistedName("SeenApartment")
public open class SeenApartmentEntity : RealmObject {
  /**
   * At most one stored row per apartmentId.
   */
  @PrimaryKey
  public var apartmentId: Long = -1L

  public var timestampInMs: Long = -1L
}

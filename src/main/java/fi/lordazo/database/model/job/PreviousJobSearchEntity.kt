/*
 * Holds the criteria of one job search as a Realm object: keyword and excluded-keyword lists,
 * linked location and line-of-business entities, and integer category and type lists.
 */
package fi.lordazo.database.model.job

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName

/**
 * Realm stores this under the name SavedJobSearch, so renaming the class leaves the stored schema
 * unchanged.
 */
@PersistedName(name = "SavedJobSearch")
public open class PreviousJobSearchEntity() : RealmObject {
    public var keywords: RealmList<String> = realmListOf()

    public var jobSearchLocations: RealmList<SavedJobSearchLocationEntity> = realmListOf()

    public var jobLineOfBusiness: RealmList<SavedJobSearchLineOfBusinessEntity> = realmListOf()

    public var jobCategory: RealmList<Int> = realmListOf()

    public var jobType: RealmList<Int> = realmListOf()

    public var excludingKeywords: RealmList<String> = realmListOf()

    /**
     * Defaults to the epoch milliseconds when the object is constructed.
     */
    public var timestamp: Long = System.currentTimeMillis()

    public var searchName: String = ""

    /**
     * -1 until a real id is assigned.
     */
    public var savedSearchId: Long = -1L
}

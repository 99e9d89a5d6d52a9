/*
 * Maps the lotOwnership Int list of PreviousApartmentSearchEntity as a mutable property reference.
 * Reading returns the entity's value as it is. Writing stores the list directly when the object
 * has no objectReference. On a managed object it fetches the stored list and returns early when
 * given that same list. Otherwise it clears the list before writing, so an assignment replaces the
 * contents rather than appending to them.
 */
package fi.lordazo.database.model.apartment

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.CollectionOperatorType
import io.realm.kotlin.internal.ManagedRealmList
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.platform.RealmObjectKt
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KClass

internal object LotOwnershipProperty : MutablePropertyReference1Impl(
    PreviousApartmentSearchEntity::class.java,
    "lotOwnership",
    "getLotOwnership()Lio/realm/kotlin/types/RealmList;",
    0
) {
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        val entity = receiver as PreviousApartmentSearchEntity
        // The cast does not check elements, so a RealmList holding other types gets past it; null
        // does not.
        val list = value as RealmList<Int>
        val reference = entity.`objectReference`
        if (reference == null) {
            // Unmanaged object: the list is kept in the backing field
            entity.`io_realm_kotlin_lotOwnership` = list
        } else {
            val policy = UpdatePolicy.ALL
            val cache = LinkedHashMap<Any, Any>()
            val elementClass: KClass<Int> = Int::class
            val companion: RealmObjectCompanion? = RealmObjectKt.a(elementClass)
            // Without a companion the choice is REALM_ANY or PRIMITIVE, and with one it is
            // EMBEDDED_OBJECT or REALM_OBJECT by the companion's kind; for Int with no companion
            // this gives PRIMITIVE.
            val operatorType = if (companion == null) {
                if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
            } else if (companion.d() == RealmClassKind.EMBEDDED) {
                CollectionOperatorType.EMBEDDED_OBJECT
            } else {
                CollectionOperatorType.REALM_OBJECT
            }
            val managedList: ManagedRealmList<Int> =
                RealmObjectHelper.g(reference, reference.d("lotOwnership"), elementClass, operatorType, false, false)
            // A list that is not a ManagedRealmList is never compared and always goes on to the
            // clear and write.
            if (list is ManagedRealmList<*>) {
                val pointer = list.w
                // Assigning the same native list to itself leaves it unchanged
                if (RealmInterop.m(managedList.w, pointer)) {
                    return
                }
            }
            // The early return must come before this step; clearing first would also empty the
            // source when the two are the same native list.
            managedList.clear()
            val index = managedList.h0()
            managedList.x.p(index, list, policy, cache)
        }
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PreviousApartmentSearchEntity).lotOwnership
    }
}

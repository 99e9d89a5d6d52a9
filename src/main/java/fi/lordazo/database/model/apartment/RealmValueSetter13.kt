package fi.lordazo.database.model.apartment

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.interop.RealmValue

public class RealmValueSetter13 : Function1<Any?, Any?> {
    override fun invoke(realmValue: Any?): Any? {
        // The cast rejects anything but a RealmValue before the helper receives its transport.
        val transport = (realmValue as RealmValue).a
        // No object reference is bound here, so the assignment always fails.
        RealmObjectHelper.k(null, 0L, transport)
        // No path returns a value; callers always receive an exception from this invoke.
        throw NullPointerException()
    }
}

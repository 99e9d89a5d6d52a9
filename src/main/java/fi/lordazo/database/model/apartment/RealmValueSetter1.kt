package fi.lordazo.database.model.apartment

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.interop.RealmValue

public class RealmValueSetter1 : Function1<Any?, Any?> {
    override fun invoke(realmValue: Any?): Any? {
        // A value that is not a RealmValue throws ClassCastException here, before the helper call.
        val transport = (realmValue as RealmValue).a
        // No object reference is bound here, so the assignment always fails.
        RealmObjectHelper.k(null, 0L, transport)
        // invoke never returns normally; every path ends in an exception for the caller.
        throw NullPointerException()
    }
}

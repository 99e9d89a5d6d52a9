package fi.lordazo.database.model.apartment

import io.realm.kotlin.types.RealmAny

public class RealmValueSetter11 : Function1<Any?, Any?> {
    override fun invoke(realmValue: Any?): Any? {
        // A non-RealmAny value throws ClassCastException here, ahead of the final throw.
        realmValue as RealmAny
        // No object reference is bound here, so the assignment always fails.
        throw NullPointerException()
    }
}

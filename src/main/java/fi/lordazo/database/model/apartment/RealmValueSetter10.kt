package fi.lordazo.database.model.apartment

import androidx.fragment.app.e_2

import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class RealmValueSetter10 : Function1<Any?, Any?> {
    override fun invoke(realmValue: Any?): Any? {
        // Null passes this nullable cast; a non-RealmAny value throws ClassCastException here
        // instead.
        e_2.x(realmValue as RealmAny?, "realmValue", BaseRealmObject::class.java)
        // No object reference is bound here, so the assignment always fails.
        throw NullPointerException()
    }
}

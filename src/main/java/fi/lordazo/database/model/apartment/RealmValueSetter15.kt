package fi.lordazo.database.model.apartment

import io.realm.kotlin.types.RealmAny

public class RealmValueSetter15 : Function1<Any?, Any?> {
    override fun invoke(realmValue: Any?): Any? {
        // The cast throws ClassCastException for a non-RealmAny value before the final throw.
        realmValue as RealmAny
        // No object reference is bound here, so the assignment always fails.
        throw NullPointerException()
    }
}

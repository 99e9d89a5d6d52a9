package fi.lordazo.database.model.apartment

import io.realm.kotlin.types.RealmAny

public class RealmValueSetter16 : Function1<Any?, Any?> {
    override fun invoke(realmValue: Any?): Any? {
        // Anything other than a RealmAny fails this cast before the final throw.
        realmValue as RealmAny
        // No object reference is bound here, so the assignment always fails.
        throw NullPointerException()
    }
}

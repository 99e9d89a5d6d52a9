package fi.lordazo.database.model.apartment

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OnlineOfferProperty : MutablePropertyReference1Impl(
    PreviousApartmentSearchEntity::class.java,
    "onlineOffer",
    "getOnlineOffer()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PreviousApartmentSearchEntity).onlineOffer
    }

    /**
     * Accepts a String or null; a value of any other type throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreviousApartmentSearchEntity).onlineOffer = value as String?
    }
}

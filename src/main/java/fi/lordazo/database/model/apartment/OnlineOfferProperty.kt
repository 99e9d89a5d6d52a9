package fi.lordazo.database.model.apartment

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OnlineOfferProperty : MutablePropertyReference1Impl(
    PreviousApartmentSearchEntity::class.java,
    "onlineOffer",
    "getOnlineOffer()I",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PreviousApartmentSearchEntity).onlineOffer
    }

    /**
     * Any Number is narrowed with toInt(); null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreviousApartmentSearchEntity).onlineOffer = (value as Number).toInt()
    }
}

package fi.lordazo.app.details.apartment.use.cases.row

import javax.inject.Inject

/**
 * Holds instances of the all [RowItemProvider] implementations.
 *
 * If custom proportional columns required, add the instance in here.
 */
class RowItemProviderFactory @Inject constructor() {
    /**
     * One instance per provider is created per factory, and every row built through this factory
     * shares it.
     */
    val singleProvider = SingleRowItemProvider()
    val wideProvider = WideRowItemProvider()
    val verticalProvider = VerticalRowItemProvider()
}

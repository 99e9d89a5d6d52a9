package fi.lordazo.analytics.model

import fi.lordazo.domain.model.vertical.VerticalType

/**
 * The when has no else branch, so a new VerticalType fails to compile until it is mapped.
 */
internal fun VerticalType.toAnalyticsModel(): VerticalTypeAnalyticsModel = when (this) {
    VerticalType.RealEstate -> VerticalTypeAnalyticsModel.RealEstate
    VerticalType.Jobs -> VerticalTypeAnalyticsModel.Jobs
}

/**
 * Vertical as reported to analytics; key is the vertical name sent.
 */
enum class VerticalTypeAnalyticsModel(val key: String) {
    RealEstate("realestate"),
    Jobs("jobs"),
}

package fi.lordazo.repository.api.model.feed

/**
 * Feed block types as the API codes them; the code is the typeId of v1/feed/block/{typeId}/{seqNo}
 * (2 most popular apartments, 3 most popular jobs).
 */
enum class FeedBlockTypeApiModel(val code: Int) {
    Apartments(2),
    Jobs(3)
}

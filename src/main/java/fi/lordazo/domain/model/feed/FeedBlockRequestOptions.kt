/*
 * Carries the requested feed-block page with a fixed page size of 6; equality and hashing cover
 * both.
 */
package fi.lordazo.domain.model.feed

class FeedBlockRequestOptions(
    val page: Int,
) {
    val pageSize: Int = 6
    override fun toString(): String {
        return "FeedBlockRequestOptions(page=$page, pageSize=$pageSize)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedBlockRequestOptions) return false

        return page == other.page &&
            pageSize == other.pageSize
    }

    override fun hashCode(): Int {
        var result = page.hashCode()
        // Combines the two values with a multiplier of 31; for example, page 2 gives 31*2+6 = 68.
        result = 31 * result + pageSize.hashCode()
        return result
    }
}

/*
 * A stateless feed article card whose instances all compare equal and hash to 0.
 */
package fi.lordazo.domain.model.feed

class FeedArticleCard {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedArticleCard) return false

        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        // Fields are printed as null since the class stores none.
        return "FeedArticleCard(id=null, title=null, " +
            "description=null, category=null, " +
            "url=null, imageUrl=null)"
    }
}

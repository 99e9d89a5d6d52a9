package fi.lordazo.domain.model.push.notifications.data

data class JobNotificationEventData(
    val title: String?,
    val imageUrl: String?,
    val id: Long
) {

    // The id comes first in the string form and the hash, unlike in the constructor.
    override fun toString(): String =
        "JobNotificationEventData(id=$id, title=$title, imageUrl=$imageUrl)"

    /**
     * Hashes the same three fields the generated equals compares, so equal objects get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null field adds 0. For example, id=1 with both fields null gives 961.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }
}

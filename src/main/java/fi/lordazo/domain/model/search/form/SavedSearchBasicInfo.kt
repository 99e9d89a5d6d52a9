/*
 * Holds the id, timestamp and title of a saved search, where an id of -1 marks no saved search.
 */
package fi.lordazo.domain.model.search.form

/**
 * @param savedSearchId Search id
 * @param title Search name
 */
data class SavedSearchBasicInfo(val savedSearchId: Long, val timestamp: Long, val title: String) {
    override fun toString(): String {
        return "SavedSearchBasicInfo(id=$savedSearchId, title=$title, timestamp=$timestamp)"
    }

    override fun hashCode(): Int {
        // Combines id, title and timestamp, the same fields the generated equals compares, so
        // equal objects hash equally.
        return (savedSearchId.hashCode() * 31 + title.hashCode()) * 31 + timestamp.hashCode()
    }
}

fun SavedSearchBasicInfo?.isValid(): Boolean = this != null && savedSearchId != -1L

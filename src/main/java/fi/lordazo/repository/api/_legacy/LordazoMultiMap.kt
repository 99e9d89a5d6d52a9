/*
 * Keeps every key-value pair in one list, so a key can repeat, and answers each Map query by
 * scanning that list in order; size counts pairs, so it can exceed keys.size.
 */
package fi.lordazo.repository.api._legacy

// Read-only map that may hold several values under the same key, in insertion order
@Suppress("UNCHECKED_CAST")
class LordazoMultiMap() : Map<String, Any> {

    private val pairs: MutableList<Pair<String, Any>> = mutableListOf()

    /**
     * Appends without replacing earlier pairs under the same key; the value comes before the key
     * in the argument order.
     */
    fun add(value: Any, key: String) {
        pairs.add(Pair(key, value))
    }

    fun addValues(key: String, values: List<Any>) {
        if (values.isNotEmpty()) {
            // The whole list is stored as one value, so an empty list adds no pair at all.
            add(values, key)
        }
    }

    fun setValue(value: Int, key: String) {
        // Removes every pair under key first, so exactly one remains; e.g. two earlier values
        // become one Int.
        pairs.removeAll { it.first == key }
        pairs.add(Pair(key, value))
    }

    override val size: Int
        get() = pairs.size

    override val keys: Set<String>
        get() = pairs.map { it.first }.toSet()

    override val values: Collection<Any>
        get() =  pairs.map { it.second }

    override val entries: Set<Map.Entry<String, Any>>
        get() = pairs.map { Entry(it.second, it.first) }.toSet()

    override fun containsValue(value: Any): Boolean = pairs.any { it.second == value }
    // Returns the value of the first match
    override fun get(key: String): Any? = pairs.firstOrNull { it.first == key }?.second
    override fun isEmpty(): Boolean = pairs.isEmpty()
    override fun containsKey(key: String): Boolean = pairs.any { it.first == key }

    class Entry(value: Any, key: String) : Map.Entry<String, Any>
    {
        override val key = key
        override val value = value
    }
}

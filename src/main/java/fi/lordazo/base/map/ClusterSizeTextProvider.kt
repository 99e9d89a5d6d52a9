package fi.lordazo.base.map

import javax.inject.Inject

/**
 * Cluster sizes shown as such; a size between two of them shows the smaller one.
 */
class ClusterSizeTextProvider @Inject constructor() {
    companion object {
        val sizeBuckets = listOf(2, 3, 4, 5, 10, 20, 50, 100, 200, 500, 1000)
    }
}

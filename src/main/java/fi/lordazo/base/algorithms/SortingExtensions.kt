/*
 * Orders elements by the index of their id in orderList, with unlisted ids sorted first.
 */
package fi.lordazo.base.algorithms

fun <T, K> List<T>.sortWithGivenOrder(
    orderList: List<K>,
    getId: (T) -> K
): List<T> {

    val sortOrder = orderList
        .withIndex()
        .associate { it.value to it.index }

    return sortedBy { sortOrder[getId(it)] }
}

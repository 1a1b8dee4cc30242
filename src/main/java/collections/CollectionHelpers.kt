/*
 * Wraps one item in a read-only list of size one.
 */
package collections

object CollectionHelpers {
    fun <T> singleton(item: T) = listOf(item)
}

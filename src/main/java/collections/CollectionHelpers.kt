package collections

object CollectionHelpers {
    fun <T> singleton(item: T): List<T> = listOf(item)
}

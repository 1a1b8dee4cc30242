// Stand-in for a bundled library's provider interface.
package E6

fun interface a_2 {
    fun get(): Any
}

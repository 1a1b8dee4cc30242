/*
 * Single-method callback that receives one value; as a fun interface it can be written as a
 * lambda.
 */
package callbacks

fun interface ValueConsumer<T> {
    fun accept(value: T)
}

/*
 * Minimal one-shot future. The first of set, cancel or a completed source future stores the value
 * and runs every queued listener on its executor. Later completions change nothing and return
 * false. A listener added after completion runs at once. value holds either the result or a
 * Cancellation.
 */
package futures

import java.util.concurrent.Executor

class BaseFuture<V> {
    /**
     * Volatile, so a value stored under the lock is seen by readers that do not lock.
     */
    @Volatile
    var value: Any? = null
        private set
    /**
     * Non-null while pending; setting it to null marks the future complete.
     */
    private var listeners: ArrayList<Pair<Runnable, Executor>>? = ArrayList()

    class Cancellation(val interrupted: Boolean)

    fun set(value: V?) = complete(value)

    fun cancel(interrupt: Boolean) = complete(Cancellation(interrupt))

    /**
     * Copies the other future's value once it completes, running on whichever thread completes it.
     */
    fun setFuture(other: BaseFuture<out V>) = other.addListener({ complete(other.value) }, Runnable::run)

    fun addListener(listener: Runnable, executor: Executor) {
        synchronized(this) {
            listeners?.let {
                it.add(listener to executor)
                return
            }
        }
        // Reached only after completion, and runs outside the lock.
        executor.execute(listener)
    }

    private fun complete(result: Any?): Boolean {
        val waiting = synchronized(this) {
            val pending = listeners ?: return false
            value = result
            listeners = null
            pending
        }
        // Listeners run after the lock is released, in the order they were added.
        waiting.forEach { (listener, executor) -> executor.execute(listener) }
        return true
    }
}

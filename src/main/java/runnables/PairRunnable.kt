/*
 * Completes worker.f while holding worker.d's lock. If worker.e is set, worker.f gets
 * k_2.a_2.b_2(); otherwise it follows the future passed as second.
 */
package runnables

import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.k_2

import futures.BaseFuture

class PairRunnable(val kind: Int, val first: Any, val second: Any) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val worker = first as ConstraintTrackingWorker
        synchronized(worker.d) {
            if (worker.e) worker.f.set(k_2.a_2.b_2()) else worker.f.setFuture(second as BaseFuture<k_2.a_2>)
        }
    }
}

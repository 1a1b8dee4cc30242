/*
 * Watches the charging constraint of a ConstraintTrackingWorker. track stores the specs and
 * registers a receiver for power disconnects. If any spec then fails its check, the receiver sets
 * worker.e to true while holding worker.d's lock. The receiver is unregistered when worker.f
 * completes.
 */
package constraints

import android.content.*

import androidx.work.impl.workers.ConstraintTrackingWorker

import workmanager.*

class ConstraintsTracker(val trackers: Trackers, val worker: ConstraintTrackingWorker) {
    private var specs = emptyList<WorkSpec>()

    fun track(specs: List<WorkSpec>) {
        this.specs = specs
        val unplugged = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (!specs.all(::isMet)) synchronized(worker.d) { worker.e = true }
            }
        }
        trackers.context.registerReceiver(unplugged, IntentFilter(Intent.ACTION_POWER_DISCONNECTED), Context.RECEIVER_NOT_EXPORTED)
        worker.f.addListener({ trackers.context.unregisterReceiver(unplugged) }, Runnable::run)
    }

    // An id that matches no spec returns true, because all on an empty list is true.
    fun areConstraintsMet(id: String) = specs.filter { it.id == id }.all(::isMet)

    // A spec that does not require charging always passes.
    private fun isMet(spec: WorkSpec) = !spec.requiresCharging || trackers.isCharging()
}

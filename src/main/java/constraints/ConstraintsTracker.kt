package constraints

import android.content.*

import androidx.work.impl.workers.ConstraintTrackingWorker

import workmanager.*

/** Unplugging re-checks the tracked specs; when unmet, the worker's e is set. */
class ConstraintsTracker(val trackers: Trackers, val worker: ConstraintTrackingWorker) {
    private var specs = emptyList<WorkSpec>()

    fun track(specs: List<WorkSpec>) {
        this.specs = specs
        trackers.context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (!specs.all(::isMet)) synchronized(worker.d) { worker.e = true }
            }
        }, IntentFilter(Intent.ACTION_POWER_DISCONNECTED), Context.RECEIVER_NOT_EXPORTED)
    }

    fun areConstraintsMet(id: String) = specs.filter { it.id == id }.all(::isMet)

    private fun isMet(spec: WorkSpec) = !spec.requiresCharging || trackers.isCharging()
}

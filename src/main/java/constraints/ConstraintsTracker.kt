package constraints

import androidx.work.impl.workers.ConstraintTrackingWorker

import workmanager.*

/** When the tracked specs' constraints turn unmet, the worker's e is set under its d. */
class ConstraintsTracker(val trackers: Trackers, val worker: ConstraintTrackingWorker) {
    private var specs = emptyList<WorkSpec>()

    fun track(specs: List<WorkSpec>) {
        this.specs = specs
        trackers.listeners.add(Runnable {
            if (!specs.all(::isMet)) synchronized(worker.d) { worker.e = true }
        })
    }

    fun areConstraintsMet(id: String) = specs.filter { it.id == id }.all(::isMet)

    private fun isMet(spec: WorkSpec) = !spec.requiresCharging || trackers.isCharging()
}

/*
 * Runs work specs through ConstraintTrackingWorker. enqueue records the spec in an in-memory map
 * keyed by id, then starts a worker whose parameters carry the spec's id and worker class name.
 * Trackers reads the charging state from BatteryManager. One WorkManagerCore is cached per
 * application context.
 */
package workmanager

import android.content.Context
import android.os.BatteryManager

import androidx.work.*
import androidx.work.impl.workers.ConstraintTrackingWorker

import java.util.UUID
import java.util.concurrent.*

class WorkSpec(val id: String, val workerClassName: String?, val requiresCharging: Boolean)

class Trackers(val context: Context) {
    fun isCharging() = context.getSystemService(BatteryManager::class.java).isCharging
}

class WorkManagerCore private constructor(private val context: Context) {
    val database = SpecDatabase()
    val trackers = Trackers(context)

    class SpecDatabase {
        private val specs = ConcurrentHashMap<String, WorkSpec>()

        fun specDao() = this

        fun getSpec(id: String) = specs[id]

        // A spec with an id already present replaces the old one.
        fun insert(spec: WorkSpec) = specs.put(spec.id, spec)
    }

    /**
     * spec.id must be a UUID string, or fromString throws. The spec is stored before startWork
     * runs, and startWork's result is returned.
     */
    fun enqueue(spec: WorkSpec, executor: Executor) = ConstraintTrackingWorker(context, WorkerParameters(UUID.fromString(spec.id),
        Data(mapOf(ConstraintTrackingWorker.ARGUMENT_CLASS_NAME to spec.workerClassName)), executor)).also { database.insert(spec) }.startWork()

    companion object {
        private var instance: WorkManagerCore? = null

        @Synchronized
        fun getInstance(context: Context): WorkManagerCore {
            val app = context.applicationContext
            // A different application context replaces the cached instance, along with all its
            // specs.
            return instance?.takeIf { it.context === app } ?: WorkManagerCore(app).also { instance = it }
        }
    }
}

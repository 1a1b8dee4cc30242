// Stand-in for the work scheduler's ConstraintTrackingWorker.
package androidx.work.impl.workers

import android.content.Context

import androidx.work.*

import app.imagepicker.DispatchRunnable

import futures.BaseFuture

class ConstraintTrackingWorker(context: Context, params: WorkerParameters) : k_2(context, params) {
    val d = Any()

    @Volatile
    var e = false

    val f = BaseFuture<k_2.a_2>()

    var g: k_2? = null

    override fun startWork(): BaseFuture<k_2.a_2> {
        backgroundExecutor.execute(DispatchRunnable(this, 1))
        return f
    }

    companion object {
        const val ARGUMENT_CLASS_NAME = "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"
    }
}

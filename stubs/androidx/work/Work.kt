// Stand-in for the work scheduler's worker, results, parameters, factory and logger.
package androidx.work

import android.content.Context
import android.util.Log

import futures.BaseFuture

import java.util.UUID
import java.util.concurrent.Executor

abstract class k_2(val applicationContext: Context, val c: WorkerParameters) {
    val id get() = c.id
    val inputData get() = c.inputData
    val backgroundExecutor get() = c.backgroundExecutor
    val workerFactory get() = c.workerFactory

    abstract fun startWork(): BaseFuture<a_2>

    /** A worker's result: a_3 failure, b_2 retry, c_2 success. */
    abstract class a_2 {
        class a_3 : a_2()
        class b_2 : a_2()
        class c_2 : a_2()
    }
}

class WorkerParameters(val id: UUID, val inputData: Data, val backgroundExecutor: Executor, val workerFactory: WorkerFactory = WorkerFactory())

class Data(private val values: Map<String, Any?>) {
    /**
     * A value that is not a string throws ClassCastException here, whereas WorkManager's
     * Data.getString returns null for it.
     */
    fun b(key: String) = values[key] as String?
}

class WorkerFactory {
    fun a(context: Context, className: String, params: WorkerParameters): k_2? = try {
        Class.forName(className).asSubclass(k_2::class.java)
            .getConstructor(Context::class.java, WorkerParameters::class.java).newInstance(context, params)
    } catch (e: Exception) {
        null
    }
}

class l_2 {
    fun a(tag: String, message: String) = Log.d(tag, message)
    fun b(tag: String, message: String, error: Throwable) = Log.e(tag, message, error)
    fun c(tag: String, message: String) = Log.e(tag, message)

    companion object {
        private val logger = l_2()

        fun e() = logger
    }
}

/*
 * Runs one of nine deferred actions on an untyped target, chosen by an integer kind, so one
 * Runnable class serves unrelated callers. run casts target to the type its kind expects and then
 * calls into it or into a companion helper. The worker helper resolves a delegate by class name
 * and checks its stored spec against constraint trackers. It then either completes the worker's
 * future f directly or hands completion to a PairRunnable. The back-press helper swallows two
 * exceptions, each matched by its exact message.
 */
package app.imagepicker

import collections.CollectionHelpers

import constraints.ConstraintsTracker

import futures.BaseFuture

import runnables.PairRunnable

import workers.ConstraintTrackingTag

import workmanager.WorkManagerCore

import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.k_2
import androidx.work.l_2

import com.vungle.ads.J_2
import com.vungle.ads.internal.presenter.g_2
import com.vungle.ads.s_2
import com.zipoapps.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity

/**
 * A kind whose branch expects another type makes run throw ClassCastException; any kind outside 0
 * to 7, negatives included, finishes the target as PhDeleteAccountActivity.
 */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        // Each kind runs a different deferred task on its target
        when (kind) {
            0 -> {
                val picker = target as ImagePicker
                // The callback receives the picker's own items list, not a copy.
                picker.callback.accept(picker.items)
            }
            1 -> {
                startDelegateWork(target as ConstraintTrackingWorker)
            }
            2 -> {
                safeOnBackPressed(target as ComponentActivity)
            }
            // Safe calls make this a no-op when O or its d is null.
            3 -> {
                (target as Toolbar).O?.d?.collapseActionView()
            }
            4 -> {
                com.applovin.exoplayer2.ui.d_2.b(target as com.applovin.exoplayer2.ui.d_2)
            }
            5 -> {
                s_2.a.e(target as s_2)
            }
            6 -> {
                J_2.b.b(target as J_2)
            }
            7 -> {
                g_2.f(target as g_2)
            }
            else -> {
                (target as PhDeleteAccountActivity).finish()
            }
        }
    }

    companion object {

        // Runs the delegate worker once its constraints are met, otherwise fails or retries
        private fun startDelegateWork(worker: ConstraintTrackingWorker) {
            // A cancelled future is left as is and no delegate is created.
            if (worker.f.value is BaseFuture.Cancellation) {
                return
            }
            val className = worker.inputData.b(ConstraintTrackingWorker.ARGUMENT_CLASS_NAME)
            val log = l_2.e()
            // Null and empty names both count as no delegate and complete f with k_2.a_2.a_3().
            if (className == null || className.isEmpty()) {
                log.c(ConstraintTrackingTag.TAG, "No worker to delegate to.")
                worker.f.set(k_2.a_2.a_3())
                return
            }

            // The created instance is kept in worker.g, which the null check and the startWork
            // call below read.
            worker.g = worker.workerFactory.a(worker.applicationContext, className, worker.c)
            if (worker.g == null) {
                log.a(ConstraintTrackingTag.TAG, "No worker to delegate to.")
                worker.f.set(k_2.a_2.a_3())
                return
            }

            val workManagerImpl =
                WorkManagerCore.getInstance(worker.applicationContext)
            val dao = workManagerImpl.database.specDao()
            // A missing stored spec for this id ends the same way as a missing delegate.
            val workSpec = dao.getSpec(worker.id.toString())
            if (workSpec == null) {
                worker.f.set(k_2.a_2.a_3())
                return
            }

            val constraintsCallback = ConstraintsTracker(workManagerImpl.trackers, worker)
            constraintsCallback.track(CollectionHelpers.singleton(workSpec))
            // Unmet constraints complete f with b_2() rather than a_3(), the case the log calls a
            // retry.
            if (!constraintsCallback.areConstraintsMet(worker.id.toString())) {
                log.a(
                    ConstraintTrackingTag.TAG,
                    "Constraints not met for delegate " + className + ". Requesting retry."
                )
                worker.f.set(k_2.a_2.b_2())
                return
            }

            log.a(ConstraintTrackingTag.TAG, "Constraints met for delegate $className")
            try {
                // Completion of the inner future is relayed by PairRunnable(2, ...) on the
                // background executor, not by this thread.
                val innerFuture = worker.g!!.startWork()
                innerFuture.addListener(
                    PairRunnable(2, worker, innerFuture),
                    worker.backgroundExecutor
                )
            } catch (th: Throwable) {
                log.b(
                    ConstraintTrackingTag.TAG,
                    "Delegated worker $className threw exception in startWork.",
                    th
                )
                // Any Throwable from startWork or addListener ends here; under the worker.d lock,
                // worker.e chooses b_2() over a_3().
                synchronized(worker.d) {
                    if (worker.e) {
                        log.a(ConstraintTrackingTag.TAG, "Constraints were unmet, Retrying.")
                        worker.f.set(k_2.a_2.b_2())
                    } else {
                        worker.f.set(k_2.a_2.a_3())
                    }
                }
            }
        }

        private fun safeOnBackPressed(activity: ComponentActivity) {
            try {
                // Calls the activity's inherited onBackPressed through the compiler's accessor
                ComponentActivity.`access$onBackPressed$s1027565324`(activity)
            } catch (e: IllegalStateException) {
                // Only this exact message is ignored, which drops the back press; any other
                // IllegalStateException propagates, and the NullPointerException below is handled
                // the same way.
                if ("Can not perform this action after onSaveInstanceState" != e.message) {
                    throw e
                }
            } catch (e: NullPointerException) {
                if ("Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference" != e.message) {
                    throw e
                }
            }
        }
    }
}

/*
 * Bundles four unrelated callbacks in one class that stores three untyped values and an integer,
 * and each callback casts those values to the types it needs, so the creator must pass values that
 * suit the callback that will run. The listener callback uses kind to choose between two static
 * calls. The click handler forwards its arguments. The Firebase success continuation stores and
 * may announce a fetched token. get runs a query and also records the cursor it returns.
 */
package com.applovin.exoplayer2.a

import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.util.Log

import com.applovin.exoplayer2.h.m_2
import com.applovin.exoplayer2.v_2
import com.applovin.impl.mediation.debugger.ui.d.d_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

/**
 * The fields are read only through casts when a callback runs, so a value of the wrong type fails
 * there with ClassCastException rather than at construction.
 */
class j_2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : com.applovin.exoplayer2.l.p_2.a_2<Any?>,
    d_2.a_2,
    SuccessContinuation<Any?, String>,
    E6.a_2 {
    override fun invoke(value: Any?) {
        val listener = value as b_2?
        when (kind) {
            0 -> {
                a_2.R(
                    first as b_2.a_2?,
                    second as com.applovin.exoplayer2.h.j_2?,
                    third as m_2?,
                    listener,
                )
            }
            else -> {
                a_2.C(
                    first as b_2.a_2?,
                    second as v_2?,
                    third as com.applovin.exoplayer2.c.h_2?,
                    listener,
                )
            }
        }
    }

    override fun onClick(
        position: com.applovin.impl.mediation.debugger.ui.d.a_2,
        cell: com.applovin.impl.mediation.debugger.ui.d.c_2,
    ) {
        val adUnit = third as com.applovin.impl.mediation.debugger.b.a.a_2?
        com.applovin.impl.mediation.debugger.ui.a.c_2.a(
            this.first as com.applovin.impl.mediation.debugger.ui.a.c_2?,
            this.second as com.applovin.impl.sdk.o_2?,
            adUnit,
            position,
            cell,
        )
    }

    /**
     * Runs after the token task succeeds; value must be a non-null String or the cast throws
     * before anything is stored.
     */
    override fun then(value: Any?): Task<String> {
        val messaging = first as FirebaseMessaging
        val entity = second as String?
        val last = third as com.google.firebase.messaging.a_2.a_3?
        val token = value as String
        val store: com.google.firebase.messaging.a_2? = FirebaseMessaging.c(messaging.d)
        val app = messaging.a
        app.a()
        // Example: for the app named "[DEFAULT]" the scope is empty, so the key written below
        // starts with "|T|"; any other app prefixes the key with the result of app.d().
        val scope = if ("[DEFAULT]" == app.b) "" else app.d()
        val installId: String = messaging.k.a()
        // Locking on store serialises writers of the same store; store!! throws if
        // FirebaseMessaging.c returned null, and a null from a_3.a skips the write without
        // stopping the method.
        synchronized(store!!) {
            val stored: String? =
                com.google.firebase.messaging.a_2.a_3.a(
                    token,
                    installId,
                    System.currentTimeMillis(),
                )
            if (stored != null) {
                val editor: SharedPreferences.Editor = store.a.edit()
                // With entity "X" and the default app, the key is "|T|X|*"; commit writes
                // synchronously, before the lock is released.
                editor.putString("$scope|T|$entity|*", stored)
                editor.commit()
            }
        }
        // The new-token intent goes out only when there was no earlier entry or its token differs,
        // and then only for the default app.
        if (last == null || token != last.a) {
            app.a()
            if ("[DEFAULT]" == app.b) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    app.a()
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: ${app.b}")
                }
                val intent = Intent("com.google.firebase.messaging.NEW_TOKEN")
                intent.putExtra("token", token)
                m3.j_2(messaging.d).c(intent)
            }
        }
        // The token comes back as an already completed task whether or not it was stored or
        // announced.
        return Tasks.forResult(token)
    }

    /**
     * Passes second and third to owner.c.l and adds the resulting cursor to owner.e before
     * returning it, so the same open cursor is reachable from both the caller and owner.e.
     */
    override fun get(): Any {
        val owner = this.first as x5.c_2
        val cursor: Cursor = owner.c.l(this.second as String?, this.third as Array<String>?)
        owner.e.add(cursor)
        return cursor
    }
}

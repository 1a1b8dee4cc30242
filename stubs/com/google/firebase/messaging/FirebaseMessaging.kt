// Stand-in for the push service's messaging, token store and token record.
package com.google.firebase.messaging

import android.content.*

import org.json.JSONObject

class FirebaseMessaging(val a: App, val d: Context, val k: Installation) {
    class App(val b: String) {
        fun a() {}

        fun d() = b
    }

    class Installation(private val id: String) {
        fun a() = id
    }

    companion object {
        fun c(context: Context) = a_2(context)
    }
}

class a_2(context: Context) {
    val a: SharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)

    class a_3(val a: String) {
        companion object {
            fun a(token: String, installationId: String, time: Long): String? =
                JSONObject().put("token", token).put("installation", installationId).put("timestamp", time).toString()
        }
    }
}

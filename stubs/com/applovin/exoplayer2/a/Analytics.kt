// Stand-in for the ad SDK's player analytics listener and collector.
package com.applovin.exoplayer2.a

import com.applovin.exoplayer2.*
import com.applovin.exoplayer2.c.*
import com.applovin.exoplayer2.h.m_2

fun interface b_2 {
    class a_2

    fun onEvent(time: a_2?, vararg data: Any?)
}

object a_2 {
    fun R(time: b_2.a_2?, load: com.applovin.exoplayer2.h.j_2?, media: m_2?, listener: b_2?) = listener!!.onEvent(time, load, media)

    fun C(time: b_2.a_2?, format: v_2?, reuse: h_2?, listener: b_2?) = listener!!.onEvent(time, format, reuse)

    fun W(time: b_2.a_2?, parameters: am?, listener: b_2?) = listener!!.onEvent(time, parameters)

    fun c0(time: b_2.a_2?, counters: e_2?, listener: b_2?) = listener!!.onEvent(time, counters)
}

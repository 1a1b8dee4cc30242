// Stand-in for an ad SDK's ad and listener.
package com.vungle.ads

class s_2 {
    var steps = 0

    object a {
        fun e(ad: s_2) {
            ad.steps++
        }
    }
}

class J_2 {
    var steps = 0

    object b {
        fun b(listener: J_2) {
            listener.steps++
        }
    }
}

// Stand-in for an ad SDK's presenter.
package com.vungle.ads.internal.presenter

class g_2 {
    var steps = 0

    companion object {
        fun f(presenter: g_2) {
            presenter.steps++
        }
    }
}

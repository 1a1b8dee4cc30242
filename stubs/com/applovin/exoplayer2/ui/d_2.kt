// Stand-in for the ad SDK's player controls.
package com.applovin.exoplayer2.ui

class d_2 {
    var progressUpdates = 0

    companion object {
        fun b(view: d_2) {
            view.progressUpdates++
        }
    }
}

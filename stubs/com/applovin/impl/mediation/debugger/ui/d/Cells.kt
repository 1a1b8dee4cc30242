// Stand-in for the ad SDK's debugger list cells.
package com.applovin.impl.mediation.debugger.ui.d

class a_2

class c_2

class d_2 {
    interface a_2 {
        fun onClick(position: com.applovin.impl.mediation.debugger.ui.d.a_2, cell: c_2)
    }
}

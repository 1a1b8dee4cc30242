// Stand-in for the ad SDK's debugger ad unit.
package com.applovin.impl.mediation.debugger.b.a

class a_2

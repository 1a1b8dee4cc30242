// Stand-in for the ad SDK's core object.
package com.applovin.impl.sdk

class o_2

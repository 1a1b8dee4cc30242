// Stand-in for the ad SDK's player format and playback parameters.
package com.applovin.exoplayer2

class v_2

class am

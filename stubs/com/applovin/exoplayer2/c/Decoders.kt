// Stand-in for the ad SDK's player decoder records.
package com.applovin.exoplayer2.c

class h_2

class e_2

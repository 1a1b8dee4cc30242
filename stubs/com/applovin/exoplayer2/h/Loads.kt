// Stand-in for the ad SDK's player load records.
package com.applovin.exoplayer2.h

class j_2

class m_2

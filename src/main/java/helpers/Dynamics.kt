/*
 * Moves a position at a velocity that decays exponentially over time, clamped between a minimum
 * and a maximum.
 */
package helpers

import kotlin.math.exp

open class Dynamics {
    var position = 0f
    var velocity = 0f
    var minPosition = -Float.MAX_VALUE
    var maxPosition = Float.MAX_VALUE
    var lastTime = 0L

    fun update(now: Long) {
        // Over 0.5 s at velocity 1000, the position moves 500 and the velocity drops to
        // 1000·e^-1.5, about 223. lastTime must be set before the first update.
        val seconds = (now - lastTime) / 1000f
        position += velocity * seconds
        velocity *= exp(-3f * seconds)
        // Reaching a bound clamps the position and stops the motion.
        if (position < minPosition || position > maxPosition) {
            position = position.coerceIn(minPosition, maxPosition)
            velocity = 0f
        }
        lastTime = now
    }
}

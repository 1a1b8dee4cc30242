/*
 * Holds the log tag string for constraint tracking work.
 */
package workers

object ConstraintTrackingTag {
    const val TAG = "WM-ConstraintTrkngWrkr"
}

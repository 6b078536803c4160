/*
 * Has no state or behaviour, and its companion object has no members.
 */
package app.ui

class ThresholdScreenHolder {
    companion object
}

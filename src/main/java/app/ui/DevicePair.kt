/*
 * Holds two markers as an immutable pair; DEFAULT pairs DefaultThresholdText twice.
 */
package app.ui

internal data class DevicePair(val first: AbstractMarkerBase, val second: AbstractMarkerBase) {

    companion object {

        @JvmField
        val DEFAULT = DevicePair(DefaultThresholdText, DefaultThresholdText)
    }

}

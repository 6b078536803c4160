/*
 * Builds, once when the object initializes, an array with one slot per EnvironmentValidity
 * constant, putting branch numbers 1 to 4 at the ordinals of the four listed constants; any other
 * slot keeps 0.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.EnvironmentValidity

object EnvironmentValidityMap {
    // Branch index for each EnvironmentValidity constant, indexed by ordinal
    @JvmField
    val `$SwitchMap$com$fendaria$coresdk$cgmkit$cloudcomms$acm$models$EnvironmentValidity`: IntArray

    init {
        val map = IntArray(EnvironmentValidity.values().size)
        // Each assignment catches NoSuchFieldError on its own, so a constant absent at runtime
        // leaves only its own slot at 0 while the rest are still filled.
        try {
            map[EnvironmentValidity.VALID_ENVIRONMENT.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[EnvironmentValidity.VALID_ENVIRONMENT_WARN.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[EnvironmentValidity.INVALID_UNSUPPORTED_ENVIRONMENT.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[EnvironmentValidity.SUPPRESS_MESSAGE_VISIBILITY.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$com$fendaria$coresdk$cgmkit$cloudcomms$acm$models$EnvironmentValidity` = map
    }
}

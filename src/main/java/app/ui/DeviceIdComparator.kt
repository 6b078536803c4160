/*
 * Holds one PenSettings and routes invoke through dispatch, where branch 5815 compares the
 * argument's deviceID with the held one and returns that Boolean.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings

class DeviceIdComparator(val settings: PenSettings) : (Any?) -> Any? {
    // Calls are routed by index; the divisor is computed at runtime.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5815 -> {
                // A null or non-PenSettings argument makes this cast throw.
                val other = os[0] as PenSettings
                other.deviceID == settings.deviceID
            }
            else -> null
        }
    }
    override fun invoke(p1: Any?): Any? = dispatch(434425, p1)

    fun callByIndex(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}

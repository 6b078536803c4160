/*
 * Shared chart constants: three integer modes, a zero value, and five angles converted from
 * degrees to radians once at load.
 */
package app.ui

internal object ChartAngles {

    const val MODE_ZERO = 0

    const val MODE_ONE = 1

    const val MODE_TWO = 2

    const val ZERO = 0.0

    @JvmField
    val ANGLE_45 = Math.toRadians(45.0)

    @JvmField
    val ANGLE_0 = Math.toRadians(0.0)

    @JvmField
    val ANGLE_MINUS_45 = Math.toRadians(-45.0)

    @JvmField
    val ANGLE_MINUS_90 = Math.toRadians(-90.0)

    @JvmField
    val ANGLE_MINUS_135 = Math.toRadians(-135.0)

}

/*
 * Builds navigation directions through one integer-keyed dispatcher. The three action methods each
 * pass a fixed code to dispatchInstance, which reduces it modulo a value derived from
 * seedProvider4.nextInt3() and maps remainders 1, 2 and 3 to an ActionOnlyNavDirections for an
 * ActionIds entry. The companion functions do the same for directions that carry a string, packing
 * receiver, key, flags and an extra value into the vararg array that dispatch unpacks by position.
 * Every caller casts the result to NavDirections, so a code that lands in an else branch returns
 * null and the cast throws.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

@GeneratedVariantMarker
class DirectionsFactory4 {

    fun actionOne(): NavDirections = dispatchInstance(673531) as NavDirections

    fun actionTwo(): NavDirections = dispatchInstance(881714) as NavDirections

    fun actionThree(): NavDirections = dispatchInstance(832731) as NavDirections

    /**
     * Forwards any code and arguments unchanged to the private dispatcher.
     */
    fun invokeDispatch(i: Int, vararg args: Any?): Any? {
        return dispatchInstance(i, *args)
    }

    private fun dispatchInstance(i: Int, vararg args: Any?): Any? {
        // The divisor is recomputed on every call, so which branch a code reaches depends on what
        // nextInt3 returns; a zero divisor throws ArithmeticException.
        return when (i % (-1102158945 xor seedProvider4.nextInt3())) {
            1 -> ActionOnlyNavDirections(ActionIds.firstAction)
            2 -> ActionOnlyNavDirections(ActionIds.secondAction)
            3 -> ActionOnlyNavDirections(ActionIds.thirdAction)
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun argumentActionOne(_this: DirectionsFactory4, _key: String?, _flags: Int, _unused: Any?): NavDirections =
            dispatch(661290, _this, _key, _flags, _unused) as NavDirections

        @JvmStatic
        fun argumentActionTwo(_this: DirectionsFactory4, _key: String?, _flags: Int, _unused: Any?): NavDirections =
            dispatch(502093, _this, _key, _flags, _unused) as NavDirections

        @JvmStatic
        fun dispatch(i: Int, vararg args: Any?): Any? {
            // Remainder 6 builds a StringArgument and 7 a StringArgumentHolder; any other value
            // returns null.
            when (i % (-1102158945 xor seedProvider4.nextInt3())) {
                6 -> {
                    // Arguments must arrive in this order: receiver, key, flags, extra value; a
                    // wrong type or a null flags value makes these casts throw.
                    val _this = args[0] as DirectionsFactory4
                    val _key = args[1] as String?
                    val _flags = args[2] as Int
                    val _unused = args[3]

                    // Bit 0 of _flags means the caller left _key at its default.
                    val _k: String = if (_flags and 1 != 0) {
                        // With the default bit set, the supplied key is ignored and the string
                        // comes from decodeString with a short key taken from seedProvider5.
                        StringDecoderArrayB.decodeString("", (seedProvider5.nextInt() xor 0x324f).toShort())
                    } else _key!!

                    return StringArgument(_k)
                }

                7 -> {
                    val _this = args[0] as DirectionsFactory4
                    val _key = args[1] as String?
                    val _flags = args[2] as Int
                    val _unused = args[3]

                    // Same default rule as the case above, with two short keys from seedSource2;
                    // with the bit clear, a null key throws at the !! operator.
                    val _k: String = if (_flags and 1 != 0) {
                        StringDecoderC.decodeString(
                            "",
                            (seedSource2.nextSecureInt() xor 0x309).toShort(),
                            (seedSource2.nextSecureInt() xor 0x440b).toShort()
                        )
                    } else _key!!

                    return StringArgumentHolder(_k)
                }

                else -> return null
            }
        }
    }

}

/*
 * Builds NavDirections for alert-profile screens by sending every call through a selector-driven
 * dispatcher. Instance methods pass a fixed selector and, for some, an AlertProfileType to the
 * private dispatch. Its branches return either a directions object wrapping that type or an
 * ActionOnlyNavDirections for a ResourceIds35 action. The companion helpers do the same through
 * dispatchStatic, which first fills masked arguments with defaults. Which branch a selector
 * reaches depends on what DispatchKey.nextInt3 returns at call time, so the hard-coded selectors
 * and that key must agree.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType

@GeneratedMarker
class AlertNavDirections4 {

    companion object {
        @JvmStatic
        fun settingsWithDefaults(instance: AlertNavDirections4?, type: AlertProfileType?, value: Int, mask: Int, extra: Any?): NavDirections =
            dispatchStatic(171463, instance, type, value, mask, extra) as NavDirections

        @JvmStatic
        fun profileWithDefaults(instance: AlertNavDirections4?, type: AlertProfileType?, value: Int, mask: Int, extra: Any?): NavDirections =
            dispatchStatic(734780, instance, type, value, mask, extra) as NavDirections

        @JvmStatic
        fun withFlag(instance: AlertNavDirections4?, flag: Boolean, type: AlertProfileType?, mask: Int, extra: Any?): NavDirections =
            dispatchStatic(489858, instance, flag, type, mask, extra) as NavDirections

        // The selector is reduced by a runtime key to pick the branch; bit 0 of the mask
        // replaces the first argument with its default, bit 1 the second.
        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            // Kotlin's % keeps the sign of the selector, so a positive selector gives a remainder
            // between zero and one less than the divisor's magnitude. A divisor of zero throws
            // ArithmeticException, and a remainder with no branch yields null.
            return when (selector % (0xbe4e639f.toInt() xor DispatchKey.nextInt3())) {
                18 -> {
                    val thisRef = args[0] as AlertNavDirections4?
                    var arg1 = args[1] as Boolean
                    var arg2 = args[2] as AlertProfileType?
                    val mask = args[3] as Int
                    val dispatchCtx = args[4]
                    // By De Morgan this equals mask and 1, so mask 1 or 3 sets the flag to false,
                    // while mask 2 replaces only the type.
                    if (((mask.inv()) or (1).inv()).inv() != 0) {
                        arg1 = false
                    }
                    if ((mask and 2) != 0) {
                        arg2 = AlertProfileType.SECONDARY
                    }
                    // The !! throws NullPointerException when the type was passed as null and bit
                    // 1 of the mask was clear.
                    AlertTypeDirections(arg1, arg2!!)
                }
                19 -> {
                    val thisRef = args[0] as AlertNavDirections4?
                    var arg1 = args[1] as AlertProfileType?
                    var arg2 = args[2] as Int
                    val mask = args[3] as Int
                    val dispatchCtx = args[4]
                    if ((mask and 1) != 0) {
                        arg1 = AlertProfileType.PRIMARY
                    }
                    // This is the same as mask and 2. For example, mask 3 sets the type to PRIMARY
                    // and the Int to ResourceIds97.defaultInt.
                    if (((mask.inv()) or (2).inv()).inv() != 0) {
                        arg2 = ResourceIds97.defaultInt
                    }
                    AlertSettingsDirections13(arg1!!, arg2)
                }
                20 -> {
                    val thisRef = args[0] as AlertNavDirections4?
                    var arg1 = args[1] as AlertProfileType?
                    var arg2 = args[2] as Int
                    val mask = args[3] as Int
                    val dispatchCtx = args[4]
                    // This equals mask and 1 with the operands swapped. The branch differs from
                    // the one above only in defaulting the type to SECONDARY and building
                    // AlertProfileDirections20.
                    if (((1).inv() or mask.inv()).inv() != 0) {
                        arg1 = AlertProfileType.SECONDARY
                    }
                    if ((mask and 2) != 0) {
                        arg2 = ResourceIds97.defaultInt
                    }
                    AlertProfileDirections20(arg1!!, arg2)
                }
                else -> null
            }
        }
    }

    /**
     * Forwards the selector and spread arguments unchanged to dispatch, so code outside the class
     * can reach any branch directly.
     */
    fun dispatchOpen(selector: Int, vararg args: Any?): Any? {
        return dispatch(selector, *args)
    }

    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0xbe4e639f.toInt() xor DispatchKey.nextInt3())) {
            1 -> {
                // Type-taking branches read only args[0] and cast it to a non-null
                // AlertProfileType. An empty args throws ArrayIndexOutOfBoundsException, and a
                // null value throws on the cast.
                val arg0 = args[0] as AlertProfileType
                AlertProfileDirections3(arg0)
            }
            2 -> {
                val arg0 = args[0] as AlertProfileType
                AlertProfileDirections13(arg0)
            }
            3 -> {
                val arg0 = args[0] as AlertProfileType
                AlertProfileTypeDirections(arg0)
            }
            // These action branches ignore args and wrap a ResourceIds35 id that carries no
            // arguments.
            4 -> ActionOnlyNavDirections(ResourceIds35.firstAction)
            5 -> ActionOnlyNavDirections(ResourceIds35.secondAction)
            6 -> ActionOnlyNavDirections(ResourceIds35.thirdAction)
            7 -> {
                val arg0 = args[0] as AlertProfileType
                AlertProfileDirections27(arg0)
            }
            8 -> {
                val arg0 = args[0] as AlertProfileType
                AlertProfileDirections25(arg0)
            }
            9 -> ActionOnlyNavDirections(ResourceIds35.fourthAction)
            10 -> {
                val arg0 = args[0] as AlertProfileType
                AlertProfileDirections4(arg0)
            }
            11 -> {
                val arg0 = args[0] as AlertProfileType
                AlertProfileNavDirections(arg0)
            }
            12 -> {
                val arg0 = args[0] as AlertProfileType
                AlertProfileDirections19(arg0)
            }
            13 -> {
                val arg0 = args[0] as AlertProfileType
                AlertProfileDirections17(arg0)
            }
            14 -> ActionOnlyNavDirections(ResourceIds35.fifthAction)
            15 -> ActionOnlyNavDirections(ResourceIds35.sixthAction)
            else -> null
        }
    }

    /**
     * Each wrapper casts with as NavDirections, so when the selector's remainder matches no
     * branch, the null result throws instead of being returned.
     */
    fun alertTypeNav(type: AlertProfileType): NavDirections =
        dispatch(587810, type) as NavDirections

    fun alertNoArgNav1(): NavDirections =
        dispatch(1102144) as NavDirections

    fun alertTypeNav2(type: AlertProfileType): NavDirections =
        dispatch(771499, type) as NavDirections

    fun alertTypeNav3(type: AlertProfileType): NavDirections =
        dispatch(722526, type) as NavDirections

    fun alertNoArgNav2(): NavDirections =
        dispatch(159213) as NavDirections

    /**
     * If the divisor's magnitude is above 6, the remainder is 6 itself, which reaches the
     * thirdAction branch.
     */
    fun alertNoArgNav3(): NavDirections =
        dispatch(6) as NavDirections

    fun alertNoArgNav4(): NavDirections =
        dispatch(367389) as NavDirections

    fun alertTypeNav4(type: AlertProfileType): NavDirections =
        dispatch(514335, type) as NavDirections

    fun alertNoArgNav5(): NavDirections =
        dispatch(379640) as NavDirections

    fun alertTypeNav5(type: AlertProfileType): NavDirections =
        dispatch(159208, type) as NavDirections

    fun alertNoArgNav6(): NavDirections =
        dispatch(48989) as NavDirections

    fun alertTypeNav6(type: AlertProfileType): NavDirections =
        dispatch(759259, type) as NavDirections

    fun alertTypeNav7(type: AlertProfileType): NavDirections =
        dispatch(783752, type) as NavDirections

    fun alertTypeNav8(type: AlertProfileType): NavDirections =
        dispatch(293917, type) as NavDirections

    /**
     * The type argument is only forwarded. Whether it is read depends on the branch reached, and
     * the action branches ignore it.
     */
    fun alertTypeNav9(type: AlertProfileType): NavDirections =
        dispatch(24503, type) as NavDirections
}

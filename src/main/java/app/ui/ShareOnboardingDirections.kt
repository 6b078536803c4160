/*
 * Builds navigation directions through dispatchers that select a branch by the remainder of an id
 * modulo a constant xor RandomSource.nextInt3(). The instance methods return action-only
 * directions for one of three resource ids. The companion helpers build argument-carrying
 * directions, each taking an Int mask whose set bits swap arguments for defaults. An id whose
 * remainder matches no branch yields null, which the casting wrappers turn into an exception.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

@Dispatchable
class ShareOnboardingDirections {
    private fun dispatch(i: Int, vararg objArr: Any?): Any? {
        val actionOnlyNavDirections: ActionOnlyNavDirections
        // Remainders 1, 2 and 3 pick three different action-only resource ids; any other remainder
        // returns null.
        when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            1 -> actionOnlyNavDirections = ActionOnlyNavDirections(R.id.action_only)
            2 -> actionOnlyNavDirections = ActionOnlyNavDirections(R.id.action_only_2)
            3 -> actionOnlyNavDirections = ActionOnlyNavDirections(R.id.action_only_3)
            else -> return null
        }
        return actionOnlyNavDirections
    }

    /**
     * Each of these three methods passes its own fixed id; if its remainder hits no branch, the
     * null result fails the NavDirections cast with an exception.
     */
    fun toActionOnly(): NavDirections = dispatch(195937) as NavDirections

    fun toActionOnly2(): NavDirections = dispatch(1163372) as NavDirections

    fun toActionOnly3(): NavDirections = dispatch(306153) as NavDirections

    fun dispatchEntry(i: Int, vararg objArr: Any?): Any? {
        return dispatch(i, *objArr)
    }

    companion object {
        @JvmStatic
        fun actionWithFlags(
            shareOnboardingDirections: ShareOnboardingDirections,
            i: Int,
            z: Boolean,
            i2: Int,
            obj: Any?
        ): NavDirections {
            // actionWithFlags and actionWithFlags2 pass the same shape, Int then Boolean then
            // mask, differing only in id; no branch reads the trailing obj.
            return buildDirections(
                440863,
                shareOnboardingDirections,
                i,
                z,
                i2,
                obj
            ) as NavDirections
        }

        @JvmStatic
        fun actionWithFlags2(
            shareOnboardingDirections: ShareOnboardingDirections,
            i: Int,
            z: Boolean,
            i2: Int,
            obj: Any?
        ): NavDirections {
            return buildDirections(
                171452,
                shareOnboardingDirections,
                i,
                z,
                i2,
                obj
            ) as NavDirections
        }

        @JvmStatic
        fun actionWithFlags3(
            shareOnboardingDirections: ShareOnboardingDirections,
            z: Boolean,
            i: Int,
            obj: Any?
        ): NavDirections {
            // actionWithFlags3 and actionWithFlags4 pass Boolean then mask, the layout read by
            // remainders 6 and 9.
            return buildDirections(
                587814,
                shareOnboardingDirections,
                z,
                i,
                obj
            ) as NavDirections
        }

        @JvmStatic
        fun actionWithFlags4(
            shareOnboardingDirections: ShareOnboardingDirections,
            z: Boolean,
            i: Int,
            obj: Any?
        ): NavDirections {
            return buildDirections(
                122469,
                shareOnboardingDirections,
                z,
                i,
                obj
            ) as NavDirections
        }

        // Each set bit in the mask argument replaces the matching argument with its default value.
        @JvmStatic
        fun buildDirections(
            i: Int, vararg objArr: Any?
        ): Any? {
            val basalSettingsDirections: NavDirections
            // Position 0 holds the directions instance and is skipped; each branch reads its
            // values from position 1 onward, with the mask last.
            when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
                6 -> {
                    var booleanValue: Boolean = objArr[1] as Boolean
                    val intValue: Int = objArr[2] as Int
                    // Tests mask bit 0: mask 3 gives 4 - 3 = 1, so the Boolean becomes true; mask
                    // 2 gives 3 - 3 = 0 and keeps it.
                    if (intValue + 1 - (intValue or 1) != 0) {
                        booleanValue = true
                    }
                    basalSettingsDirections = FlagNavDirections(booleanValue)
                }
                7 -> {
                    var intValue2: Int = objArr[1] as Int
                    var booleanValue2: Boolean = objArr[2] as Boolean
                    val intValue3: Int = objArr[3] as Int
                    if (1 + intValue3 - (1 or intValue3) != 0) {
                        intValue2 = DefaultValues.defaultInt
                    }
                    // Same test for bit 1: mask 2 gives 4 - 2 = 2, forcing true; mask 1 gives 3 -
                    // 3 = 0.
                    if (2 + intValue3 - (2 or intValue3) != 0) {
                        booleanValue2 = true
                    }
                    basalSettingsDirections = ShareConsentArgs(intValue2, booleanValue2)
                }
                8 -> {
                    var intValue4: Int = objArr[1] as Int
                    val booleanValue3: Boolean = objArr[2] as Boolean
                    val intValue5: Int = objArr[3] as Int
                    if (intValue5 and 1 != 0) {
                        intValue4 = DefaultValues.defaultInt
                    }
                    // Computes mask and 2, since -1 - x flips every bit: mask 2 gives -1 - (-3 or
                    // -3) = 2, so the directions with true are returned at once.
                    if (-1 - ((-1 - intValue5) or (-1 - 2)) != 0) {
                        return ShareConsentDirections(intValue4, true)
                    }
                    basalSettingsDirections = ShareConsentDirections(intValue4, booleanValue3)
                }
                9 -> {
                    val booleanValue4: Boolean = objArr[1] as Boolean
                    val intValue6: Int = objArr[2] as Int
                    // Here a set bit 0 forces false rather than true, unlike the remainder 6
                    // branch.
                    basalSettingsDirections = BasalSettingsDirections(if (intValue6 and 1 != 0) false else booleanValue4)
                }
                else -> return null
            }
            return basalSettingsDirections
        }
    }
}

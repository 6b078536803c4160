/*
 * Builds navigation directions objects for the app's screens. Every public entry point forwards a
 * numeric code and its arguments to a dispatcher. The dispatcher picks a branch from the remainder
 * of that code divided by a value mixed from a constant and RandomSource.nextInt3(), and callers
 * cast the result to NavDirections. The instance side offers one action with no arguments, while
 * the companion side builds screen directions from three values plus a bit mask that can replace
 * them. Nothing is stored between calls, and a matching branch builds a new object each time.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

@Keep
class DirectionsFactory6 {
    /**
     * Casting the dispatcher's result throws if no branch matches, because a null result cannot be
     * cast to the non-null NavDirections type.
     */
    fun defaultDirections(): NavDirections = dispatchPrivate(281659) as NavDirections

    /**
     * Exposes the same dispatcher to callers that pass a code directly; here a code that matches
     * no branch returns null instead of throwing.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchPrivate(code, *args)

    /**
     * The divisor is recomputed on every call from RandomSource.nextInt3(), so the branch a given
     * code reaches depends on that value at call time; a divisor of zero would make the remainder
     * throw ArithmeticException.
     */
    private fun dispatchPrivate(code: Int, vararg args: Any?): Any? = when (code % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
        // Remainder 1 yields an action carrying only the DEFAULT_ACTION id, with an empty
        // arguments bundle.
        1 -> ActionOnlyNavDirections(ResourceIds35.DEFAULT_ACTION)
        else -> null
    }

    // Each factory takes a bit mask: 1, 2 and 4 select the default for the first, second and third value.
    companion object {
        /**
         * The five factories share one signature and differ only in the code they pass. Arguments
         * are packed by position, so the instance sits at index 0 and the three values and the
         * mask sit at indices 1 to 4, where the dispatcher reads them.
         */
        @JvmStatic
        fun pairingInvalidCode(
            factory6: DirectionsFactory6,
            isPairing: Boolean,
            expiresAtMs: Int,
            isSubmitting: Boolean,
            flaggedLaunch: Int,
            marker: Any?,
        ): NavDirections = dispatchCompanion(12250, factory6, isPairing, expiresAtMs, isSubmitting, flaggedLaunch, marker) as NavDirections
        @JvmStatic
        fun editPairingCode(
            factory6: DirectionsFactory6,
            isPairing: Boolean,
            expiresAtMs: Int,
            isSubmitting: Boolean,
            flaggedLaunch: Int,
            marker: Any?,
        ): NavDirections = dispatchCompanion(281666, factory6, isPairing, expiresAtMs, isSubmitting, flaggedLaunch, marker) as NavDirections
        @JvmStatic
        fun syncDoses(
            factory6: DirectionsFactory6,
            isPairing: Boolean,
            expiresAtMs: Int,
            isSubmitting: Boolean,
            flaggedLaunch: Int,
            marker: Any?,
        ): NavDirections = dispatchCompanion(783749, factory6, isPairing, expiresAtMs, isSubmitting, flaggedLaunch, marker) as NavDirections
        @JvmStatic
        fun navArgs(
            factory6: DirectionsFactory6,
            isPairing: Boolean,
            expiresAtMs: Int,
            isSubmitting: Boolean,
            flaggedLaunch: Int,
            marker: Any?,
        ): NavDirections = dispatchCompanion(673536, factory6, isPairing, expiresAtMs, isSubmitting, flaggedLaunch, marker) as NavDirections
        @JvmStatic
        fun flaggedNav(
            factory6: DirectionsFactory6,
            isPairing: Boolean,
            expiresAtMs: Int,
            isSubmitting: Boolean,
            flaggedLaunch: Int,
            marker: Any?,
        ): NavDirections = dispatchCompanion(293911, factory6, isPairing, expiresAtMs, isSubmitting, flaggedLaunch, marker) as NavDirections

        /**
         * Each branch casts its arguments by position, so passing fewer than five arguments raises
         * an index error and a wrong type raises ClassCastException. Remainders with no branch
         * give null, which the factories' casts turn into an exception.
         */
        @JvmStatic
        fun dispatchCompanion(code: Int, vararg args: Any?): Any? = when (code % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            // Worked example: with isPairing false, expiresAtMs 30 and isSubmitting false, a mask
            // of 6 keeps isPairing false but replaces expiresAtMs with DefaultValues.defaultValue
            // and isSubmitting with true. A mask of 0 passes all three values through unchanged.
            4 -> {
                val isPairing = args[1] as Boolean
                val expiresAtMs = args[2] as Int
                val isSubmitting = args[3] as Boolean
                val flaggedLaunch = args[4] as Int
                PairingInvalidCodeDirections(
                    isPairing = if ((flaggedLaunch and 1) != 0)
                        true
                    else
                        isPairing,
                    expiresAtMs = if ((flaggedLaunch and 2) != 0)
                        DefaultValues.defaultValue
                    else
                        expiresAtMs,
                    isSubmitting = if ((flaggedLaunch and 4) != 0)
                        true
                    else
                        isSubmitting,
                )
            }
            // Remainders 5 to 8 repeat the unpacking and masking of remainder 4 exactly and differ
            // only in the directions class they build.
            5 -> {
                val isPairing = args[1] as Boolean
                val expiresAtMs = args[2] as Int
                val isSubmitting = args[3] as Boolean
                val flaggedLaunch = args[4] as Int
                SyncDosesDirections(
                    isPairing = if ((flaggedLaunch and 1) != 0)
                        true
                    else
                        isPairing,
                    expiresAtMs = if ((flaggedLaunch and 2) != 0)
                        DefaultValues.defaultValue
                    else
                        expiresAtMs,
                    isSubmitting = if ((flaggedLaunch and 4) != 0)
                        true
                    else
                        isSubmitting,
                )
            }
            6 -> {
                val isPairing = args[1] as Boolean
                val expiresAtMs = args[2] as Int
                val isSubmitting = args[3] as Boolean
                val flaggedLaunch = args[4] as Int
                NavArgsDirections2(
                    isPairing = if ((flaggedLaunch and 1) != 0)
                        true
                    else
                        isPairing,
                    expiresAtMs = if ((flaggedLaunch and 2) != 0)
                        DefaultValues.defaultValue
                    else
                        expiresAtMs,
                    isSubmitting = if ((flaggedLaunch and 4) != 0)
                        true
                    else
                        isSubmitting,
                )
            }
            7 -> {
                val isPairing = args[1] as Boolean
                val expiresAtMs = args[2] as Int
                val isSubmitting = args[3] as Boolean
                val flaggedLaunch = args[4] as Int
                FlaggedNavDirections2(
                    isPairing = if ((flaggedLaunch and 1) != 0)
                        true
                    else
                        isPairing,
                    expiresAtMs = if ((flaggedLaunch and 2) != 0)
                        DefaultValues.defaultValue
                    else
                        expiresAtMs,
                    isSubmitting = if ((flaggedLaunch and 4) != 0)
                        true
                    else
                        isSubmitting,
                )
            }
            8 -> {
                val isPairing = args[1] as Boolean
                val expiresAtMs = args[2] as Int
                val isSubmitting = args[3] as Boolean
                val flaggedLaunch = args[4] as Int
                EditPairingCodeDirections(
                    isPairing = if ((flaggedLaunch and 1) != 0)
                        true
                    else
                        isPairing,
                    expiresAtMs = if ((flaggedLaunch and 2) != 0)
                        DefaultValues.defaultValue
                    else
                        expiresAtMs,
                    isSubmitting = if ((flaggedLaunch and 4) != 0)
                        true
                    else
                        isSubmitting,
                )
            }
            else -> null
        }
    }
}

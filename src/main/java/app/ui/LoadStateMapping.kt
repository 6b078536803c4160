/*
 * Builds a table from LoadState ordinals to branch numbers 1 to 4, so code can switch on an int
 * instead of on the enum.
 */
package app.ui

class LoadStateMapping {
    companion object {
        // Maps each LoadState ordinal to its branch number in switch statements.
        @JvmField
        val mapping: IntArray = IntArray(LoadState.values().size).also {
            // Each assignment is guarded separately, so a constant missing at runtime leaves only
            // its slot at the default 0 instead of failing initialisation.
            try {
                it[LoadState.LOADING.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                it[LoadState.RETRYING.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                it[LoadState.ERROR.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                it[LoadState.COMPLETE.ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
        }
    }
}

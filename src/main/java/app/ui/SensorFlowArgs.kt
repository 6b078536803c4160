/*
 * Builds ToggleArgs from a Bundle, falling back to a default for each absent key.
 */
package app.ui

import android.os.Bundle

fun fromBundle(bundle: Bundle): ToggleArgs {
    bundle.classLoader = ToggleArgs::class.java.classLoader
    // Absent keys give true for the first two flags, DefaultValues.DEFAULT_COUNT for the count,
    // and false for the last flag.
    val enabledA = if(bundle.containsKey("")) bundle.getBoolean("") else true
    val enabledB = if(bundle.containsKey("")) bundle.getBoolean("") else true
    val count = if(bundle.containsKey("")) bundle.getInt("") else DefaultValues.DEFAULT_COUNT
    val enabledC = if(bundle.containsKey("")) bundle.getBoolean("") else false

    return ToggleArgs(enabledA, enabledB, count, enabledC)
}

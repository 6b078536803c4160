/*
 * Builds, once on object initialization, an IntArray indexed by MealType ordinal that gives each
 * meal type a fixed case number.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType

// Maps MealType ordinals to switch cases; constants missing at runtime are skipped.
object MealTypeSwitchMap {
    @JvmField
    val `$SwitchMap$com$fendaria$coresdk$cgmkit$systemservice$eventsdataservice$enums$MealType`: IntArray

    init {
        // The array is sized from the runtime enum, so it fits every ordinal; unmapped ones stay
        // 0.
        val cases = IntArray(MealType.values().size)
        try {
            // The mapping is Breakfast 1, Lunch 2, Dinner 3, Snack 4, Unknown 5. For example,
            // Dinner's ordinal yields 3.
            cases[MealType.Breakfast.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            cases[MealType.Lunch.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            cases[MealType.Dinner.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            cases[MealType.Snack.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        try {
            cases[MealType.Unknown.ordinal] = 5
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$com$fendaria$coresdk$cgmkit$systemservice$eventsdataservice$enums$MealType` = cases
    }
}

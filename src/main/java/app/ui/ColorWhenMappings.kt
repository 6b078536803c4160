/*
 * Builds, once at class initialization, a table from AccentColor ordinal to a case number from 1
 * to 4.
 */
package app.ui

class ColorWhenMappings {
    companion object {
        @JvmField
        val switchMapAccentColor: IntArray

        init {
            // The table is sized to the count of AccentColor constants, and any ordinal not
            // assigned below keeps the value 0.
            val mapping = IntArray(AccentColor.values().size)
            // Each entry is skipped when the constant no longer exists at runtime.
            try {
                mapping[AccentColor.Red.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[AccentColor.Blue.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[AccentColor.Gray.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[AccentColor.Turquoise.ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
            // The field is set only after every entry has been tried, so a missing constant leaves
            // a gap instead of failing initialization.
            switchMapAccentColor = mapping
        }
    }
}

package app.ui

class SettingsModeMapping {
    companion object {
        // Maps each SettingsMode ordinal to its branch number in switch statements.
        @JvmField
        val mapping: IntArray = IntArray(SettingsMode.values().size).also {
            try {
                it[SettingsMode.STANDARD.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                it[SettingsMode.CUSTOM.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
        }
    }
}

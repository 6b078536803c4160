package app.ui

/** Maps each alert type's ordinal to its branch index; unmapped types stay 0. */
object AlertLevelMapping {
    @JvmField
    val switchMap: IntArray

    init {
        val map = IntArray(AlertType.values().size)
        // A constant missing at runtime is left unmapped.
        try {
            map[AlertType.LOW.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[AlertType.HIGH.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[AlertType.VERY_HIGH.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[AlertType.NIGHT_LOW.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[AlertType.NIGHT_HIGH.ordinal] = 5
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[AlertType.NIGHT_START.ordinal] = 6
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[AlertType.NIGHT_END.ordinal] = 7
        } catch (e: NoSuchFieldError) {
        }
        switchMap = map
    }
}

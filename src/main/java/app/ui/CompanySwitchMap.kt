package app.ui

// Maps each [Company] ordinal to the case number used when switching over it.
object CompanySwitchMap {
    @JvmField
    val switchMap: IntArray = IntArray(Company.values().size).apply {
        this[Company.LillyTempo.ordinal] = 1
        this[Company.PelbeRa.ordinal] = 2
    }
}

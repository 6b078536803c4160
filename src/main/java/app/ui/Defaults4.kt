package app.ui

object Defaults4 {
    @JvmField
    val label: String = PcgRandom.getSeedInt().let { seed ->
        ActivityDetailHandler.decode(
            "",
            ((seed or 0x821) and (seed.inv() or 2081.inv())).toShort(),
            (0x7f17 xor PcgRandom.getSeedInt()).toShort()
        )
    }

    // No-op; calling it makes sure this object has been initialized.
    @JvmStatic
    fun ensureLoaded() {
    }
}

/*
 * Sets up a pen from NFC tag info and a setup config; DefaultPenDependencies is the shared
 * default.
 */
package app.ui

interface PenDependencies {
    fun setupPen(
        pen: NfcTagInfo,
        config: PenSetupConfig
    ): DispatchCallback

    companion object {
        @JvmField
        val DEFAULT: PenDependencies = DefaultPenDependencies()
    }
}

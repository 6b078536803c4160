/*
 * Zero-argument callback that passes FallbackState.Default to the given selection handler.
 */
package app.ui

class ReportSelectLambda(
    private val onSelected: (SettingScreenTagOne) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSelected(FallbackState.Default)
    }
}

/*
 * Renders the top-app-bar screen as a composable lambda that takes no inputs of its own. It builds
 * a fresh connection UI state and default options, then passes them to the screen together with
 * fixed no-op or constant callbacks. When a trace is active, a begin and end event surround the
 * screen call.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection

/**
 * Composable content that renders [ComposeScreens4.TopAppBarScreen] with its default callbacks.
 */
internal object PairingHelpScreenLambda : Function2<Composer, Int, Unit> {
    /**
     * The test reduces to (changed and 0b1011) == 2. For example, changed = 2 gives 2 + 11 - 11 =
     * 2, which allows skipping. changed = 0 gives 0 + 11 - 11 = 0, so the content runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping: keep the previous content
        if (changed + 11 - (0xb or changed) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The start event here must pair with traceEventEnd after the screen call. Both are
        // guarded by the same check, so an early skip emits neither.
        if (isTraceInProgress()) {
            traceEventStart(
                -2001490788,
                changed,
                -1,
                StringDecoder.decode("", (StringKeySource.value() xor 0xffff9f70.toInt()).toShort())
            )
        }
        // Both structs are rebuilt on every invocation that is not skipped. No remember is used
        // here.
        val connectionStruct = StateFactory2.buildUiState()
        val optionsStruct = DefaultFlagsProvider.getDefaults()

        // The first change mask places the stability flag of TrendGraphStringCollection at bit 9
        // and above, combined with fixed bits. The other masks are constants.
        ComposeScreens4.TopAppBarScreen(
            modifier = null,
            contentModifier = null,
            onContentClick = null,
            connectionState = connectionStruct,
            options = optionsStruct,
            openInfoInBrowser = UnitAction54,
            onDiagnosticMenuOpened = NoOpAction53,
            onTestHighUserVolumeClicked = ConstantFalseLambda,
            startShakeLogsFlow = NoOpUnitAction7,
            bleDismissCallback = null,
            bleSearchCallback = null,
            onRequestBluetoothPermission = NoOpUnitLambda9,
            onDismiss = PairingHelpRoute,
            onSubtitleTapped = ArgsLambda,
            openPrivacyBrowser = TrendGraphSettingsValidator3,
            onDarkModeSwitchTapped = NoOpUnitLambda16,
            isDarkModeCheckedState = StringCheckLambda7,
            composer = composer,
            changed = (TrendGraphStringCollection.`$stable` shl 9) or 0x6db0000,
            changed1 = 1797552,
            defaults = 1543
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

/*
 * Builds composable text showing a duration: the seconds become minutes, go through
 * FastingGlucoseEventsHelper.ratioPrimary with the color settings, and fill the prefix format
 * string.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import java.util.concurrent.TimeUnit

/**
 * TimeUnit.toMinutes truncates, so 90 seconds gives 1 minute; the returned lambda reads string
 * resources, so it must run inside composition.
 */
internal fun DurationTextLambda(
    durationSeconds: Long,
    connectionStrings: ConnectionStrings
): @Composable () -> Unit = {
    val primary = FastingGlucoseEventsHelper.ratioPrimary(
        gapMinutes = TimeUnit.SECONDS.toMinutes(durationSeconds),
        colorSettings = connectionStrings.colorSettings
    )
    // Falls back to the string resource when no literal text is available
    val durationText = primary.text ?: stringResource(primary.resId, *primary.formatArgs)
    DexText(
        text = String.format(
            connectionStrings.labels.prefixText,
            durationText
        ),
        typography = DexPolarisUITheme.typography.body1.regular.textSecondaryVariant1,
        testTag = SingleKeyDecoder.decode("", (TextKeySeed.value() xor 0x6d).toShort())
    )
}

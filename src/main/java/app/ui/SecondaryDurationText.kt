/*
 * Renders a one-hour duration phrase through the connection strings' template as secondary-styled
 * text, with a test tag built from a key supplied by KeySource.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import java.util.concurrent.TimeUnit

// Formats the one-hour duration text into the template, then displays it with
// secondary text styling.

@Composable
fun SecondaryDurationText(
    strings: ConnectionStrings
) {
    // One hour becomes 3600 seconds, then 60 minutes, which is the value looked up.
    val fasting = FastingGlucoseEventsHelper.lookup(
        TimeUnit.SECONDS.toMinutes(
            TimeUnit.HOURS.toSeconds(1L).toInt().toLong()
        ),
        strings.colorSettings
    )
    // Uses the lookup's literal text when present; otherwise resolves the resource depth with
    // formatArgs.
    val text = fasting.text
        ?: stringResource(fasting.depth, *fasting.formatArgs)

    val formatted = strings.template.pattern.format(text)
    val typography = DexPolarisUITheme.typography.body1.regular
    val style = typography.textSecondaryVariant1

    val key = KeySource.current()
    // Mixes the current key bitwise with two constants, then truncates the result to Short.
    val tagKey = (5108.inv() and key or (key.inv() and 0x13f4)).toShort()

    DexText(
        text = formatted,
        style = style,
        testTag = decryptString("", tagKey)
    )
}

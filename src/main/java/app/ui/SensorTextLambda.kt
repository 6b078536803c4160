/*
 * Shows two lines from snapshot in a column aligned to the top and start: a bold primary heading
 * from text10, then a secondary footnote from footnoteText. Each line's test tag joins the
 * caller's strings prefix to a decoded suffix, so callers can tell instances apart by prefix.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

@Composable
fun SensorTextLambda(modifier: Modifier, strings: String, snapshot: StringTable5) {
        // Padding is chained after the caller's modifier, so it sits inside any size or background
        // the caller already set.
        Column(
            modifier = modifier.padding(DexPolarisUITheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DexText(
                text = snapshot.text10,
                style = DexPolarisUITheme.typography.body1.bold.textPrimary,
                // Tag is the caller's prefix plus an encoded suffix
                testTag = strings + StringDecoder.decode("", (DecoderKey.value() xor 0x7bdd).toShort())
            )

            // The footnote's suffix comes from a different decoder and mask than the heading's.
            DexText(
                text = snapshot.footnoteText,
                style = DexPolarisUITheme.typography.footnote2.regular.textSecondary,
                testTag = strings + StringUnscrambler.decode("", (DecoderMask.value() xor 0x2abf).toShort())
            )
        }
    }

/*
 * Builds a styled alert sentence: a plain prefix string followed by an enabled or disabled word,
 * chosen by the flag.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

@Composable
fun alertText(booleanValue: Boolean) =
    buildAnnotatedString {
        append(stringResource(R.string.alert_text_prefix))
        // Only the state word gets the bold black span; the prefix keeps the surrounding text
        // style.
        withStyle(style = SpanStyle(color = Color.Black, fontWeight = FontWeight.Bold)) {
            append(
                stringResource(
                    if (booleanValue) R.string.alert_text_enabled else R.string.alert_text_disabled
                )
            )
        }
    }

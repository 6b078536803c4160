/*
 * Draws one row of a conflict option: the helper's title on the left and, on the right, a status
 * chosen by the event card's side. The object is handed to a column as its content lambda, so
 * Compose calls invoke inside that column, and the scope argument itself is never read. Only the
 * STANDARD side looks at isActive. DETAILED always shows the formatted details, and HIGHLIGHTED
 * shows a chip instead of text.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexChip
import com.fendaria.appco.dexpolarisui.widget.DexText

class ConflictOptionRowContent(
    private val label: String,
    private val helper: ConnectionStrings,
    private val eventCard: EventCard,
    private val isActive: Boolean
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Using the theme object as receiver lets spacing and typography below be read without the
        // DexPolarisUITheme prefix.
        with(DexPolarisUITheme) {
            // SpaceBetween together with fillMaxWidth pushes the title to the left edge and the
            // status or chip to the right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing.large),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DexText(
                    text = helper.title.text,
                    textAlign = TextAlign.Left,
                    style = typography.body2.regular.textPrimary,
                    contentDescription = label + ""
                )
                // A side other than the three listed falls to else and leaves only the title in
                // the row.
                when (eventCard.side) {
                    ConflictSide.STANDARD -> {
                        DexText(
                            text = if (isActive) {
                                // The two details fill the format's arguments in order, with
                                // primaryDetail as the first argument and secondaryDetail as the
                                // second.
                                stringResource(
                                    helper.statusFormatRes,
                                    *arrayOf(eventCard.primaryDetail, eventCard.secondaryDetail)
                                )
                            } else {
                                // An inactive STANDARD card shows this fallback text, with no
                                // details.
                                stringResource(helper.fallbackStatusRes)
                            },
                            textAlign = TextAlign.Left,
                            softWrap = false,
                            style = typography.body2.regular.textSecondary,
                            contentDescription = label + ""
                        )
                    }
                    ConflictSide.HIGHLIGHTED -> {
                        DexChip(
                            text = helper.chipLabel,
                            icon = R.drawable.chip_icon,
                            contentDescription = label + ""
                        )
                    }
                    // Unlike STANDARD, DETAILED ignores isActive and always formats the details,
                    // and softWrap set to false keeps the text on one line.
                    ConflictSide.DETAILED -> {
                        DexText(
                            text = stringResource(
                                helper.statusFormatRes,
                                *arrayOf(eventCard.primaryDetail, eventCard.secondaryDetail)
                            ),
                            textAlign = TextAlign.Left,
                            softWrap = false,
                            style = typography.body2.regular.textSecondary,
                            contentDescription = label + ""
                        )
                    }
                    else -> Unit
                }
            }
        }
    }
}

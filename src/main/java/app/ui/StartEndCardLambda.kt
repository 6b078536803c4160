/*
 * Holds a card's title, subtitle, epoch time, context and display settings from construction. When
 * invoked as a composable, it hands them to StartEndCardContentHelper as a default start card plus
 * an end section.
 */
package app.ui

import android.content.Context

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.widget.BadgeVariant
import com.fendaria.appco.dexpolarisui.widget.cards.StartEndCardContentHelper
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.MaxLines
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.appco.dexpolarisui.widget.models.SupportingTextType

/**
 * Card with a title, a subtitle and a formatted time in the footer; the end side shows
 * a NEW badge unless [showEmpty] is set.
 */
class StartEndCardLambda(
    private val title: String,
    private val subtitle: String,
    private val context: Context,
    private val epochTime: Long,
    private val config: ConfigValues,
    private val showEmpty: Boolean
) {
    @Composable
    operator fun invoke() {
        // The title goes on top and the subtitle in the centre with MaxLines(1, 2). The footer
        // text comes from TimeFormatter, which formats epochTime with the context and the config's
        // time format and time display settings. It is marked as footer supporting text.
        StartEndCardContentHelper(
            startCardData = StartCardData.DefaultCard(
                topTitle = title,
                centralText = subtitle,
                bottomText = TimeFormatter.formatEpochTime(
                    context,
                    epochTime,
                    config.timeFormatSetting,
                    config.timeDisplaySetting
                ),
                supportingTextType = SupportingTextType.Footer,
                centralTextMaxLines = MaxLines(1, 2)
            ),
            endListData = if (showEmpty) EndListData.Empty() else EndListData.BadgeOnly(BadgeVariant.NEW)
        )
    }
}

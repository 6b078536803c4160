/*
 * Renders a reports section as one lazy-list item: a header row, the reports list with an optional
 * panel over it, an action button with an optional count panel, then a labeled text. Values read
 * from owner decide what is shown. Every user interaction goes to the single onFlagged callback as
 * a ReportsListComponentState value. The action button's measured height is kept in remembered
 * state and handed to the count panel.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexSectionHeader
import com.fendaria.appco.dexpolarisui.widget.HeaderType

/**
 * Implementing the composable receiver function type lets an instance be passed wherever
 * LazyItemScope item content is expected. isCompact and isLocked reach the list as
 * isLastUpdateQualified and showCharts.
 */
class SectionHeaderContent(
    private val owner: ReportsState,
    private val onFlagged: (Flagged) -> Unit,
    private val isCompact: Boolean,
    private val isLocked: Boolean
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier.padding(
                horizontal = DexPolarisUITheme.spacing.large,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(end = DexPolarisUITheme.spacing.small),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The leading action reports HeaderTap. Subtitle and content description come from
                // decode calls whose numeric arguments are derived from KeySeed and KeySalt.
                DexSectionHeader(
                    title = stringResId(ReportsHeaderTitle),
                    type = HeaderType.Secondary,
                    icons = stringResId(ReportsHeaderIcons),
                    leadingAction = { onFlagged(ReportsListComponentState.HeaderTap) },
                    subtitle = MiniAppSandbox.decode(
                        "",
                        (KeySeed.value() xor 0x5B7C).toShort(),
                        (KeySeed.value() xor 0x5D2A).toShort()
                    ),
                    contentDescription = CommonRes.decode("", (KeySalt.value() xor 0x54B4).toShort())
                )
            }
            Box {
                // Each list callback forwards one distinct state, and callbacks with an argument
                // pass it into that state, as in LibraryEmptyTap(it). isRTL is fed from
                // owner.showLegend.
                GlucoseListContent.ReportsList(
                    reports = owner.reports,
                    isLastUpdateQualified = isCompact,
                    showCharts = isLocked,
                    showLegend = { onFlagged(ReportsListComponentState.LoadSuccess) },
                    onPreviousClicked = {
                        onFlagged(
                            ReportsListComponentState.RetryFailed
                        )
                    },
                    onNextClicked = { onFlagged(ReportsListComponentState.LibraryEmptyTap(it)) },
                    isRTL = owner.showLegend,
                    fromReportCard = { onFlagged(ReportsListComponentState.AppInfoTap(it)) },
                    backgroundColor = { onFlagged(ReportsListComponentState.ChartDataTouched(it)) },
                    onCardSwiped = { onFlagged(ReportsListComponentState.OfflineAuthCleared) },
                    onAdditionalChartsRendered = { onFlagged(ReportsListComponentState.LiveModeTap(it)) },
                    isLoading = owner.isLoading
                )
                // Box stacks its children, so this panel is drawn on top of the list, and only
                // while owner.showBanner is true.
                if (owner.showBanner) {
                    SnackbarPanel.showPanel(onFlagged)
                }
            }
            Box(modifier = Modifier.padding(top = DexPolarisUITheme.spacing.medium)) {
                // Height of the action button, measured once it is laid out
                val actionButtonHeight = remember { mutableIntStateOf(0) }
                // The height callback writes the laid-out height in pixels into state, which
                // recomposes showCount with the real value. Before the first layout, showCount
                // receives 0.
                ActionButton(
                    modifier = Modifier.onGloballyPositioned {
                        actionButtonHeight.intValue = it.size.height
                    },
                    onTap = { onFlagged(ReportsListComponentState.ActionTap) }
                )
                if (owner.expanded) {
                    SnackbarPanel.showCount(
                        actionButtonHeight.intValue,
                        onFlagged
                    )
                }
            }
        }
        // This sits outside the Column, so it gets none of the Column's horizontal padding or
        // top-start arrangement.
        GlucoseChart.LabeledText(
            title = owner.label,
            value = owner.value
        )
    }
}

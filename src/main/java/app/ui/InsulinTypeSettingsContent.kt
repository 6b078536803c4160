/*
 * Renders an insulin-type settings screen as a scrolling column of heading, dose warning preview,
 * caller-given title, optional dose-amount subtitle and footer, with one action button laid over
 * the bottom of the screen. Every displayed value and both callbacks come in through the
 * constructor, so the class keeps no state and each recomposition draws from the same fixed
 * values. The button calls onSelected when a selection was supplied and onEdit otherwise.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexSectionFooter
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

/**
 * All properties are read-only vals, so showing different data or callbacks means building a new
 * instance.
 */
class InsulinTypeSettingsContent(
    private val modifier: Modifier,
    private val title: String,
    private val amount: Int?,
    private val insulinType: BtoInsulinType?,
    private val footer: String,
    private val onSelected: (InsulinTypeSelection) -> Unit,
    private val selected: InsulinTypeSelection?,
    private val onEdit: () -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val theme = DexPolarisUITheme
        Box(modifier = Modifier.padding(paddingValues)) {

            // The outer column scrolls vertically so long content stays reachable; its spacedBy
            // gap would only separate children, and it has just one.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(theme.spacing.large),
                horizontalAlignment = Alignment.Start
            ) {

                // Built on the caller's modifier, so whatever modifier is passed in also shapes
                // this column, the heading text and the footer box.
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(theme.spacing.large),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.insulin_type_settings_title),
                        modifier = modifier
                            .testTag(""),
                        style = theme.typography.title1.bold.textPrimary
                    )

                    DexLargeSpacer()

                    DoseWarningScreen.Preview(
                    )

                    DexLargeSpacer()

                    PenDoseScreens.ShowTitle(text = title)

                    // Both values must be present: amount 0 with a type still shows the subtitle,
                    // but a null in either skips both the spacer and the subtitle.
                    if (amount != null && insulinType != null) {
                        // Fills the resource's format string with the numeric amount and the
                        // display name derived from the insulin type.
                        val text = stringResource(
                            R.string.insulin_type_settings_dose_amount_format,
                            amount,
                            AnnotatedStringSource.insulinTypeName(insulinType)
                        )
                        DexLargeSpacer()
                        PenDoseDetails.ShowSubtitle(
                            text = text
                        )
                    }

                    DexLargeSpacer()
                    // The footer ends up below a large spacer plus a further large top padding, so
                    // it sits two large steps under the content above it.
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = modifier
                            .padding(top = theme.spacing.large)
                    ) {
                        DexSectionFooter(
                            text = footer,
                            0.dp,
                        )
                    }
                }
            }
            // As the Box's second child this row draws over the scrolling column, pinned to bottom
            // center; the huge bottom padding keeps the button off the screen edge.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = paddingValues.calculateTopPadding(),
                        start = theme.spacing.large,
                        end = theme.spacing.large,
                        bottom = theme.spacing.huge
                    )
                    .align(Alignment.BottomCenter)
                    .setTagAndId("")
            ) {
                // The choice is made at click time: a non-null selected is passed to onSelected,
                // otherwise onEdit runs with no argument.
                AlertActionButton.ActionButton(
                    onClick = {
                        if (selected != null) {
                            onSelected(selected)
                        } else {
                            onEdit()
                        }
                    },
                )
            }

        }

    }
}

/*
 * Lays out the body of a pen onboarding screen. The constructor captures every value and callback,
 * and Content reads them when it composes. Content draws a banner whose text depends on the page
 * count, then a lazy list of medication periods. A clickable text sits at the bottom of the list's
 * box, and an action card sits below the whole content area. The list content comes from
 * MedicationPeriodList, which receives the config, comparator, provider, validator and date
 * callback unchanged.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import java.util.Date

/**
 * Holds no mutable state. Title and onAction feed only the action card, onTextClick feeds only the
 * bottom text, and pageCount only picks the banner string.
 */
class G7PenOnboardingContent(
    private val title: String,
    private val onAction: () -> Unit,
    private val pageCount: Int,
    private val onTextClick: () -> Unit,
    private val config: G7PenOnBoardingConfig,
    private val dateComparator: (Date, Date) -> Int,
    private val provider: INovoPenMedicationProvider,
    private val validator: (String) -> Boolean,
    private val onDateSelected: (Date) -> Unit
) {
    /**
     * Expects the scaffold's inner padding, which is applied before the 24.dp side padding. The
     * content column is the only weighted child of the padded column. The unweighted action card
     * is therefore measured first, and the content column takes all remaining height whatever the
     * weight value.
     */
    @Composable
    fun Content(innerPadding: PaddingValues) {
        // Scaffold body: vertical stack, top-aligned
        Column(
            modifier = Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Horizontally padded container for the content and the action card
            Column(
                modifier = Modifier.padding(
                    top = 0.dp,
                    bottom = 0.dp,
                    start = 24.dp,
                    end = 24.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Content stack: banner Box on top, list Box underneath
                Column(
                    modifier = Modifier.weight(2f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Banner, full width with bottom spacing
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        val pluralId = StringResourceIds.pluralResourceId
                        val resourceId = StringResourceIds.singularResourceId
                        // A count above one picks the plural id. For example, pageCount 3 gives
                        // the plural string with 3 as its format argument, while 1, 0 or any
                        // negative count falls to the singular string.
                        val bannerText = if (pageCount > 1) {
                            // The count is passed as a format argument, not as a plural quantity.
                            stringResource(pluralId, pageCount)
                        } else {
                            stringResource(resourceId, pageCount)
                        }
                        EventBanner(bannerText)
                    }

                    // Holds the list and the clickable text aligned to the bottom
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        // List with 32.dp bottom padding and 16.dp spacing between items
                        LazyColumn(
                            modifier = Modifier.padding(
                                top = 0.dp,
                                bottom = 32.dp,
                                start = 0.dp,
                                end = 0.dp
                            ),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            content = MedicationPeriodList(
                                config, dateComparator, provider, validator, onDateSelected
                            )
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                        // Box stacks its children, so BottomCenter alignment places this text at
                        // the bottom edge of the box that also holds the list. The box is sized by
                        // its largest child.
                        DexText(
                            text = stringResource(StringResourceIds.textResourceId),
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(top = 16.dp, bottom = 16.dp)
                                .clickable(onClick = onTextClick),
                            color = colorResource(ColorResourceIds.primaryTextColor),
                            fontSize = 16.sp,
                            fontWeight = DexPolarisUITheme.typography.title4.medium.textPrimary.fontWeight
                        )
                    }
                }
                // Comes after the weighted column, so the card sits at the bottom of the padded
                // area at its own measured height.
                ShowActionCard(title, onAction)
            }
        }
    }
}

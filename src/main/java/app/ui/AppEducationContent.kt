/*
 * Lays out a scrollable, themed column with a header whose content description comes from
 * screenText, then three info cards, then a trailing spacer. Each card has an icon, title and body
 * resource and a click handler that wraps onItemClick. The caller supplies the scaffold padding
 * and receives clicks through onItemClick. The only state kept here is the remembered scroll
 * position and handlers.
 */
package app.ui

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName

/**
 * Content for the education screen
 *
 * @param screenText The text handed to the header's description lambda
 * @param onItemClick The action to take when an item is clicked
 * @param paddingValues The padding supplied by the enclosing scaffold
 */
@Composable
fun AppEducationContent(
    onItemClick: (AppEducationScreenName) -> Unit,
    paddingValues: PaddingValues,
    screenText: String
) {
    // Remembered so the scroll offset survives recomposition; it feeds the verticalScroll modifier
    // below.
    val scrollState = rememberScrollState()
    // Padding is applied before background, so the scaffold's insets stay unpainted; spacedBy puts
    // a large gap between every pair of children, including before the final spacer.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(DexPolarisUITheme.colorScheme.backgroundPrimary)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.large),
        horizontalAlignment = Alignment.Start,
    ) {
        // The semantics lambda is rebuilt only when screenText changes, so the header's
        // contentDescription stays in step with it without a new lambda on each recomposition.
        DexText(
            text = stringResource(R.string.education_screen_main_header_text),
            modifier = Modifier.padding(
                horizontal = DexPolarisUITheme.spacing.large,
                vertical = DexPolarisUITheme.spacing.xSmall,
            ),
            style = DexPolarisUITheme.typography.title2.medium.textPrimary,
            semantics = remember(screenText) { { contentDescription = screenText } },
            testTag = "",
        )
        // Each card's handler is remembered keyed on onItemClick, so a new wrapper is created only
        // when the caller passes a different callback.
        InfoBubbleCard(
            R.drawable.education_screen_use_sensor_readings_icon,
            title = R.string.education_screen_use_sensor_readings_title,
            body = R.string.education_screen_use_sensor_readings_copy,
            "",
            "",
            "",
            onClick = remember(onItemClick) { SensorReadingsAction(onItemClick) },
        )
        InfoBubbleCard(
            R.drawable.education_screen_record_a_finger_stick_reading_icon,
            title = R.string.education_screen_record_a_finger_stick_reading_title,
            body = R.string.education_screen_record_a_finger_stick_reading_copy,
            "",
            "",
            "",
            onClick = remember(onItemClick) { StringIteratorHolder(onItemClick) },
        )
        InfoBubbleCard(
            R.drawable.education_screen_log_a_meal_icon,
            title = R.string.education_screen_log_a_meal_title,
            body = R.string.education_screen_log_a_meal_copy,
            "",
            "",
            "",
            onClick = remember(onItemClick) { BgMeterCallback(onItemClick) },
        )
        // Adds a small extra gap at the bottom, on top of the large spacedBy gap that precedes it.
        Spacer(modifier = Modifier.size(DexPolarisUITheme.spacing.small))
    }
}

/*
 * Sensor insertion onboarding step: a screen composable, an info sheet, previews and small
 * helpers. SensorInsertionScreen gets a SensorInsertionViewModel from Koin, collects its UI state
 * and works out from it whether the step is the first one. That flag decides whether back leaves
 * the flow or stays inside the screen. Continue notifies the progress view model, then the screen
 * view model, then the caller. The helpers forward an ImageSpec to PainterImage, flag incomplete
 * insulin events and build a one-second tick stream.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.ui.screens.onboarding.express.sensorinsertion.SensorInsertionViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel
import java.util.concurrent.TimeUnit
import org.koin.androidx.compose.koinViewModel

/**
 * Wraps the step content in the theme with dynamic color turned off, passing an empty string first
 * and the given value second.
 */
@Composable
 fun OnboardingStepContent(value: String, onNext: () -> Unit) {
    DexPolarisUITheme(dynamicColor = false) {
        SensorInsertionStepContent("", value, onNext)
    }
}

@Composable
 fun SensorInsertionScreen(
    onBack: () -> Unit = {},
    onNext: () -> Unit = {},
    onboardingVm: OnboardingProgressViewModel = rememberOnboardingProgressViewModel(),
) {
    // koinViewModel returns the instance held by the current ViewModelStoreOwner, so recomposition
    // reuses the same view model.
    val vm: SensorInsertionViewModel = koinViewModel()
    // Collection pauses while the lifecycle is below STARTED, so updates made in the background
    // arrive on return.
    val state by vm.uiState.collectAsStateWithLifecycle()
    // Keyed on state, so the flag is recomputed on every new state; without the key it would stay
    // at its value from the first composition.
    val isFirstStep = remember(state) { vm.isFirstStep() }

    // The Unit key runs this once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { onboardingVm.onStepStarted() }

    // On the first step, back leaves the flow; otherwise it goes back inside the screen.
    val handleBack: () -> Unit = {
        if (isFirstStep) {
            // The progress view model is told first, then the caller's navigation runs.
            onboardingVm.onBack()
            onBack()
        } else {
            vm.onBack()
        }
    }

        // The raw onNext and a continue lambda are both passed; only the lambda updates the view
        // models.
        SensorInsertionContent(
            state,
            isFirstStep,
            handleBack,
            onNext,
            {
                // Order: record progress, let the screen view model react, then navigate away.
                onboardingVm.onNext()
                vm.onContinue()
                onNext()
            },
        )

    // System back uses the same handler as the on-screen back, so both paths behave the same way.
    BackHandler(onBack = handleBack)
}

@Composable
fun ImageSpec.Render(
    modifier: Modifier = Modifier,
    painter: Painter = this.painter,
    contentDescription: String? = this.contentDescription,
    alignment: Alignment = this.alignment,
    contentScale: ContentScale = this.contentScale,
    alpha: Float = this.alpha,
    colorFilter: ColorFilter? = this.colorFilter,
) {
    // Each argument defaults to the spec's own value, so a caller can override just one, such as
    // alpha, and keep the rest.
    PainterImage(modifier, painter, contentDescription, alignment, contentScale, alpha, colorFilter)
}

// True when a pen dose has no amount or lacks medication details.
fun isIncompleteInsulinEvent(event: DisplayableEvent): Boolean = when (event) {
    is DisplayableEvent.InsulinPenDoseDisplayableEvent ->
        event.doseAmount == 0.0 ||
            event.medicationName.isNullOrEmpty() ||
            event.medicationLong.isNullOrEmpty()
    is DisplayableEvent.InsulinPenEventDisplayableEvent -> isIncompletePenEvent(event)
    else -> false
}

/**
 * Shows the info sheet inside the theme with no-op callbacks.
 */
@Composable
fun SensorInsertionInfoSheetPreview() {
    DexPolarisUITheme {
        SensorInsertionInfoSheet(onButtonClick = {}, onLinkClick = {})
    }
}

/**
 * Shows the step content with empty strings and a no-op next action.
 */
@Composable
fun SensorInsertionStepContentPreview() {
    DexPolarisUITheme {
        SensorInsertionStepContent("", "", {})
    }
}

// Emits a tick every second, starting immediately, on the given scheduler.
fun secondsTicker(source: TickSource, scheduler: TickScheduler): TickStream =
    wrapTicks(TickWrapper(intervalTicks(0L, 1L, TimeUnit.SECONDS, scheduler).map(TickMapper(source))))
        .transform(TickTransformer())

@Composable
fun SensorInsertionInfoSheet(onButtonClick: () -> Unit, onLinkClick: () -> Unit) {
    // stringResource is composable and cannot be called inside the non-composable semantics
    // lambdas below, so the descriptions are resolved here first.
    val titleDescription = stringResource(R.string.sensor_insertion_info_title_description)
    // Uses the same resource as the visible body text.
    val bodyDescription = stringResource(R.string.sensor_insertion_info_body)
    val buttonDescription = stringResource(R.string.sensor_insertion_info_button_description)
    val linkDescription = stringResource(R.string.sensor_insertion_info_link_description)
    // Only the top corners are rounded. Padding comes after the clip, so it sits inside the
    // clipped shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = DexPolarisUITheme.spacing.xxLarge,
                    topEnd = DexPolarisUITheme.spacing.xxLarge,
                ),
            )
            .padding(
                horizontal = DexPolarisUITheme.spacing.xxLarge,
                vertical = DexPolarisUITheme.spacing.xxLarge,
            ),
    ) {
        DexText(
            text = stringResource(R.string.sensor_insertion_info_title),
            modifier = Modifier.padding(bottom = DexPolarisUITheme.spacing.large),
            style = DexPolarisUITheme.typography.title2.medium.textPrimary,
            semantics = { contentDescription = titleDescription },
            testTag = "",
        )
        DexText(
            text = stringResource(R.string.sensor_insertion_info_body),
            modifier = Modifier.padding(bottom = DexPolarisUITheme.spacing.huge),
            style = DexPolarisUITheme.typography.body1.regular.textPrimary,
            semantics = { contentDescription = bodyDescription },
            testTag = "",
        )
        // The accessibility description is attached through the modifier, not a semantics
        // parameter.
        OnboardingButton(
            Modifier
                .padding(bottom = DexPolarisUITheme.spacing.small)
                .semantics { contentDescription = buttonDescription },
            R.string.sensor_insertion_info_button,
            "",
            onClick = onButtonClick,
        )
        // fillMaxWidth makes the clickable area span the whole row, not just the text.
        DexText(
            text = stringResource(R.string.sensor_insertion_info_link),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = DexPolarisUITheme.spacing.huge)
                .clickable { onLinkClick() },
            textAlign = TextAlign.Start,
            style = DexPolarisUITheme.typography.body1.medium.interactiveTertiary,
            semantics = { contentDescription = linkDescription },
            testTag = "",
        )
    }
}

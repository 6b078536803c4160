/*
 * Holds screen-level UI pieces and the mapping that feeds event charts. The details screen stacks
 * its title, body, footnote and two cards in one padded column that scrolls. Only the primary card
 * passes its click back to the caller. The route helper must run inside a NavHost graph builder
 * and forwards its three callbacks unchanged to the screen it registers. The event mapper turns
 * each known DisplayableEvent subtype into a UserEvent with a date, title, optional value, style
 * and integer code, and returns null for prime pen doses and for any unlisted subtype.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fendaria.appco.dexcharts.R
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventDisplayType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventValueAggregation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EventStyleFactory
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.CardContainerType
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import org.junit.platform.commons.util.ReflectionUtils

/**
 * Delegates to JUnit's ReflectionUtils, which checks the class's modifiers for static, so this
 * helper needs the JUnit platform on the classpath wherever it is called.
 */
fun isStaticClass(clazz: Class<*>): Boolean = ReflectionUtils.isStatic(clazz)

@Composable
fun DetailsScreen(onClick: () -> Unit) {
    // Every DexText test tag below is built by appending to this prefix, so changing it changes
    // all three tags together.
    val tagPrefix = ""

    // The scroll modifier comes before padding, so the padding sits inside the scrolling area and
    // scrolls with the content instead of staying fixed at the edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(DexPolarisUITheme.spacing.xxLarge)
    ) {
        // The tallest gap in the column sits at the top and pushes the title down before any
        // content starts.
        Spacer(modifier = Modifier.height(DexPolarisUITheme.spacing.massive))

        // Title
        DexText(
            overflow = TextOverflow.Visible,
            text = stringResource(R.string.cgm_lowbatterycard_header),
            style = DexPolarisUITheme.typography.title1.medium.textPrimary,
            testTag = tagPrefix + ""
        )

        Spacer(modifier = Modifier.height(DexPolarisUITheme.spacing.large))

        // Body
        DexText(
            overflow = TextOverflow.Visible,
            text = stringResource(R.string.cgm_lowbatterycard_message),
            style = DexPolarisUITheme.typography.body1.regular.textPrimary,
            testTag = tagPrefix + ""
        )

        Spacer(modifier = Modifier.height(DexPolarisUITheme.spacing.large))

        // Footnote
        DexText(
            overflow = TextOverflow.Visible,
            text = stringResource(R.string.cgm_lowbatterycard_footnote),
            modifier = Modifier.padding(
                start = DexPolarisUITheme.spacing.medium,
            ),
            style = DexPolarisUITheme.typography.footnote2.regular.textSecondary,
            testTag = tagPrefix + ""
        )

        // Only a small gap separates the footnote from the first card, so the footnote reads as
        // belonging to the buttons below it.
        Spacer(modifier = Modifier.height(DexPolarisUITheme.spacing.xSmall))

        // Secondary Button
        DexCard(
            startCardData = StartCardData.Custom(content = {

            }),
            cardContainerType = CardContainerType.SECONDARY,
            isButton = true,
        )

        Spacer(modifier = Modifier.height(DexPolarisUITheme.spacing.large))

        // Primary Button
        DexCard(
            startCardData = StartCardData.Custom(content = {

            }),
            cardContainerType = CardContainerType.PRIMARY,
            isButton = true,
            onCardClick = { onClick() }
        )
    }
}

/**
 * Extension on NavGraphBuilder, so it can only be called inside a navigation graph's builder
 * block.
 */
fun NavGraphBuilder.addBluetoothCheckRoute(
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onNavigate: (Any) -> Unit
) {
    // The destination is keyed by the route type itself rather than a string path, so navigating
    // to a NavRoutes.BluetoothCheckRouter instance opens this screen.
    composable<NavRoutes.BluetoothCheckRouter> {
        BluetoothStateCheckScreen(
            onBack = onBack,
            onNavigate = onNavigate,
            onRetry = onRetry
        )
    }
}

@Composable
internal fun DisplayableEvent.toUserEvent(): UserEvent? {
    return when (this) {
        is DisplayableEvent.BloodGlucoseDisplayableEvent -> {
            UserEvent(
                date = seed.toDate(),
                title = eventTitle(EventTitle.BloodGlucose),
                value = bloodGlucoseReading.toDouble(),
                style = EventStyleFactory.getGlucoseStyle(),
                code = when (calibrationState) {
                    // Only the NONE calibration state yields the plain blood glucose code, and
                    // every other state, including any added later, maps to the calibration code.
                    CalibrationState.NONE -> CodeUnit.BLOOD_GLUCOSE.ordinal
                    else -> CodeUnit.CALIBRATION.ordinal
                }
            )
        }

        is DisplayableEvent.WorkoutActivityDisplayableEvent -> {
            // The value is the duration divided by 60000, so a duration of 90000 gives 1.5 and
            // 30000 gives 0.5.
            UserEvent(
                date = startTime.toDate(),
                title = eventTitle(EventTitle.Activity),
                value = duration / 60000.0,
                style = EventStyleFactory.getActivityStyle(),
                code = CodeUnit.ACTIVITY.ordinal
            )
        }

        is DisplayableEvent.InsulinManualDoseDisplayableEvent -> {
            // A zero dose amount becomes a null value, while a dose of 2.5 stays 2.5.
            UserEvent(
                date = this.seed.toDate(),
                title = eventTitle(EventTitle.ManualDose),
                value = doseAmount.takeIf { it != 0.0 },
                style = actionType.toStyle(),
                code = when (this.actionType) {
                    InsulinActionType.FAST_ACTING -> CodeUnit.FAST_ACTING.ordinal
                    InsulinActionType.LONG_ACTING -> CodeUnit.LONG_ACTING.ordinal
                    InsulinActionType.PREMIX -> CodeUnit.PREMIX.ordinal
                    // The when is exhaustive over InsulinActionType, so a new enum constant will
                    // stop this from compiling until it is mapped.
                    InsulinActionType.UNKNOWN -> 0
                }
            )
        }

        is DisplayableEvent.InsulinPenDoseDisplayableEvent -> {
            // Prime doses return null and produce no chart event, so callers must drop nulls from
            // the mapped list.
            if (this.isPrimeDose()) {
                null
            } else
                UserEvent(
                    date = seed.toDate(),
                    title = eventTitle(EventTitle.PenDose),
                    value = doseAmount.takeIf { it != 0.0 },
                    style = this.actionType.toStyle(),
                    code = when {
                        // The missing-information check runs first, so a fast-acting pen dose with
                        // missing medication info gets the missing-information code, not the
                        // fast-acting one.
                        hasMissingMedicationInfo(this) -> CodeUnit.PEN_DOSE_MISSING_INFORMATION.ordinal
                        this.actionType == InsulinActionType.FAST_ACTING -> CodeUnit.FAST_ACTING.ordinal
                        this.actionType == InsulinActionType.LONG_ACTING -> CodeUnit.LONG_ACTING.ordinal
                        this.actionType == InsulinActionType.PREMIX -> CodeUnit.PREMIX.ordinal
                        else -> 0
                    }
                )
        }

        is DisplayableEvent.NutritionDisplayableEvent -> {
            // A null carbsTotal gives a null value rather than zero.
            UserEvent(
                date = this.startTime.toDate(),
                title = eventTitle(EventTitle.Meal),
                value = carbsTotal?.toDouble(),
                style = EventStyleFactory.getMealStyle(),
                code = CodeUnit.MEAL.ordinal
            )
        }

        is DisplayableEvent.NoteDisplayableEvent -> {
            // Notes, medication, fasting glucose and spike events set value aggregation to None,
            // while the other branches keep UserEvent's default aggregation.
            UserEvent(
                date = this.seed.toDate(),
                title = eventTitle(EventTitle.Note),
                value = 0.0,
                style = EventStyleFactory.getNoteStyle(),
                code = CodeUnit.NOTE.ordinal,
                valueAggregation = EventValueAggregation.None
            )
        }

        is DisplayableEvent.MedicationDisplayableEvent -> {
            // The medication brand name is used directly as the title instead of a looked-up event
            // title.
            UserEvent(
                date = this.seed.toDate(),
                title = brandName,
                value = 0.0,
                // Medication events are drawn as a capsule with the medication icon
                style = EventStyle(
                    displayType = EventDisplayType.Capsule,
                    color = DexPolarisUITheme.colorScheme.eventsDefault,
                    iconRes = R.drawable.ico_medication_fill
                ),
                code = CodeUnit.MEDICATION.ordinal,
                valueAggregation = EventValueAggregation.None
            )
        }

        is DisplayableEvent.FastingGlucoseDisplayableEvent -> {
            // The value is null when there is no manual glucose value or no mg/dL reading, and
            // otherwise it is the mg/dL value converted to Double.
            UserEvent(
                date = this.seed.toDate(),
                title = eventTitle(EventTitle.FastingGlucose),
                value = manualGlucoseValue?.valueInMgdl?.toDouble(),
                style = EventStyleFactory.getFastingStyle(),
                code = CodeUnit.FASTING_GLUCOSE.ordinal,
                valueAggregation = EventValueAggregation.None
            )
        }

        is DisplayableEvent.SpikeDisplayableEvent -> {
            UserEvent(
                date = this.seed.toDate(),
                title = eventTitle(EventTitle.Spike),
                value = 0.0,
                style = EventStyleFactory.getSpikeStyle(),
                code = CodeUnit.SPIKE.ordinal,
                valueAggregation = EventValueAggregation.None
            )
        }

        else -> {
            // Any DisplayableEvent subtype not matched above maps to null, the same result as a
            // prime pen dose.
            null
        }
    }
}

/**
 * Wraps the items, then selects with the default selector, the flag set to true and the given
 * start and end bounds, and returns that selection unchanged.
 */
fun selectItems(items: Iterable<*>, start: Int, end: Int): ItemSelection =
    wrapItems(items).select(defaultSelector(), true, start, end)

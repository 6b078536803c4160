/*
 * Supplies the event-list pieces: a column holding one primary action button, a test for pen doses
 * with reportable flags, a map from each event type to its icon resource, preview wrappers, a
 * presenter factory and a flow built from an iterable. The helpers share no state, and none needs
 * the others to be called first. The icon map and the flag test both treat pen doses specially,
 * and they read separate helpers (SheetComposables, DisplayUtils, PenDoseFlags).
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Lays out a single large, full-width primary button; a tap forwards to onClick, and its semantics
 * text comes from StringDecoderC using two shorts derived from two separate seeds.
 */
@Composable
fun евентActionColumn(onClick: () -> Unit) {
    val i5 = SeedProviderB.seed()
    val i6 = SeedProviderB.seed()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        DexButton(
            text = stringResource(ResourceIds79.primaryActionLabel),
            buttonType = DexButtonType.Primary,
            buttonSize = DexButtonSize.Large,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onClick() },
            semanticsText = StringDecoderC.decodeString("", (20291.inv() and i5 or (i5.inv() and 0x4f43)).toShort(), ((i6 or 0x9c7) and (i6.inv() or 2503.inv())).toShort()),
        )
    }
}

/** True when a pen dose carries at least one flag other than the neutral and informational ones. */
fun hasReportableDoseFlags(event: DisplayableEvent): Boolean =
    if (event is DisplayableEvent.InsulinPenDoseDisplayableEvent) {
        val flags = if (event is DisplayableEvent.InsulinPenDoseDisplayableEvent) PenDoseFlags.flagsOf(event) else emptySet()
        // After instances of NeutralDoseFlag and InformationalDoseFlag are dropped, any remaining
        // flag makes the dose reportable; an empty flag set yields false.
        flags.filter { it !is NeutralDoseFlag && it !is InformationalDoseFlag }.isNotEmpty()
    } else {
        // Events other than pen doses never count as reportable.
        false
    }

/**
 * A null result means the event has no icon: aggregated activity and every type not listed here.
 */
fun getEventIcon(event: DisplayableEvent): Int? = when (event) {
    is DisplayableEvent.BloodGlucoseDisplayableEvent -> R.drawable.ico_blood
    is DisplayableEvent.MedicationDisplayableEvent -> R.drawable.ico_medication
    is DisplayableEvent.MealDisplayableEvent, is DisplayableEvent.NutritionDisplayableEvent -> R.drawable.ico_bowl
    is DisplayableEvent.NoteDisplayableEvent -> R.drawable.ico_notes
    is DisplayableEvent.InsulinManualDoseDisplayableEvent -> R.drawable.ico_insulin
    is DisplayableEvent.ExerciseDisplayableEvent, is DisplayableEvent.WorkoutActivityDisplayableEvent -> R.drawable.ico_activity
    is DisplayableEvent.SleepDisplayableEvent -> R.drawable.ico_sleep
    is DisplayableEvent.SpikeDisplayableEvent -> R.drawable.ico_spike
    is DisplayableEvent.InsulinPenDoseDisplayableEvent -> when {
        // The order of these checks sets precedence, so a prime dose that also lacks medication
        // info gets the missing-info icon.
        SheetComposables.hasMissingMedicationInfo(event) -> ResourceIds2.penDoseMissingInfoIcon
        DisplayUtils.isPrimeDose(event) -> ResourceIds2.penPrimeDoseIcon
        else -> ResourceIds2.penDoseIcon
    }
    is DisplayableEvent.InsulinPenEventDisplayableEvent -> R.drawable.ico_connected_pen_missing
    is DisplayableEvent.AggregatedActivityDisplayableEvent -> null
    else -> null
}

@Composable
fun SurfacePreview() {
    PreviewSurface(SurfacePreviewContent.content)
}

@Composable
fun SecondarySurfacePreview() {
    PreviewSurface(SecondarySurfacePreviewContent.content)
}

/**
 * The presenter gets its resources from the given context, and its third argument is passed as
 * null.
 */
fun createEventPresenter(source: EventSource, context: Context): EventPresenter =
    DefaultEventPresenter(source, ResourceProvider.of(context), null)

@Composable
private fun ThemePreview() {
    DexPolarisUITheme(content = ThemePreviewContent.content)
}

/**
 * Builds a message from the literal, fails through ParameterChecks if the iterable is null, and
 * otherwise wraps it in an IterableEmitter flow.
 */
fun iterableFlow(iterable: Iterable<*>): SimpleFlow {
    val seed = FlowSeedProvider.seed()
    // The expression equals seed xor 0x67ee, narrowed to a short.
    val key = ((seed or 0x67ee) and (seed.inv() or 26606.inv())).toShort()
    // Decodes the obfuscated literal code point by code point.
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
        val code = reader.next()
        val mapper = CharMapper.of(code)
        // Each code point is lowered by count xor key, so the shift changes with position.
        codes[count] = mapper.fromValue(mapper.toValue(code) - (count.inv() and key.toInt() or (key.toInt().inv() and count)))
        count++
    }
    ParameterChecks.checkNotNull(iterable, String(codes, 0, count))
    return FlowBuilders.create(IterableEmitter(null, iterable))
}

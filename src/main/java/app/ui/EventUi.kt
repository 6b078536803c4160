/*
 * Collects independent helpers used by the event UI: a UTF-8 decoder that walks a byte range and
 * reports one code point at a time, a wrapper that turns a throwable into a failed outcome, an
 * integer bit mixer, and Compose entry points for animated state content, an event bottom sheet
 * and a themed preview. The main logic is the description builder, which picks a text layout by
 * displayable event subtype and fills it from the paired user event, string resources and, for
 * fasting glucose, the glucose repository. The helpers share no state and need no call order.
 */
package app.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexBlankBottomSheet
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Decodes the [startIndex] (inclusive) until [endIndex] (exclusive) bytes of this [ByteArray] as
 * UTF-8 and invokes the [action] function for each decoded utf8 codepoint.
 * Malformed or incomplete sequences are reported as U+FFFD.
 */
public inline fun ByteArray.decodeUtf8(startIndex: Int, endIndex: Int, action: (codePoint: Int) -> Unit) {
    // Every branch advances index by at least one byte, so the loop always terminates and each
    // malformed byte run yields a replacement rather than an exception.
    var index = startIndex
    while (index < endIndex) {
        val b0 = this[index]

        // Kotlin bytes are signed, so a non-negative byte is exactly one with the high bit clear.
        if (b0 >= 0) {
            // 0xxxxxxx -> U+0000..U+007F
            // Handle ASCII chars in a faster loop.
            action(b0.toInt())
            index++
            while (index < endIndex && this[index] >= 0) {
                action(this[index++].toInt())
            }
            continue
        }

        // The byte is sign-extended, so an arithmetic shift by 5 gives -2 only for leads 110xxxxx;
        // for example 0xC3 is -61 and -61 shr 5 is -2, while 0xE0 (-32) gives -1 and falls
        // through.
        if ((b0.toInt() shr 5) == -2) {
            // 110xxxxx 10xxxxxx -> U+0080..U+07FF
            // Figure if this is an overlong encoding (should be encoded with 1 byte).
            if (endIndex <= index + 1) {
                // not enough bytes in input, assume well-formed sequence incomplete
                action(0xFFFD)
                index++
                continue
            }
            val b1 = this[index + 1]
            when {
                (b1.toInt() and 0xC0) != 0x80 -> {
                    // Only the lead byte is consumed, so the rejected second byte is examined
                    // again as the start of the next sequence.
                    action(0xFFFD)
                    index += 1
                }

                else -> {
                    // The infix operators apply left to right, so this is (b1 and 0x3F) or ((b0
                    // and 0x1F) shl 6); for C3 A9 that is 0x29 or 0xC0, giving U+00E9.
                    val cp = b1.toInt() and 0x3F or
                            (b0.toInt() and 0x1F shl 6)
                    // Leads 0xC0 and 0xC1 always land here, for example C0 80 decodes to 0.
                    if (cp < 0x80) {
                        // Should have used fewer bytes to encode.
                        action(0xFFFD)
                    } else {
                        action(cp)
                    }
                    index += 2
                }
            }
            continue
        }

        // Matches leads 1110xxxx by the same sign-extension trick, with a shift of 4.
        if ((b0.toInt() shr 4) == -2) {
            // 1110xxxx 10xxxxxx 10xxxxxx -> U+0800..U+FFFF
            // Figure if this is an overlong encoding (should be encoded with 2 bytes) or if it
            // encodes a high or low surrogate.
            when {
                endIndex <= index + 2 -> {
                    // not enough bytes in input, assume well-formed sequence incomplete
                    action(0xFFFD)

                    // A truncated sequence produces one replacement that also swallows the second
                    // byte when it is a valid continuation, so the valid prefix is reported once.
                    if (endIndex <= index + 1 || (this[index + 1].toInt() and 0xC0) != 0x80) {
                        index += 1 /* byte 0 */
                    } else {
                        index += 2 /* byte 0, 1 */
                    }
                }

                (this[index + 1].toInt() and 0xC0) != 0x80 -> {
                    action(0xFFFD)
                    index += 1
                }

                (this[index + 2].toInt() and 0xC0) != 0x80 -> {
                    action(0xFFFD)
                    index += 2
                }

                else -> {
                    // For E2 82 AC this gives 0x2000 or 0x80 or 0x2C, which is U+20AC.
                    val cp = b0.toInt() and 0x0F shl 12 or
                            (this[index + 1].toInt() and 0x3F shl 6) or
                            (this[index + 2].toInt() and 0x3F)
                    when {
                        cp < 0x0800 -> action(0xFFFD) // Overlong encoded.
                        // Surrogate halves are not valid scalar values in UTF-8, so ED A0 80,
                        // which would give U+D800, becomes a replacement.
                        cp in 0xDC00..0xDFFF -> action(0xFFFD) // Low surrogate
                        cp in 0xD800..0xDBFF -> action(0xFFFD) // High surrogate.
                        else -> action(cp)
                    }

                    index += 3
                }
            }
            continue
        }

        // Matches leads 11110xxx; leads 0xF8 to 0xFF shift to -1 and end up as invalid leading
        // bytes.
        if (b0.toInt() shr 3 == -2) {
            // 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx -> U+10000..U+10FFFF
            // Rejects overlong encodings, surrogates and code points above U+10FFFF.
            when {
                endIndex <= index + 3 -> {
                    // not enough bytes in input, assume well-formed sequence incomplete
                    action(0xFFFD)

                    // As in the three-byte case, the replacement consumes the lead plus however
                    // many continuation bytes follow it before the input ends.
                    if (endIndex <= index + 1 || (this[index + 1].toInt() and 0xC0) != 0x80) {
                        index += 1 /* byte 0 */
                    } else if (endIndex <= index + 2 || (this[index + 2].toInt() and 0xC0) != 0x80) {
                        index += 2 /* byte 0, 1 */
                    } else {
                        index += 3 /* byte 0, 1, 2 */
                    }
                }

                (this[index + 1].toInt() and 0xC0) != 0x80 -> {
                    action(0xFFFD)
                    index += 1
                }

                (this[index + 2].toInt() and 0xC0) != 0x80 -> {
                    action(0xFFFD)
                    index += 2
                }

                (this[index + 3].toInt() and 0xC0) != 0x80 -> {
                    action(0xFFFD)
                    index += 3
                }

                else -> {
                    // For F0 9F 98 80 this gives 0x1F000 or 0x600, which is U+1F600.
                    val cp = b0.toInt() and 0x07 shl 18 or
                            (this[index + 1].toInt() and 0x3F shl 12) or
                            (this[index + 2].toInt() and 0x3F shl 6) or
                            (this[index + 3].toInt() and 0x3F)
                    when {
                        // The three lead bits allow values up to 0x1FFFFF, so F4 90 80 80, which
                        // gives 0x110000, has to be rejected here.
                        cp > 0x10FFFF -> action(0xFFFD) // Beyond the Unicode range.
                        cp in 0xD800..0xDFFF -> action(0xFFFD) // Surrogate.
                        // For example F0 80 80 80 decodes to 0, which fits in fewer bytes.
                        cp < 0x10000 -> action(0xFFFD) // Overlong encoded.
                        else -> action(cp)
                    }

                    index += 4
                }
            }
            continue
        }

        // Not a valid leading byte.
        action(0xFFFD)
        // Stray continuation bytes 0x80 to 0xBF reach this point and each costs exactly one
        // replacement.
        index += 1
    }
}

/**
 * Wraps [throwable] in an [ErrorNotifier] and builds an [Outcome] from it.
 */
fun toErrorResult(throwable: Throwable): Outcome = Outcomes.failure(ErrorNotifier(throwable))

/**
 * Mixes the bits of [i] by xoring three right rotations of it.
 */
fun mixBits(i: Int): Int {
    // The first rotation distance is computed at every call from CipherShift xor a constant;
    // Int.rotateRight only uses the distance modulo 32.
    val shift = CipherShift.value() xor 0xe98e1dd3.toInt()
    val i1 = i.rotateRight(shift) xor i.rotateRight(13)
    val i2 = i.rotateRight(22)
    // Xor is commutative, so the operand order does not change the result.
    return i2 xor i1
}

/**
 * Shows [state] with an animated transition whenever it changes.
 */
@Composable
fun AnimatedStateContent(state: ContentState, enabled: Boolean) {
    val seed = CipherSalt.value()
    val salt = CipherSalt.value()
    // AnimatedContent starts a transition whenever the new targetState is not equal to the
    // previous one; the label only names the animation for tooling.
    AnimatedContent(
        targetState = state,
        label = TextCipher.decode("", (seed xor 0x4fbf).toShort(), (salt xor 0x5476).toShort()),
    ) {
        // The content block renders from the state parameter and passes enabled through.
        StateContent(state, enabled)
    }
}

/**
 * This function maps the [DisplayableEvent] to the description text shown for it, built from the
 * values of [userEvent] according to the [DisplayableEvent] type.
 */
fun DisplayableEvent.getDescription(
    userEvent: UserEvent,
    resourceProvider: ResourceProvider,
    glucoseRepository: IGlucoseRepository,
) = run {
    // The separator is computed once per call and reused between numbers and unit words in every
    // branch that joins parts.
    val firstKey = CipherSeed.value()
    val secondKey = CipherSeed.value()
    val separator = StringCipher.decode("", (firstKey xor 0x417a).toShort(), (secondKey xor 0x5ec8).toShort())
    // Binding this to a local lets each branch use the smart-cast subtype fields; subtypes not
    // listed produce an empty string.
    when (val displayableEvent = this) {
        is DisplayableEvent.BloodGlucoseDisplayableEvent -> when (displayableEvent.calibrationState) {
            // Calibration states NOT_USED and IN_PROGRESS show a label instead of a reading; any
            // other state shows the localized reading followed by the unit text.
            CalibrationState.NOT_USED -> resourceProvider.getString(R.string.no_monitor_label)
            CalibrationState.IN_PROGRESS -> resourceProvider.getString(R.string.sensor_starting)
            else -> EgvUtil.getLocalizedEgv(
                Mgdl(displayableEvent.bloodGlucoseReading.toUInt()),
            ) + separator +
                resourceProvider.getLocalizedEgvUnits()
        }
        is DisplayableEvent.WorkoutActivityDisplayableEvent -> {
            // Dividing by 60000 turns milliseconds into whole minutes, truncating; 5,400,000 gives
            // 90 minutes, so hour is 1 and minute is 30.
            val totalMinute = displayableEvent.duration / 60000
            val minute = totalMinute % 60
            val hour = totalMinute / 60

            when {
                // Durations under an hour show only minutes, so 45 minutes, and even 0, use the
                // short form.
                hour > 0L -> "$hour$separator${resourceProvider.getString(R.string.workout_hour_unit)}$separator$minute$separator${resourceProvider.getString(R.string.workout_minute_unit)}"
                else -> "$minute$separator${resourceProvider.getString(R.string.workout_minute_unit)}"
            }
        }
        is DisplayableEvent.InsulinManualDoseDisplayableEvent -> {
            val actionType = displayableEvent.actionType
            val value = userEvent.value
            // An UNKNOWN action type or a missing value both yield an empty description rather
            // than a unit string.
            if (actionType == InsulinActionType.UNKNOWN) {
                ""
            } else if (value == null) {
                ""
            } else {
                // The last argument is true when the user event aggregates more than one entry.
                resourceProvider.getInsulinUnitsString(
                    value.toDouble(),
                    true,
                    (userEvent.count > 1),
                )
            } ?: ""
        }
        is DisplayableEvent.InsulinPenDoseDisplayableEvent -> {
            // Late entries always show the missing-information units, whatever value the user
            // event holds; otherwise a null value falls back to the same text.
            if (displayableEvent.isLateEntry()) {
                resourceProvider.missingInformationUnits
            } else {
                userEvent.value?.let {
                    resourceProvider.getInsulinUnitsString(
                        it.toDouble(),
                        true,
                        (userEvent.count > 1),
                    )
                } ?: resourceProvider.missingInformationUnits
            }
        }
        is DisplayableEvent.NutritionDisplayableEvent -> {
            val value = userEvent.value
            // Null or negative amounts show the missing-info text; toUInt truncates the fraction,
            // so 12.7 becomes "12".
            val amount =
                if (value != null && value >= 0.0) {
                    value.toUInt().toString()
                } else {
                    resourceProvider.getString(R.string.missing_info)
                }
            // Aggregated events get the multiple-period prefix ahead of the amount and grams
            // label.
            if (userEvent.count > 1) {
                val stringBuilder = StringBuilder()
                stringBuilder.apply {
                    append(resourceProvider.getString(R.string.events_period_multiple))
                    append(separator)
                    append(amount)
                    append(separator)
                    append(resourceProvider.getString(R.string.carb_intake_g))
                }
                stringBuilder.toString()
            } else {
                "$amount$separator${resourceProvider.getString(R.string.carb_intake_g)}"
            }
        }
        is DisplayableEvent.NoteDisplayableEvent -> {
            // Notes always get the same fixed text, independent of the event contents.
            resourceProvider.getString(R.string.note_description)
        }
        is DisplayableEvent.MedicationDisplayableEvent -> {
            // A null, empty or whitespace-only dose shows the missing-info text; any other dose is
            // shown unchanged.
            if (displayableEvent.dose.isNullOrBlank()) {
                resourceProvider.getString(R.string.missing_info)
            } else {
                displayableEvent.dose ?: resourceProvider.getString(R.string.missing_info)
            }
        }
        is DisplayableEvent.FastingGlucoseDisplayableEvent -> {
            // Uses the last glucose value inserted at the event time; when there is none, null is
            // passed and the resource provider decides what to show.
            resourceProvider.getBloodGlucoseWhenSaved(
                glucoseRepository.getInsertedGlucoseValues(displayableEvent.eventTime.epochTime)
                    .lastOrNull()
                    ?.predictedValue,
            )
        }
        else -> ""
    }
}

/**
 * Shows [item] in an expanded bottom sheet that calls [onDismiss] when it is dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventBottomSheet(
    item: SheetItem,
    position: Int,
    onDismiss: () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // remember keeps one SheetState across recompositions so the sheet is not reset; the first
    // argument skips the partially expanded stop and the sheet opens expanded.
    val state = remember { SheetState(true, density, SheetValue.Expanded) }
    DexBlankBottomSheet(state, onDismiss, false, title) {
        // onDismiss is also handed to the content, so it can close the sheet from inside.
        SheetItemContent(modifier, title, item, position, onDismiss)
    }
}

/**
 * Renders ThemePreviewContent inside DexPolarisUITheme so it picks up that theme's styling.
 */
@Composable
fun EventThemePreview() {
    DexPolarisUITheme {
        ThemePreviewContent()
    }
}

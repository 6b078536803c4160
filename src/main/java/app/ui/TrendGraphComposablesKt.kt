/*
 * Holds standalone top-level helpers for the trend graph screen: a preview composable fed fixed
 * data, a label picker keyed on delivery type, lowercase hex encoding, and small factories for
 * outcomes, flowables and caches. None of these functions calls another here, and they share no
 * state.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType
import kotlin.collections.listOf

@Composable
fun trendGraphPreview() {
  // All chart inputs are fixed literals, so the preview draws the same three pairs each time it
  // renders.
  GlucoseRangeChart(GlucoseChartPreviewData(listOf(PairValue(5, 5), PairValue(1, 3), PairValue(0, 5)), 46, DisplayLabel.LABEL_FORMATTER, false, false), TrendGraphSeriesConfig(), PreviewUnitThunk(), PreviewUnitSupplier())
}

@Composable
fun asyncImage(
  deviceStatusConfig: DeviceStatusConfig,
  configValues: ResultConfig,
): ComposableResult {
  var result: ComposableResult
  result = composableResult(deviceStatusConfig, configValues)
  return result
}

/**
 * Devuelve la etiqueta de [value] que corresponde al tipo de administración indicado.
 */
fun labelFor(
  isPrevious: MedicationDeliveryType,
  value: ConfigValues,
): String {
  // The when is used as a value and has no else branch, so it must cover every
  // MedicationDeliveryType constant; adding a constant stops compilation until a label is mapped
  // here.
  val next = when (isPrevious) {
    MedicationDeliveryType.ORAL -> value.oralLabel
    MedicationDeliveryType.PATCH -> value.patchLabel
    MedicationDeliveryType.INJECTION -> value.injectionLabel
    MedicationDeliveryType.INHALATION -> value.inhalationLabel
    MedicationDeliveryType.CREAM -> value.creamLabel
  }
  return next
}

/**
 * Convierte un [ByteArray] a string hexadecimal (lowercase).
 */
fun ByteArray.toHex(): String {
  // Each byte yields exactly two characters, so the result is twice the array length; an empty
  // array gives an empty string.
  val cArr = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
  val sb = StringBuilder()
  for (b in this) {
    // toInt sign-extends negative bytes, so the mask after the shift drops the extra bits: byte
    // 0x3C gives 3 then 12, written "3c", and -1 gives 15 twice, "ff".
    sb.append(cArr[b.toInt() shr 4 and 15])
    sb.append(cArr[b.toInt() and 15])
  }
  return sb.toString()
}

/**
 * Both extensions return a FailureResult; the text version first wraps the text in a
 * PenSessionSource.
 */
fun AppException.failureOutcome(): Outcome<Nothing> = FailureResult(this)

fun TextHolder.valueOutcome(): Outcome<Nothing> = FailureResult(PenSessionSource(this))

/**
 * The caller gets whatever SourceHooks.wrap returns for the new MergeSource, not necessarily the
 * MergeSource itself.
 */
fun ObservableSource.toFlowable(): Flowable<Any?> =
  SourceHooks.wrap(MergeSource(this, NoOpListener, true, Int.MAX_VALUE, Flowable.defaultCapacity()))

/**
 * capacity goes straight to ReplayBuffer with no check here for zero or negative values.
 */
fun createTimedCache(capacity: Int): TimedCache<TextHolder, TextHolder, String, Any> = TimedCache(ReplayBuffer(capacity))

/*
 * Static helpers for matrix math, stream setup, Compose state reads, date checks, result loading,
 * a status row and route combining. Matrix helpers build fresh 2D arrays and wrap them as
 * matrices. Compose helpers read state, resolve a loader from a composition local, or draw rows.
 * Route builders place an adapter before the ordered inputs.
 */
package app.ui

import android.text.format.DateUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.system.IFendariaTimeProvider
import java.util.Arrays
import java.util.concurrent.TimeUnit

object MathUtils {

    /** Returns a new matrix holding the square of every entry of [m]. */
    @JvmStatic
    fun squareEach(m: RealMatrix): RealMatrix {
        // The loops below re-read the same dimensions, so `data` always matches `m` in shape.
        val rows = m.rowDimension
        val cols = m.columnDimension
        val data = Array(rows) { DoubleArray(cols) }
        for (row in 0 until m.rowDimension) {
            for (column in 0 until m.columnDimension) {
                val entry = m.getEntry(row, column)
                // Example: an entry of -3.0 becomes 9.0; `m` itself is never written.
                data[row][column] = entry * entry
            }
        }
        return Array2DRowRealMatrix(data, false)
    }

    @JvmStatic
    fun onesMatrix(rows: Int, cols: Int): RealMatrix {
        // Example: `onesMatrix(2, 3)` yields a 2x3 matrix of 1.0; zero rows gives an empty array.
        val data = Array(rows){DoubleArray(cols) }
        for (row in data) {
            Arrays.fill(row, 1.0)
        }
        return Array2DRowRealMatrix(data, false)
    }

    @JvmStatic
    fun createProcessor(capacity: Int, onCancel: Runnable, delayError: Boolean): UnicastProcessor<*> {
        // The processor is built with element type Any? but returned star-projected, so callers
        // cannot push typed items without a cast.
        return UnicastProcessor<Any?>(capacity, onCancel, delayError)
    }

    @JvmStatic
    fun readState(state: State<MedicationDoseState>): MedicationDoseState {
        return state.value
    }

    @JvmStatic
    fun isEventToday(event: DisplayableEvent, timeProvider: IFendariaTimeProvider, shift: Long): Boolean {
        // A zero or negative shift adds nothing; a shift of 2 adds 172,800,000 ms, testing whether
        // the event lands today two days later.
        val addToTime = if (shift > 0) {
            TimeUnit.DAYS.toMillis(shift)
        } else 0L
        // The provider's time delta is added before `isToday` compares against the device's
        // current day.
        return DateUtils.isToday(event.timestamp + timeProvider.getTimeDelta() + addToTime)
    }

    @JvmStatic
    @Composable
    fun rememberResult(
        data: Any?,
        onBind: (Any?) -> Unit = ComposableResult.defaultTransform,
        onUpdate: ((Any?) -> Unit)? = null,
        contentScale: ContentScale = ContentScale.Fit,
        filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    ): ComposableResult {
        // The loader comes from `LocalResultLoader` at the call site; all other arguments pass
        // through unchanged.
        return rememberResultWithLoader(data, currentLoader(LocalResultLoader), onBind, onUpdate, contentScale, filterQuality)
    }

    @JvmStatic
    @Composable
    fun StatusRow(security: Payload2, modifier: Modifier = Modifier) {
        // Statuses other than these two render nothing.
        when (val status = security.details.status) {
            EmptyMeasurement -> {
                val title = resolveString(EmptyTitle.resource)
                val subtitle = resolveString(EmptySubtitle.resource)
                LabeledValueRow(title, "", modifier, subtitle)
            }
            is MeasuredValue -> {
                // Values below one are shown as a prefix followed by the formatted value 1.0
                val title = if (status.value < 1.0) {
                    // Example: 0.4 shows the prefix plus 1.0 formatted; exactly 1.0 takes the else
                    // branch.
                    resolveString(BelowOnePrefix.resource) + formatQuantity(1.0, BelowOneUnit.resource)
                } else {
                    formatQuantity(status.value, ValueUnit.resource)
                }
                val subtitle = resolveString(MeasuredSubtitle.resource)
                LabeledValueRow(title, "", modifier, subtitle)
            }
            else -> {}
        }
    }

    @JvmStatic
    fun buildRouteOutput(first: EventRouteInput, second: EventRouteInput, third: EventRouteInput, fourth: EventRouteInput, fifth: EventRouteInput, sixth: EventRouteInput, seventh: EventRouteInput,
     defaults: ColorTokenDefaults?): EventRouteOutput {
        // `defaults` may be null; the adapter built from it comes before the seven inputs, which
        // keep parameter order.
        return EventRoutes.combine(EventRouteAdapters.fromDefaults(defaults), first, second, third, fourth, fifth, sixth, seventh)
    }

    @JvmStatic
    fun buildFullRouteOutput(first: EventRouteInput, second: EventRouteInput, third: EventRouteInput, fourth: EventRouteInput, fifth: EventRouteInput, sixth: EventRouteInput, seventh: EventRouteInput,
     eighth: EventRouteInput, holder: Function1Holder? ): EventRouteOutput {
        // Same as above with eight inputs, the adapter coming from the nullable `holder`.
        return EventRoutes.combine(EventRouteAdapters.fromHolder(holder), first, second, third, fourth, fifth, sixth, seventh, eighth)
    }
}

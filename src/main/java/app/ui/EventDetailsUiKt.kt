/*
 * Holds helpers for the event details screen: two integer bit routines, an event describer, and
 * Compose entry points for a preview and a bottom sheet. The describer handles pen events itself
 * and formats every other event through a method resolved by reflection and called on the given
 * context.
 */
package app.ui

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexBlankBottomSheet
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import java.lang.reflect.InvocationTargetException

/**
 * Greatest common divisor of two values, computed with the binary (Stein's) algorithm.
 */
fun greatestCommonDivisor(a: Int, b: Int): Int {
    // A zero input returns the other value, so gcd(0, 0) is 0.
    if (a == 0) return b
    if (b == 0) return a
    val aZeros = Integer.numberOfTrailingZeros(a)
    var x = a shr aZeros
    val bZeros = Integer.numberOfTrailingZeros(b)
    var y = b shr bZeros
    val shift = BitMath.sharedShift(aZeros, bZeros)
    // Both values are odd from here on; for 12 and 18, x starts at 3 and y at 9, one pass sets y
    // to 3 and x to 6 shr 1 = 3, and the loop stops.
    while (x != y) {
        val difference = x - y
        // y keeps the smaller odd value, and the gap between two odd values is even and nonzero,
        // so stripping its trailing zeros leaves x odd.
        y = Math.min(x, y)
        val absDifference = Math.abs(difference)
        x = absDifference shr Integer.numberOfTrailingZeros(absDifference)
    }
    return x shl shift
}

/**
 * Bitwise majority of three values: each bit is set when it is set in at least two inputs.
 */
fun majority(a: Int, b: Int, c: Int): Int {
    // For a = 6, b = 5 and c = 3, every bit is set in two of the inputs, so the result is 7.
    return (a and b) or (a and c) or (b and c)
}

/**
 * Returns a human-readable description of the event.
 */
fun DisplayableEvent.describeEvent(
    context: Context,
    defaultDoseLabel: String,
    stringsWrapper: InsulinEventDescriptionStrings
): String {
    // Pen events give their own description and skip the resource formatting below.
    if (this is DisplayableEvent.InsulinPenEventDisplayableEvent) {
        return this.penEvent.getDescription(context, stringsWrapper)
    }
    // The insulin description comes first in the format arguments and the default dose label
    // second.
    val formatArgs = arrayOf<Any?>(describeInsulinEvent(insulinInfoOf(this), context), defaultDoseLabel)
    val resId = stringsWrapper.getDescriptionResId()
    val classKey = ClassNameKey.current()
    val targetClass = Class.forName(ClassNameCipher.decode("", (classKey xor 0x6dcb).toShort()))
    val nameKey = MethodNameKey.current()
    val secondNameKey = MethodNameKey.current()
    // The method must accept a primitive int and an object array, matching the resource id and
    // format arguments passed below.
    val method = targetClass.getMethod(
        MethodNameCipher.decode("", (nameKey xor 0x4588).toShort(), (secondNameKey xor 0x1400).toShort()),
        Int::class.javaPrimitiveType,
        Array<Any>::class.java
    )
    // The resolved method is invoked on the context with the resource id and its format arguments
    val result = try {
        method.isAccessible = true
        method.invoke(context, resId, formatArgs)
    } catch (e: InvocationTargetException) {
        // Rethrows the exception raised inside the invoked method rather than its reflection
        // wrapper.
        throw e.cause!!
    }
    // A result that is not a String throws ClassCastException here.
    return result as String
}

fun currentDialogData(state: MutableState<DexDialogDataItem?>): DexDialogDataItem? = state.value

@androidx.compose.ui.tooling.preview.Preview(showBackground = true)
@Composable
fun EventDetailsPreview() {
    DexPolarisUITheme { }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventDetailsBottomSheet(
    onAction: () -> Unit,
    onDismiss: () -> Unit
) {
    // The sheet opens fully rather than stopping at a partially expanded height.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    DexBlankBottomSheet(bottomSheetState, { onDismiss() }, true) {
        EventDetailsSheetContent(onAction)
    }
}

fun formatEntry(entry: EventEntry): String {
    return formatDisplayValue(entry.displayValue(), defaultDisplayFormat())
}

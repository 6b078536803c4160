/*
 * Gathers UI and utility helpers: Compose top bars and a pairing scaffold in DexPolarisUITheme,
 * and Snackbar setup that adds swipe behaviour, an action, dismiss callbacks, text styling and a
 * start icon. It also holds a routine that widens an interval until a function changes sign. The
 * remaining functions build a parameter error message, read two embedded bytes, or pass their
 * arguments straight to other factories and data operations. The functions share no state, and
 * each works only on its arguments and on values it fetches itself.
 */
package app.ui

import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.core.content.ContextCompat
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.google.android.material.snackbar.Snackbar
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ExecutorService

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PairingScaffold(onBack: () -> Unit) {
    // One pinned scroll behaviour feeds both the nested-scroll modifier and the content's top bar,
    // so scrolling in the body is reported to that bar; two separate instances would leave the bar
    // unaware of scrolling.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    DexPolarisUITheme(dynamicColor = false) {
        PairingScaffoldContent(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            onBack = onBack,
            scrollBehavior = scrollBehavior
        )
    }
}

@Composable
fun ScreenTopBarPreview() {
    DexPolarisUITheme {
        // The empty lambda makes the back button do nothing in the preview.
        ScreenTopBar(title = "Title") { }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                // A null content description gives this icon no label for accessibility services.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(id = ColorResourceIds.topAppBarContainer)
        )
    )
}

/**
 * The snackbar is dereferenced only when a callback is given, so a null snackbar with a null
 * callback is ignored, but a null snackbar with a callback throws NullPointerException.
 */
fun addDismissCallback(snackbar: Snackbar?, onDismiss: ((Int) -> Unit)?) {
    if (onDismiss != null) {
        snackbar!!.addCallback(SnackbarDismissCallback(onDismiss))
    }
}

fun createSnackbar(
    snackbar: Snackbar,
    ctaText: String?,
    ctaClick: ((View) -> Unit)?,
    onDismiss: ((Int) -> Unit)?,
    iconResId: Int?,
    textSize: Float?,
    isOperative: Boolean
): Snackbar {
    // Only indefinite snackbars get the swipe behaviour, because they stay on screen until they
    // are dismissed.
    if (snackbar.duration == Snackbar.LENGTH_INDEFINITE) {
        snackbar.setBehavior(SnackbarSwipeBehavior())
    }
    // An action is added only when both the text and the click handler are present; either one
    // alone is ignored.
    if (ctaText != null && ctaClick != null) {
        snackbar.setAction(ctaText, FunctionClickListener(ctaClick))
        // Almost any action is wider than a 1-pixel inline limit, so the snackbar places the
        // action on its own line below the message.
        snackbar.setMaxInlineActionWidth(1)
    }
    onDismiss?.let { snackbar.addCallback(SnackbarDismissCallback(it)) }
    // Throws NullPointerException if the snackbar layout has no view with this id.
    val textView = snackbar.view.findViewById<TextView>(ResourceIds.snackbarText)!!
    textView.isSingleLine = false
    // When textSize is null the text falls back to a size of 16, and the line before lets it wrap
    // onto several lines.
    textView.textSize = textSize ?: 16f
    // With an icon, the drawable sits at the text's start edge at its intrinsic size, with spacing
    // from a dimension resource and the start padding cleared; without one, the text view's
    // padding is left as it is.
    iconResId?.let {
        val drawable = ContextCompat.getDrawable(textView.context, it)!!
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
        val context = textView.context
        // Resolves a class by an encoded name, then invokes one of its no-argument methods, also named in encoded form, on the context
        val classKey = (SecondaryKeySource.value() xor 0x20f2).toShort().toInt()
        val classNameCodes = IntArray("".length)
        val classNameReader = CodePointReader("")
        var classNameLength = 0
        while (classNameReader.hasNext()) {
            val codePoint = classNameReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            classNameCodes[classNameLength] = codec.encode(decoded - (classKey + classKey + classKey + classNameLength))
            classNameLength++
        }
        val contextClass = Class.forName(String(classNameCodes, 0, classNameLength))
        val parameterTypes = arrayOfNulls<Class<*>>(0)
        val arguments = arrayOfNulls<Any>(0)
        val methodKeyHigh = SecondaryKeySource.value()
        val methodKeyLow = SecondaryKeySource.value()
        val method = contextClass.getMethod(
            ReflectionNameDecoder.decode(
                "",
                (methodKeyHigh xor 0x1191).toShort(),
                (methodKeyLow xor 0x225f).toShort()
            ),
            *parameterTypes
        )
        val resources = try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            // The target method's own exception is rethrown in place of the reflection wrapper.
            throw e.cause!!
        }
        // The reflective call's result must be a Resources instance, or this cast throws
        // ClassCastException.
        textView.compoundDrawablePadding =
            (resources as Resources).getDimensionPixelOffset(DimenIds.compoundPadding)
        textView.setPaddingRelative(0, textView.paddingTop, textView.paddingRight, textView.paddingBottom)
    }
    // The lookup is nullable, so a layout without the action button skips the styling below.
    val actionButton = snackbar.view.findViewById<Button>(ResourceIds.snackbarAction)
    // Operative snackbars show the action label's case as written, with no all-caps and no other
    // transformation.
    if (isOperative) {
        actionButton?.apply {
            isAllCaps = false
            transformationMethod = null
        }
    }
    return snackbar
}

/**
 * Widens an interval around [initial], clamped to [lowerBound] and [upperBound], until [function]
 * changes sign across it, and returns the interval's ends.
 */
fun bracketRoot(
    function: RealFunction?,
    initial: Double,
    lowerBound: Double,
    upperBound: Double,
    q: Double,
    r: Double,
    maximumIterations: Int
): DoubleArray {
    if (function == null) {
        throw MissingArgumentException(ErrorMessages.FUNCTION)
    }
    // Each pass sets delta to delta*r + q. With q = 1 and r = 2 it takes the values 1, 3, 7 and
    // 15, so the interval is initial ± 1, then ± 3, and so on, with each end clamped to its bound.
    var delta = 0.0
    if (q <= 0.0) {
        throw NonPositiveValueException(q)
    }
    if (maximumIterations <= 0) {
        throw NonPositiveValueException(ErrorMessages.INVALID_MAX_ITERATIONS, maximumIterations)
    }
    var a = initial
    RangeChecks.requireOrdered(lowerBound, a, upperBound)
    var fa = Double.NaN
    var b = a
    var fb = Double.NaN
    var iterations = 0
    // The loop stops early once both ends have reached their bounds, since further growth could
    // not widen the interval.
    while (iterations < maximumIterations && (a > lowerBound || b < upperBound)) {
        delta = delta * r + q
        val lower = MathOps.max(initial - delta, lowerBound)
        val upper = MathOps.min(initial + delta, upperBound)
        val fLower = function.value(lower)
        val fUpper = function.value(upper)
        if (iterations == 0) {
            // The first pass tests the whole interval; a product of zero, meaning a root exactly
            // at an end, also counts as a bracket.
            if (fLower * fUpper <= 0.0) {
                return doubleArrayOf(lower, upper)
            }
        } else {
            // Later passes test only the newly added strips: [lower, a] against the previous lower
            // value, then [b, upper] against the previous upper value. The bracket returned is
            // therefore the narrow strip where the sign changed, not the whole interval.
            if (fa * fLower <= 0.0) {
                return doubleArrayOf(lower, a)
            }
            if (fb * fUpper <= 0.0) {
                return doubleArrayOf(b, upper)
            }
        }
        iterations++
        b = upper
        a = lower
        fb = fUpper
        fa = fLower
    }
    // Reached when the iterations run out, or both bounds are hit with no sign change; the
    // exception carries the last interval and its function values.
    throw NoBracketException(a, b, fa, fb)
}

/** Combines two bytes of the embedded data into one value, the first byte as the high part. */
fun readTwoByteValue(): Int {
    val bytes = EmbeddedBytes.load()
    // Byte 106 forms the high part. If it converts to 1 and the low byte converts to 2, the result
    // is 256 + 2 = 258.
    val high = ByteConverter.toInt(bytes[106]) shl 8
    val key = PrimaryKeySource.value()
    val low = ByteConverter.toInt(bytes[key xor 0x200c79b4])
    return high + low
}

fun parameterError(
    method: Method?,
    cause: Throwable?,
    index: Int,
    message: String?,
    vararg args: Any?
): RuntimeException {
    val separator = SingleKeyDecoder.decode("", (PrimaryKeySource.value() xor 0x23ee).toShort())
    val suffixKey = (PrimaryKeySource.value() xor 0x50bc).toShort()
    val suffixMask = PrimaryKeySource.value()
    // The zero-based index is shown one-based, so index 0 appears as 1 between the separator and
    // the suffix; a null message becomes the text null.
    return MethodErrors.methodError(
        method,
        cause,
        message + separator + (index + 1) + PairKeyDecoder.decode("", suffixKey, (suffixMask xor 0x692c).toShort()),
        *args
    )
}

fun createValueBundle(value: Int): ValueBundle {
    // The result of put is cast back to ValueBundle; if it returns another type, the cast throws
    // ClassCastException.
    return ValueBundle().put(BundleKeys.VALUE, value) as ValueBundle
}

fun createTaskRunner(
    executor: ExecutorService?,
    dispatcher: TaskDispatcher?,
    callbackExecutor: ExecutorService?
): TaskRunner {
    // All three arguments, any of which may be null, go straight to DefaultTaskRunner.
    return DefaultTaskRunner(executor, dispatcher, callbackExecutor)
}

suspend fun runDataRequest(
    source: DataSource?,
    request: DataRequest?,
    flag: Boolean,
    value: Double
): Any? {
    // Passes all four arguments unchanged and returns whatever DataSourceOperations.execute
    // produces.
    return DataSourceOperations.execute(source, request, flag, value)
}

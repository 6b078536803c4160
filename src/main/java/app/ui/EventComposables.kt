/*
 * Renders event cards and a health-systems screen in Compose, and supplies helpers for ordering
 * checks, plural resource text, image loading, sensor registration, closing streams and building
 * item sequences. Test tags, date and time patterns, check messages and reflective class and
 * method names are built at run time. Each is built by walking a source string code point by code
 * point, picking a codec per code point and shifting its value by a key derived from a seed. The
 * composables keep no state between calls beyond what Compose remembers. Only the non-UI helpers
 * resetCachedText and advancePhase write shared state, in CachedText and PhaseState.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.hardware.Sensor
import android.hardware.SensorManager
import android.text.format.DateFormat
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexAlertDialog
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel
import java.io.Closeable
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shows one event as a section label above a bordered row. The row holds an icon, the event title
 * and a line combining date, area label and time. Every test tag and the time pattern are rebuilt
 * on each composition by the per-code-point loops, so their values depend only on the seeds and
 * the source strings.
 */
@Composable
fun EventItem(event: DisplayableEvent, connectionStrings: ConnectionStrings) {
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        DexText(text = connectionStrings.labels.cardSection,
            style = DexPolarisUITheme.typography.body1.regular.textSecondaryVariant1,
            testTag = ShiftDecoder.decode("", (ShiftSeed.value() xor 0x52e4).toShort()))

        // Tags are decoded at runtime.
        val rowTagKey = (OffsetSeed.value() xor 0xffffbab3.toInt()).toShort().toInt()
        // Key and step are truncated to Short and widened back, so they are sign-extended: a seed
        // xor result whose low 16 bits are 0x8000 becomes -32768, not 32768.
        val rowTagStep = (OffsetSeed.value() xor -14537).toShort().toInt()
        // The buffer is sized by the source length in chars, and each code point fills one entry,
        // so surrogate pairs leave unused slots; rowTagLength counts the filled ones.
        val rowTagChars = IntArray("".length)
        val rowTagReader = CodePointReader("")
        var rowTagLength = 0
        while (rowTagReader.hasNext()) {
            val codePoint = rowTagReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // The mask mixes a KeyTable entry, chosen cyclically by position, with twice the key
            // plus position times step; for key 4 and step 3 at index 2 that second part is 4+4+6
            // = 14.
            val mask = KeyTable.values[rowTagLength % KeyTable.values.size].toInt() xor
                (rowTagKey + rowTagKey + rowTagLength * rowTagStep)
            // The codec turns the code point into a number, the mask is added, and fromValue turns
            // the sum back into a code point.
            rowTagChars[rowTagLength] = codec.fromValue(mask + codec.toValue(codePoint))
            rowTagLength++
        }
        // Only the first rowTagLength entries are used, dropping slack left by multi-char code
        // points.
        val rowTag = String(rowTagChars, 0, rowTagLength)

        // The border comes before clip so its stroke is not cut, while clip comes before
        // background so the fill follows the radius40 corners. heightIn keeps the row at least
        // xxLarge tall however short its text.
        Row(modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = DexPolarisUITheme.dimensions.xxLarge)
            .border(
                width = 1.dp,
                color = DexPolarisUITheme.colorScheme.borderPrimary,
                shape = RoundedCornerShape(DexPolarisUITheme.shapes.radius40),
            )
            .clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius40))
            .background(DexPolarisUITheme.colorScheme.backgroundPrimary)
            .setTagAndId(rowTag),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically,
        ) {
            val iconTagKey = (ShiftSeed.value() xor 0x6721).toShort().toInt()
            val iconTagStep = (ShiftSeed.value() xor 0x338d).toShort().toInt()
            val iconTagChars = IntArray("".length)
            val iconTagReader = CodePointReader("")
            var iconTagLength = 0
            while (iconTagReader.hasNext()) {
                val codePoint = iconTagReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Unlike the row tag, this mask uses no KeyTable entry: position times step, xored
                // with the key, so for step 3 and key 5 at index 2 it is 6 xor 5 = 3.
                val mask = (iconTagLength * iconTagStep) xor iconTagKey
                iconTagChars[iconTagLength] = codec.fromValue(mask + codec.toValue(codePoint))
                iconTagLength++
            }
            val iconTag = String(iconTagChars, 0, iconTagLength)

            // When getEventIcon returns null the icon falls back to R.drawable.ic_favorite_off, so
            // every event shows an icon; its height is capped at the medium dimension.
            Icon(painter = painterResource(id = getEventIcon(event) ?: R.drawable.ic_favorite_off),
                modifier = Modifier
                    .padding(start = DexPolarisUITheme.spacing.large, end = DexPolarisUITheme.spacing.small)
                    .heightIn(max = DexPolarisUITheme.dimensions.medium)
                    .setTagAndId(iconTag),
                contentDescription = OffsetDecoder.decode("", (PivotSeed.value() xor 0x568f).toShort()),
                tint = DexPolarisUITheme.colorScheme.textPrimary)

            Column(verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                val titleTagKey = (OffsetSeed.value() xor 0xffffbc5a.toInt()).toShort().toInt()
                val titleTagStep = (OffsetSeed.value() xor 0xffffb911.toInt()).toShort().toInt()
                val titleTagChars = IntArray("".length)
                val titleTagReader = CodePointReader("")
                var titleTagLength = 0
                while (titleTagReader.hasNext()) {
                    val codePoint = titleTagReader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val mask = KeyTable.values[titleTagLength % KeyTable.values.size].toInt() xor
                        (titleTagLength * titleTagStep + titleTagKey)
                    // This loop subtracts the mask instead of adding it, the reverse of the row
                    // tag loop.
                    titleTagChars[titleTagLength] = codec.fromValue(codec.toValue(codePoint) - mask)
                    titleTagLength++
                }
                // The title comes from the event using the same connectionStrings that supply the
                // section label.
                DexText(text = event.getEventTitle(connectionStrings),
                    style = DexPolarisUITheme.typography.body2.regular.textPrimary,
                    testTag = String(titleTagChars, 0, titleTagLength))

                val eventDateTime = event.recordCreationTime
                // The system 12/24-hour setting is read during composition, so a change takes
                // effect only when this composable recomposes.
                val use24HourFormat = DateFormat.is24HourFormat(context)
                val timeFormat = if (use24HourFormat) {
                    val key = (OffsetSeed.value() xor -32526).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // The 24-hour pattern shifts each code point by three times the key plus
                        // its position; for key 2 at index 1 the shift is 7.
                        chars[length] = codec.fromValue(key + key + key + length + codec.toValue(codePoint))
                        length++
                    }
                    String(chars, 0, length)
                } else {
                    val key = (PivotSeed.value() xor 0x4656).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // The 12-hour pattern shifts by the key plus position only, so for key 2
                        // at index 1 the shift is 3.
                        chars[length] = codec.fromValue(key + length + codec.toValue(codePoint))
                        length++
                    }
                    String(chars, 0, length)
                }
                // Separate SimpleDateFormat objects, both in the default locale, format the same
                // epochTime, so date and time always describe one instant.
                val eventDate = SimpleDateFormat(PatternDecoder.decode("", (CipherSeed.value() xor 0x657e).toShort()),
                    Locale.getDefault()).format(eventDateTime.epochTime)
                val eventTime = SimpleDateFormat(timeFormat, Locale.getDefault()).format(eventDateTime.epochTime)
                val areaLabel = connectionStrings.areaLabel
                // One separator is built and placed twice, between date and area label and between
                // area label and time.
                val separator = SeparatorDecoder.decode("", (OffsetSeed.value() xor -16907).toShort(),
                    (OffsetSeed.value() xor -27423).toShort())

                val timeTagKey = (ShiftSeed.value() xor 0x5ead).toShort().toInt()
                val timeTagChars = IntArray("".length)
                val timeTagReader = CodePointReader("")
                var timeTagLength = 0
                while (timeTagReader.hasNext()) {
                    val codePoint = timeTagReader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // The shift is twice the key plus position; for key 5 at index 3 it is 13.
                    timeTagChars[timeTagLength] =
                        codec.fromValue(timeTagKey + timeTagKey + timeTagLength + codec.toValue(codePoint))
                    timeTagLength++
                }
                DexText(text = eventDate + separator + areaLabel + separator + eventTime,
                    style = DexPolarisUITheme.typography.body3.regular.textSecondary,
                    testTag = String(timeTagChars, 0, timeTagLength))
            }
        }
    }
}

/**
 * Checks whether [values] are ordered in [direction]; with [strict], equal neighbours fail the check.
 */
fun isMonotonic(values: Array<Comparable<Any>>, direction: SortDirection, strict: Boolean): Boolean {
    // values needs at least one element because values[0] is read before the loop; a
    // single-element array returns true.
    var previous = values[0]
    var index = 1
    while (index < values.size) {
        // Operands are ordered so a positive comparison always means the pair is out of order;
        // DECREASING just swaps them.
        val comparison = when (direction) {
            SortDirection.INCREASING -> previous.compareTo(values[index])
            SortDirection.DECREASING -> values[index].compareTo(previous)
            else -> throw UnhandledDirectionException()
        }
        // Non-strict mode fails only on a positive comparison, so [1, 1, 2] passes INCREASING;
        // strict mode also fails on zero, so the same array fails.
        if (if (strict) comparison >= 0 else comparison > 0) {
            return false
        }
        // Only adjacent pairs are compared, and the first violation returns false at once.
        previous = values[index]
        index++
    }
    return true
}

/**
 * Gets a resources object from context through reflection and returns the plural string for resId
 * and quantity. With formatArgs present they are passed on for formatting; otherwise the overload
 * without arguments is used.
 */
fun getQuantityString(context: Context, resId: Int, quantity: Int, vararg formatArgs: Any): String {
    val result: String
    // Resources are looked up reflectively by decoded class and method names.
    if (formatArgs.isNotEmpty()) {
        // parameterTypes is empty, so the method looked up on this class takes no arguments.
        val contextClass = Class.forName(ShiftDecoder.decode("", (SaltSeed.value() xor 0x74ab).toShort()))
        val parameterTypes = arrayOf<Class<*>>()
        val arguments = arrayOf<Any>()
        val getter: Method = contextClass.getMethod(
            DualKeyDecoder.decode("", (OffsetSeed.value() xor -23928).toShort(),
                (OffsetSeed.value() xor -11645).toShort()),
            *parameterTypes,
        )
        val resources: Any?
        try {
            // Setting isAccessible before invoking lets a non-public method be called.
            getter.isAccessible = true
            resources = getter.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            // An exception thrown inside the invoked method reaches the caller as its original
            // cause rather than as InvocationTargetException.
            throw e.cause!!
        }
        // The invoked method's result is cast to Resources; any other type raises
        // ClassCastException here.
        result = (resources as Resources).getQuantityString(resId, quantity, *formatArgs)
    } else {
        val classKey = (MaskSeed.value() xor 0x5288).toShort().toInt()
        val classStep = (MaskSeed.value() xor 0x5d95).toShort().toInt()
        val classChars = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // The class name is built inline: position times step, xored with the key, is added to
            // each code point value.
            classChars[classLength] = codec.fromValue(((classLength * classStep) xor classKey) + codec.toValue(codePoint))
            classLength++
        }
        val contextClass = Class.forName(String(classChars, 0, classLength))
        val parameterTypes = arrayOf<Class<*>>()
        val arguments = arrayOf<Any>()
        val methodKey = (SaltSeed.value() xor 0x583).toShort().toInt()
        val methodChars = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodLength = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Method name code points are shifted down by key plus position; for key 10 at index 2
            // the value drops by 12.
            methodChars[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodKey + methodLength))
            methodLength++
        }
        val getter: Method = contextClass.getMethod(String(methodChars, 0, methodLength), *parameterTypes)
        val resources: Any?
        try {
            getter.isAccessible = true
            resources = getter.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Without format args the plural text is returned as stored, with no placeholder
        // substitution.
        result = (resources as Resources).getQuantityString(resId, quantity)
    }
    return result
}

/**
 * Clears CachedText.text when value is below that text's length; for a 5-char text, 3.0 clears it
 * and 7.0 leaves it.
 */
fun resetCachedText(value: Float) {
    if (value < 0.0f && Math.log(value.toDouble()) > 0.0 && value.toInt().toShort() <= TextBounds.limit
        || value < CachedText.text.length) {
        CachedText.text = ""
    }
}

fun advancePhase(delta: Float) {
    if (delta > 0.0f) {
        // Positive deltas accumulate modulo 64, so phase 60 plus 10 becomes 6; zero or negative
        // deltas leave the phase unchanged.
        PhaseState.phase = (PhaseState.phase + delta) % 64.0f
    }
}

@Composable
private fun ThemedContent() {
    // The content lambda is read from ThemedContentLambdas, so every composition passes the same
    // instance to AppTheme.
    AppTheme(content = ThemedContentLambdas.content)
}

fun toItemSequence(iterable: Iterable<*>): ItemSequence {
    val sequence = ItemSequence.from(iterable)
    // The sequence built from iterable is null-checked before Int.MAX_VALUE is passed to
    // checkCount and the result is wrapped with DefaultOrdering.
    Checks.checkNotNull(sequence, MessageDecoder.decode("", (ShiftSeed.value() xor 0x237b).toShort(),
        (ShiftSeed.value() xor 0x10c4).toShort()))
    Checks.checkCount(Int.MAX_VALUE, KeyedDecoder.decode("", (SaltSeed.value() xor 0x3319).toShort()))
    return SequenceWrapper.wrap(LimitedSequence(sequence, DefaultOrdering.instance(), false, Int.MAX_VALUE, 1))
}

/**
 * Loads model through ImageLoader and draws it. It uses a plain layout node or a subcomposition,
 * depending on whether either placeholder is a composable.
 */
@Composable
fun LoadedImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    loading: ImagePlaceholder? = null,
    failure: ImagePlaceholder? = null,
    transition: ImageTransitionFactory? = null,
    requestBuilderTransform: (ImageRequestBuilder) -> ImageRequestBuilder = { it },
) {
    val context = LocalContext.current
    // The loader is remembered per context, and the builder per model, loader, transform and
    // contentScale, so changing any of these rebuilds the request.
    val requestManager = remember(context) { ImageLoader.with(context) }
    val requestBuilder = remember(model, requestManager, requestBuilderTransform, contentScale) {
        var builder = requestManager.load(model)
        // Crop maps to optionalCenterCrop and Inside or Fit to optionalCenterInside; any other
        // scale leaves the builder unchanged.
        when (contentScale) {
            ContentScale.Crop -> builder = builder.optionalCenterCrop()
            ContentScale.Inside, ContentScale.Fit -> builder = builder.optionalCenterInside()
        }
        // The caller's transform runs last, so it can override the scale option set above.
        requestBuilderTransform(builder)
    }
    // Placeholder and error settings are applied outside remember, so they are reapplied each
    // composition; a null loading or failure leaves the builder as it was.
    val withLoading = loading?.applyTo(requestBuilder::placeholder, requestBuilder::placeholder) ?: requestBuilder
    val finalBuilder = failure?.applyTo(withLoading::error, withLoading::error) ?: withLoading

    if (LocalInspectionMode.current && loading != null) {
        // Only drawable and resource placeholders are shown in inspection mode.
        val previewable = when (loading) {
            is DrawablePlaceholder, is ResourcePlaceholder -> true
            is ComposablePlaceholder, is PainterPlaceholder -> false
        }
        // Previewable placeholders are drawn alone and the function returns before any load is set
        // up. The when has no else branch, so these four kinds cover every ImagePlaceholder.
        if (previewable) {
            PreviewPlaceholder(loading, contentDescription, modifier)
            return
        }
    }

    val loadingComposable = loading?.composableOrNull()
    val failureComposable = failure?.composableOrNull()
    // With no composable placeholder one layout node draws the image, and painter placeholders, if
    // present, go in as loadingPainter and failurePainter.
    if (loadingComposable == null && failureComposable == null) {
        ImageLayout(
            modifier.imageNode(
                finalBuilder, contentDescription, alignment, contentScale, alpha, colorFilter, transition,
                loadingPainter = loading?.painterOrNull(),
                failurePainter = failure?.painterOrNull(),
            )
        )
    } else {
        // The subcomposition picks by request state: Loading or Failure shows its composable when
        // one exists, and every other case draws the loaded painter with the same alignment,
        // scale, alpha and filter.
        ImageSubcomposition(model, modifier, { finalBuilder }) {
            if (state == ImageRequestState.Loading && loadingComposable != null) {
                loadingComposable()
            } else if (state == ImageRequestState.Failure && failureComposable != null) {
                failureComposable()
            } else {
                Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
            }
        }
    }
}

/**
 * Null is ignored and only IOException from close is swallowed; any other exception still
 * propagates.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
            // Failures on close are ignored.
        }
    }
}

@Composable
fun SensorRegistration(sensorManager: SensorManager, listener: SensorReadingListener, sensor: Sensor) {
    // Registration runs in the composable body at the normal delay rate, so it is called on each
    // composition of this function.
    sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    // Keyed on Unit, the effect is not restarted by new arguments; onDispose unregisters the
    // listener from every sensor it holds when this leaves composition.
    DisposableEffect(Unit) {
        onDispose { sensorManager.unregisterListener(listener) }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HealthSystemsScreen(
    viewModel: HealthSystemsViewModel,
    onShowOverlay: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    // State is collected from the view model, so each new value recomposes the screen.
    val healthSystemState by viewModel.healthSystemState.collectAsState()
    val showDialog = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    // A back press notifies the view model first, then navigates back.
    BackHandler {
        viewModel.onBackPressed()
        onNavigateBack()
    }
    // While loading only a spinner shows; once loaded with an empty list neither branch draws, but
    // the sheet and dialog checks below still run.
    if (healthSystemState.isLoading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    } else if (healthSystemState.healthSystems.isNotEmpty()) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { HealthSystemsTopBar(viewModel, onNavigateBack) },
        ) { paddingValues ->
            HealthSystemsContent(paddingValues, healthSystemState, viewModel, coroutineScope, sheetState, showDialog)
        }
    }
    // The sheet is composed only while visible with a selected connection, and onShowOverlay is
    // called on each such composition, not once.
    if (sheetState.isVisible) {
        val connection = healthSystemState.selectedConnection
        if (connection != null) {
            onShowOverlay()
            HealthSystemConnectionSheet(viewModel, connection, sheetState, coroutineScope)
        }
    }
    // Confirming resets showDialog, which removes the dialog on the next composition;
    // onShowOverlay is likewise called on each composition while it shows.
    if (showDialog.value) {
        onShowOverlay()
        DexAlertDialog(
            title = stringResource(R.string.health_systems_dialog_title),
            message = stringResource(R.string.health_systems_dialog_message),
            confirmButtonText = stringResource(R.string.health_systems_dialog_button),
            onConfirm = { showDialog.value = false },
        )
    }
}

/**
 * Forwards to SeriesEvaluator with the last argument fixed at Int.MAX_VALUE, so callers supply
 * only x, a, b and epsilon.
 */
fun evaluateSeries(x: Double, a: Double, b: Double, epsilon: Double): Double =
    SeriesEvaluator.evaluate(x, a, b, epsilon, Int.MAX_VALUE)

/**
 * Null-checks the four sources in argument order, each with a message built by a different code
 * point loop, and concatenates them in the same order after all four checks.
 */
fun concatSources(first: ItemSource, second: ItemSource, third: ItemSource, fourth: ItemSource): ItemSequence {
    val firstKey = (CipherSeed.value() xor 0x55e4).toShort()
    Checks.checkNotNull(first, DualKeyDecoder.decode("", firstKey, (CipherSeed.value() xor 0x133).toShort()))

    val secondKey = (CipherSeed.value() xor 0x7656).toShort().toInt()
    val secondStep = (CipherSeed.value() xor 0x1e84).toShort().toInt()
    val secondChars = IntArray("".length)
    val secondReader = CodePointReader("")
    var secondLength = 0
    while (secondReader.hasNext()) {
        val codePoint = secondReader.nextCodePoint()
        val codec = CharCodec.forCodePoint(codePoint)
        secondChars[secondLength] =
            codec.fromValue(((secondLength * secondStep) xor secondKey) + codec.toValue(codePoint))
        secondLength++
    }
    Checks.checkNotNull(second, String(secondChars, 0, secondLength))

    val thirdKey = (MaskSeed.value() xor 0x6b0d).toShort().toInt()
    val thirdChars = IntArray("".length)
    val thirdReader = CodePointReader("")
    var thirdLength = 0
    while (thirdReader.hasNext()) {
        val codePoint = thirdReader.nextCodePoint()
        val codec = CharCodec.forCodePoint(codePoint)
        // Each code point value is reduced by key plus position, so index 0 drops by the key
        // alone.
        thirdChars[thirdLength] = codec.fromValue(codec.toValue(codePoint) - (thirdKey + thirdLength))
        thirdLength++
    }
    Checks.checkNotNull(third, String(thirdChars, 0, thirdLength))

    val fourthKey = (SaltSeed.value() xor 0xf70).toShort().toInt()
    val fourthStep = (SaltSeed.value() xor 0x6b4).toShort().toInt()
    val fourthChars = IntArray("".length)
    val fourthReader = CodePointReader("")
    var fourthLength = 0
    while (fourthReader.hasNext()) {
        val codePoint = fourthReader.nextCodePoint()
        val codec = CharCodec.forCodePoint(codePoint)
        // The mask combines a cyclic KeyTable entry with position times step plus key and is
        // subtracted, as in the title tag loop.
        val mask = KeyTable.values[fourthLength % KeyTable.values.size].toInt() xor
            (fourthLength * fourthStep + fourthKey)
        fourthChars[fourthLength] = codec.fromValue(codec.toValue(codePoint) - mask)
        fourthLength++
    }
    Checks.checkNotNull(fourth, String(fourthChars, 0, fourthLength))

    return SequenceConcat.concat(first, second, third, fourth)
}

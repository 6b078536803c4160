package app.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType

// Decodes an obfuscated string literal code point by code point.
private inline fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
    // The array is sized by the input's char count, which is never smaller than its code point
    // count because each code point takes at least one char; index counts the code points actually
    // written.
    val codePoints = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val unit = CodeUnit.of(codePoint)
        // Each code point is decoded, passed with its position to transform, and re-encoded by the
        // same CodeUnit that read it, so the output keeps the input's encoding kind per position.
        codePoints[index] = unit.encode(transform(index, unit.decode(codePoint)))
        index++
    }
    // Only the first index entries are used, so any unused tail of the array is dropped.
    return String(codePoints, 0, index)
}

/**
 * Checks each of the five sources with NullChecks.requireNonNull, building each message at call
 * time with a different key scheme, then passes the wrapped combiner and the five sources, in
 * their given order, to InsulinEventUi.buildRequest.
 */
fun createRequest(
    observable: SubscribableSource2,
    observable2: SubscribableSource2,
    observable3: SubscribableSource2,
    observable4: SubscribableSource2,
    observable5: SubscribableSource2,
    function5: Combiner5
): Observable6 {
    // toShort keeps only the low 16 bits of the xor result, and the short is widened back to Int
    // inside the lambda; for example, 0x12345 becomes 0x2345.
    val firstShift = (SeedProviderB.seed() xor 0x11b0).toShort()
    NullChecks.requireNonNull(observable, decodeString("") { index, value -> firstShift + index + value })
    val secondShift = (SeedRandom.seed() xor 0x5389).toShort()
    NullChecks.requireNonNull(observable2, decodeString("") { index, value -> value - (secondShift.toInt() xor index) })
    NullChecks.requireNonNull(
        observable3,
        StringDecoder2.decode(
            "",
            (SeedProviderB.seed() xor 0x15a0).toShort(),
            (SeedProviderB.seed() xor 0x7632).toShort()
        )
    )
    NullChecks.requireNonNull(observable4, SingleKeyDecoder.decode("", (RandomSource.seed() xor 0x5622).toShort()))
    NullChecks.requireNonNull(
        observable5,
        PairKeyDecoder.decode(
            "",
            (KeyTable2.seed() xor 0x6675).toShort(),
            (KeyTable2.seed() xor 0x3f46).toShort()
        )
    )
    // The combiner is converted by Functions.createObservers before it reaches the builder, and
    // the sources go in unchanged.
    return InsulinEventUi.buildRequest(
        Functions.createObservers(function5),
        observable,
        observable2,
        observable3,
        observable4,
        observable5
    )
}

/**
 * Builds the element-by-element product, not the matrix product. The result takes the first
 * matrix's size, and every entry of that size is also read from the second matrix. Example:
 * [[1,2],[3,4]] and [[5,6],[7,8]] give [[5,12],[21,32]].
 */
fun multiplyElementwise(matrixInstance: RealMatrix, matrixInstance2: RealMatrix): RealMatrix {
    val array = Array(matrixInstance.rowDimension) { DoubleArray(matrixInstance.columnDimension) }
    // `0..<n` and `0 until n` are the same half-open range, so both loops stop before the
    // dimension.
    for (row in 0..<matrixInstance.rowDimension) {
        for (col in 0 until matrixInstance.columnDimension) {
            array.get(row)[col] =
                matrixInstance.getEntry(row, col) * matrixInstance2.getEntry(row, col)
        }
    }
    return Array2DRowMatrix(array, false)
}

/**
 * Forwards every argument unchanged to the other Image overload and adds the imageLoader read from
 * the composition local LocalCustomerMessagingLocals. Because fallback defaults to error, a caller
 * who sets only error gets that painter for both cases.
 */
@Composable
fun Image(
    data: Any?,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    contentScale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality
    ): AsyncImagePainter {
    return Image(
        data = data,
        imageLoader = LocalCustomerMessagingLocals.current,
        placeholder = placeholder,
        error = error,
        fallback = fallback,
        onLoading = onLoading,
        onSuccess = onSuccess,
        onError = onError,
        contentScale = contentScale,
        filterQuality = filterQuality,
    )
}

/**
 * Renders ComposeHelper5.AnalyticsScreen with the stored ConfirmDoseLambdas.confirmDoseLambda as
 * its argument.
 */
@Composable
fun ConfirmDosePreview() {
    ComposeHelper5.AnalyticsScreen(ConfirmDoseLambdas.confirmDoseLambda)
}

/**
 * Checks the source with a message built at call time, then wraps it in ObservableFlatMap5 with
 * Functions.defaultSource() and casts the result to Observable6.
 */
fun toObservable(observable: SubscribableSource2): Observable6 {
    val baseKey = (KeyTable2.seed() xor 0x2334).toShort()
    val stepKey = (KeyTable2.seed() xor 0x1db8).toShort()
    NullChecks.requireNonNull(
        observable,
        decodeString("") { index, value ->
            val key = HashConstants.keys[index % HashConstants.keys.size].toInt()
            ((baseKey + baseKey + index * stepKey) xor key) + value
        }
    )
    return Observable.wrap<Unit>(
        ObservableFlatMap5<Any, Any?>(
            observable,
            Functions.defaultSource()
        )
    ) as Observable6
}

fun createMediaType(loader: ClassLoader): MediaType2 = FileSinkSourceImpl.create(loader)

fun getValue(state: State<OptionalIntPair>): OptionalIntPair = state.value

/**
 * Shows a button that starts at its own wrap-content width. It animates over 300 ms to the full
 * screen width while the status matches Active, and back to its measured width when the status no
 * longer matches.
 */
@Composable
fun StatusButton(
    buttonState: ButtonState,
    onClick: () -> Unit
) {
    // The active flag compares the status string with Status2.Active.status.
    val randomThing = buttonState.status == Status2.Active.status
    val updatedState = rememberUpdatedState(newValue = randomThing)

    val density = LocalDensity.current
    val maxWidthDp: Dp = LocalConfiguration.current.screenWidthDp.dp

    // The collapsed width stays 0.dp until the first size callback records a width.
    var maxWidth by remember { mutableStateOf(0.dp) }
    // The flag is recomputed only when maxWidth changes. It stays true while no width has been
    // recorded, including when the button measures 0 px wide.
    val doThisThingIfTrueFalse = remember(maxWidth) { maxWidth == 0.dp }

    // For example, a button measured at 120dp on a 360dp-wide screen animates from 120dp to 360dp
    // when it becomes active.
    val skibidiiiii = animateDpAsState(
        targetValue = if (updatedState.value) {
            maxWidthDp
        } else {
            maxWidth
        },
        animationSpec = tween(durationMillis = 300)
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(DexPolarisUITheme.spacing.xxLarge),
        horizontalArrangement = Arrangement.End
    ) {
        val tagBase = (SeedProviderB.seed() xor 0xe0f).toShort()
        val tagStep = (SeedProviderB.seed() xor 0x1f43).toShort()

        DexButton(
            onClick = onClick,
            modifier = Modifier
                .wrapContentWidth()
                .onSizeChanged { size ->
                    // Only the first measured width is kept as the collapsed width.
                    if (doThisThingIfTrueFalse) {
                        // Converts pixels to dp through the current density. For example, 300 px
                        // at density 2.5 gives 120dp.
                        maxWidth = with(density) { size.width.toDp() }
                    }
                }
                .then(
                    if (doThisThingIfTrueFalse) {
                        // Before the width is known, no width is forced, so the button can measure
                        // its natural size.
                        Modifier
                    } else {
                        Modifier
                            .width(skibidiiiii.value)
                    }
                )
            ,
            type = DexButtonType.Primary,
            size = DexButtonSize.Large,
            text = stringResource(
                id = if (randomThing) {
                    // The label resource is chosen by the active flag. The end icon is shown only
                    // when the button is not active.
                    ResourceIds79.resourceId2132017152
                } else {
                    ResourceIds79.resourceId017
                }
            ,
            ),
            endIconResId = if (randomThing) null else ResourceIds106.resourceId2131230954,
            testTag = buttonState.status + decodeString("") { index, value ->
                (tagBase.toInt() xor (index * tagStep)) + value
            },
        )
    }
}

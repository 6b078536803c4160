/*
 * Shows two themed previews, maps a pen name to a PenModel, builds an image painter, renders a pen
 * on/off setting row with a bottom sheet, and copies chosen matrix columns, all through one
 * dispatch function. Each top-level wrapper packs its arguments into a vararg call with an integer
 * selector. dispatch picks a branch from the remainder of that selector over a divisor computed at
 * call time. Composable branches follow the Compose restart and replaceable group protocol, so
 * every group start and end must stay paired in the same order. Results come back as Any? and the
 * wrappers cast them; an unmatched remainder yields null.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet_androidKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.fendaria.appco.dexpolarisui.theme.ThemeKt
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel

fun ThemePreview(composer: Composer, changed: Int) {
    // The composer and change flags pass through unchanged; whatever dispatch returns is dropped.
    dispatch(404120, composer, changed)
}

/**
 * The nullable cast lets through the null that dispatch returns for an unmatched remainder.
 */
fun penModelOf(name: String): PenModel? = dispatch(85725, name) as PenModel?

fun ThemedPreview(composer: Composer, changed: Int) {
    // Same shape as ThemePreview with its own selector; the result of dispatch is discarded.
    dispatch(489844, composer, changed)
}

/**
 * Here modifier is a callback that configures the RequestBuilder, not a Compose Modifier; the
 * painter, or null, comes back through the cast.
 */
fun rememberRequestPainter(model: Any?, imageFetcher: ImageFetcher?, onState: Function2<*, *, *>?, modifier: (RequestBuilder) -> Unit, composer: Composer, changed: Int): ComposableResult? =
    dispatch(783749, model, imageFetcher, onState, modifier, composer, changed) as ComposableResult?

fun PenBooleanChangeView(payload: Payload2, onValueChange: Function1<*, *>, onDoneClicked: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    // defaults is the bit mask of parameters the caller left at their default; bit 8 set means
    // modifier falls back to the plain Modifier.
    dispatch(759258, payload, onValueChange, onDoneClicked, modifier, composer, changed, defaults)
}

/**
 * Returns a new matrix with one column per entry of columns, or null when dispatch matches no
 * branch.
 */
fun selectColumns(matrix: DoubleMatrix, columns: IntArray): DoubleMatrix? = dispatch(110221, matrix, columns) as DoubleMatrix?

// Routes each entry point above to its body by selector.
@OptIn(ExperimentalMaterial3Api::class, InternalComposeApi::class)
fun dispatch(selector: Int, vararg args: Any?): Any? {
    // Stays null for branches that only emit UI, so those entry points get null back.
    var result: Any? = null
    // The divisor is the constant xor a value read from RandomSource on each call, so both decide
    // the branch; a remainder outside 2 to 7 goes to else, and a zero divisor makes % throw
    // ArithmeticException.
    when (selector % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
        2 -> {
            val composer = args[0] as Composer
            val changed = args[1] as Int
            val restartComposer = composer.startRestartGroup(891576514)
            // Composes when any change flag is set or the composer cannot skip; otherwise the
            // previous output is kept by skipping to the group end.
            if (changed != 0 || !restartComposer.skipping) {
                // The trace label is built only while tracing is on, so its cost is paid only
                // then.
                if (isTraceInProgress()) {
                    val key = SeedProvider5.seed()
                    traceEventStart(891576514, changed, -1, StringDecoder2.decode("", (key xor 0x17ff).toShort()))
                }
                // Mask 7 leaves the first three theme parameters at their defaults, so the null
                // and false values passed are not used; 3072 gives the fourth argument, the
                // content lambda, the static flag value 6.
                ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletons43.lambda, restartComposer, 3072, 7)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                restartComposer.skipToGroupEnd()
            }
            // endRestartGroup must run on both paths, including the skip path; its scope is null
            // when the group needs no restart.
            val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
            if (scope != null) {
                // The restart lambda keeps the original changed flags so a later restart calls
                // back with them.
                scope.updateScope(ThemePreviewLambda3(changed))
            }
        }
        3 -> {
            // Compares name against two strings assembled code point by code point. The first
            // match gives NovoPen6 and the second NovoPenEchoPlus. Any name matching neither gives
            // Tempo, so this branch never returns null.
            val name = args[0] as String
            val firstKey = PcgRandom.getSeedInt()
            val firstBase = (firstKey xor 0x7768).toShort()
            val firstStep = (PcgRandom.getSeedInt() xor 0x6bfe).toShort()
            val firstCodes = IntArray("".length)
            val firstCursor = StringCursor("")
            var i = 0
            while (firstCursor.hasNext()) {
                val codePoint = firstCursor.next()
                val codec = FieldCodec.of(codePoint)
                val code = codec.codeOf(codePoint)
                val mask = ParcelUtils.KEYS[i % ParcelUtils.KEYS.size]
                val offset = firstBase + firstBase + i * firstStep
                firstCodes[i] = codec.charOf((mask.toInt() xor offset) + code)
                i++
            }
            // Only i entries were filled, so the string is built from the first i codes.
            if (name == String(firstCodes, 0, i)) {
                result = PenModel.NovoPen6
            } else {
                val secondKey = HashConstants.getHash()
                val secondBase = (secondKey xor 0x28c9).toShort()
                val secondStep = (HashConstants.getHash() xor 0x130c).toShort()
                val secondCodes = IntArray("".length)
                val secondCursor = StringCursor("")
                var j = 0
                while (secondCursor.hasNext()) {
                    val codePoint = secondCursor.next()
                    val codec = FieldCodec.of(codePoint)
                    val code = codec.codeOf(codePoint)
                    val mask = secondBase.toInt() xor j * secondStep
                    secondCodes[j] = codec.charOf(mask + code)
                    j++
                }
                // Tempo is the fallback for every other name.
                result = if (name == String(secondCodes, 0, j)) PenModel.NovoPenEchoPlus else PenModel.Tempo
            }
        }
        4 -> {
            val composer = args[0] as Composer
            val changed = args[1] as Int
            // Same restart pattern as the other theme preview, but with its own group key, trace
            // label and content lambda.
            val restartComposer = composer.startRestartGroup(-866646011)
            if (changed != 0 || !restartComposer.skipping) {
                if (isTraceInProgress()) {
                    val key = SeededRandom2.nextSecureInt()
                    val shift = (key xor 0x4005).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = FieldCodec.of(codePoint)
                        codes[index] = codec.charOf(codec.codeOf(codePoint) - (shift + index))
                        index++
                    }
                    traceEventStart(-866646011, changed, -1, String(codes, 0, index))
                }
                ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdas6.contentLambda, restartComposer, 3072, 7)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                restartComposer.skipToGroupEnd()
            }
            val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ThemedPreviewLambda(changed))
            }
        }
        5 -> {
            val model = args[0]
            val imageFetcher = args[1] as ImageFetcher?
            args[2] as Function2<*, *, *>?
            val configure = args[3] as (RequestBuilder) -> Unit
            val composer = args[4] as Composer
            args[5] as Int
            // A replaceable group rather than a restart group, because this branch returns a
            // value; start and end must enclose every call that touches the composer.
            composer.startReplaceableGroup(-976338607)
            // The request takes the Android context from LocalContext, so this branch must run
            // inside composition.
            val builder = RequestBuilder(composer.consume(LocalContext))
            builder.data = model
            // configure runs after data is set, so it sees the model and can change the builder
            // before build.
            configure(builder)
            // The built request and imageFetcher go to ImagePainters.rememberPainter, and its
            // result becomes the return value.
            result = ImagePainters.rememberPainter(builder.build(), imageFetcher, null, null, null, 0, composer, 72, 60)
            composer.endReplaceableGroup()
        }
        6 -> {
            val payload = args[0] as Payload2
            val onValueChange = args[1] as Function1<*, *>
            val onDoneClicked = args[2] as () -> Unit
            var modifier = args[3] as Modifier?
            val composer = args[4] as Composer
            val changed = args[5] as Int
            val defaults = args[6] as Int
            val restartComposer = composer.startRestartGroup(-1224685812)
            // Change flags for each parameter, as Compose expects them.
            var dirty = if (defaults and 1 != 0) {
                // A default payload gets 6, so it counts as unchanged. An uncertain flag (changed
                // and 14 is 0) is resolved against the slot table: 4 if different, 2 if the same.
                changed or 6
            } else if (changed and 14 == 0) {
                (if (restartComposer.changed(payload)) 4 else 2) or changed
            } else {
                changed
            }
            // The other three parameters use the same scheme, three bits higher each time: 0x70
            // for onValueChange, 0x380 for onDoneClicked, 7168 for modifier; the two lambdas
            // compare by instance.
            if (defaults and 2 != 0) {
                dirty = dirty or 0x30
            } else if (changed and 112 == 0) {
                dirty = dirty or (if (restartComposer.changedInstance(onValueChange)) 32 else 16)
            }
            if (defaults and 4 != 0) {
                dirty = dirty or 0x180
            } else if (changed and 0x380 == 0) {
                dirty = dirty or (if (restartComposer.changedInstance(onDoneClicked)) 256 else 128)
            }
            val modifierDefault = defaults and 8
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if (changed and 7168 == 0) {
                dirty = dirty or (if (restartComposer.changed(modifier)) 2048 else 1024)
            }
            // Skips only if bit 0 is clear and each parameter has its low flag bit set with the
            // top bit clear. Example: same payload 2, same lambdas 16 and 128, default modifier
            // 3072 gives dirty 3218, and 3218 and 5851 is 1170, so it skips.
            if (dirty and 5851 == 1170 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    // The default Modifier is substituted only once composing is decided, so the
                    // skip check above sees the caller's flags.
                    modifier = Modifier
                }
                if (isTraceInProgress()) {
                    val shift = (SeedSource.nextInt() xor 0x1452).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = FieldCodec.of(codePoint)
                        codes[index] = codec.charOf(codec.codeOf(codePoint) - (shift + shift + index))
                        index++
                    }
                    traceEventStart(-1224685812, dirty, -1, String(codes, 0, index))
                }
                restartComposer.startReplaceGroup(1054865017)
                // Empty marks an unwritten slot, so the expanded flag is created once as false and
                // survives recomposition.
                var remembered = restartComposer.rememberedValue()
                val companion = Composer.Companion
                if (remembered == companion.Empty) {
                    remembered = mutableStateOf(false)
                    restartComposer.updateRememberedValue(remembered)
                }
                val state = remembered as MutableState<Boolean>
                restartComposer.endReplaceGroup()
                val expanded = SearchScreenKt.readFlag(state)
                val headerShift = (CipherKeys.current() xor 0xfffff3ee.toInt()).toShort()
                val headerCodes = IntArray("".length)
                val headerCursor = StringCursor("")
                var headerIndex = 0
                while (headerCursor.hasNext()) {
                    val codePoint = headerCursor.next()
                    val codec = FieldCodec.of(codePoint)
                    headerCodes[headerIndex] = codec.charOf(codec.codeOf(codePoint) - (headerShift + headerShift + headerShift + headerIndex))
                    headerIndex++
                }
                ScreenHeader.render(String(headerCodes, 0, headerIndex), null, expanded, null, restartComposer, 6, 10)
                // The replace group wraps the optional sheet so slots stay aligned whether or not
                // the flag is true.
                restartComposer.startReplaceGroup(1054870118)
                if (SearchScreenKt.readFlag(state)) {
                    val sheetState: SheetState = ModalBottomSheet_androidKt.rememberModalBottomSheetState(true, null, restartComposer, 6, 2)
                    val sheetTitle = ThemeVariant.stringOf(SheetTitleRes.value, restartComposer, 6)
                    val sheetMessage = ThemeVariant.stringOf(SheetMessageRes.value, restartComposer, 6)
                    restartComposer.startReplaceGroup(1054881362)
                    var dismissAction = restartComposer.rememberedValue()
                    if (dismissAction == companion.Empty) {
                        // Built once with the state captured, so the same dismiss lambda is reused
                        // across recompositions.
                        dismissAction = ContentLambda7(state)
                        restartComposer.updateRememberedValue(dismissAction)
                    }
                    val onDismiss = dismissAction as () -> Unit
                    restartComposer.endReplaceGroup()
                    // Shifting by 9 moves onDoneClicked's flags from bits 7–9 to bits 16–18, the
                    // slot of show's sixth argument where onDoneClicked is passed; 27648 gives the
                    // fourth and fifth arguments the value 6.
                    val sheetFlags = (dirty shl 9) and 458752
                    val sheetKey = SeedSource.nextInt()
                    PenModelSelector.show(
                        sheetTitle, sheetMessage, sheetState,
                        DeviceAdapterKt.unscramble("", (sheetKey xor 0x4e56).toShort(), (SeedSource.nextInt() xor 0x3d2b).toShort()),
                        onDismiss, onDoneClicked, null, restartComposer, sheetFlags or 27648, 64
                    )
                }
                restartComposer.endReplaceGroup()
                val rowTitle = ThemeVariant.stringOf(RowTitleRes.value, restartComposer, 6)
                restartComposer.startReplaceGroup(1054890616)
                // 32 is the different flag for onValueChange; when it is set, the click action is
                // rebuilt so it does not keep the old callback.
                val onValueChangeChanged = dirty and 0x70 == 32
                var clickAction = restartComposer.rememberedValue()
                if (onValueChangeChanged || clickAction == companion.Empty) {
                    clickAction = SheetDismissAction(onValueChange, state)
                    restartComposer.updateRememberedValue(clickAction)
                }
                val onClick = clickAction as () -> Unit
                restartComposer.endReplaceGroup()
                val content: ComposableLambda = ComposableLambdaKt.rememberComposableLambda(-2043975945, true, PayloadContent(payload), restartComposer, 54)
                // Keeps modifier's flags in place, since modifier is also render's fourth
                // argument, and sets 6 for the second argument and for the content lambda in the
                // sixth.
                val rowFlags = (dirty and 7168) or 196656
                val rowShift = (CipherKeys.current() xor 0xffffbd30.toInt()).toShort()
                val rowCodes = IntArray("".length)
                val rowCursor = StringCursor("")
                var rowIndex = 0
                while (rowCursor.hasNext()) {
                    val codePoint = rowCursor.next()
                    val codec = FieldCodec.of(codePoint)
                    rowCodes[rowIndex] = codec.charOf((rowIndex xor rowShift.toInt()) + codec.codeOf(codePoint))
                    rowIndex++
                }
                DisplayUtils.render(rowTitle, String(rowCodes, 0, rowIndex), onClick, modifier, null, content, restartComposer, rowFlags, 16)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
            if (scope != null) {
                // Passes the current modifier with the original changed and defaults, so a restart
                // repeats the same default handling.
                scope.updateScope(StringDecoder5(payload, onValueChange, onDoneClicked, modifier, changed, defaults))
            }
        }
        7 -> {
            val matrix = args[0] as DoubleMatrix
            val columns = args[1] as IntArray
            // Example: a 3×4 matrix with columns [2, 0] gives a 3×2 result whose first column is
            // source column 2.
            val rows = matrix.rowCount()
            val cols = columns.size
            // Creates a zero-filled rows by cols double array; with zero rows, or an empty columns
            // array, the loops copy nothing.
            val data = java.lang.reflect.Array.newInstance(Double::class.javaPrimitiveType, *intArrayOf(rows, cols)) as Array<DoubleArray>
            run {
                var row = 0
                while (row < matrix.rowCount()) {
                    var index = 0
                    while (index < columns.size) {
                        // Output column index takes source column columns[index], so the order of
                        // columns sets the output order and a repeated index copies that column
                        // again.
                        data[row][index] = matrix.getEntry(row, columns[index])
                        index++
                    }
                    row++
                }
            }
            result = Array2DRowMatrix(data, false)
        }
        else -> {
            // No branch matched: returns null at once, skipping the shared return below.
            return null
        }
    }
    return result
}

/*
 * Draws a small DexTopAppBar as a Compose content lambda that takes a composer and a change mask.
 * The bar's click action is a remembered object built from the two captured callbacks. invoke,
 * content and dispatch all pass their arguments to handle, which picks a branch from the id's
 * remainder, so a fixed id may reach either drawing branch or neither. The two drawing branches
 * differ only in the trace label and in the per-character arithmetic applied to the app bar text.
 */
package app.ui

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType
import kotlin.jvm.internal.Lambda

class TopAppBarContent42(
    val navigationCallback: () -> Unit,
    val secondaryCallback: () -> Unit
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Every entry point routes here; the branch taken depends on the runtime dispatch key.
    @Suppress("UNCHECKED_CAST")
    private fun handle(id: Int, vararg args: Any?): Any? {
        // Only branch 5816 assigns result, so branch 1 ends with null after drawing while branch
        // 5816 returns Unit.
        var result: Unit? = null
        // The divisor comes from DispatchKey on each call, not from the id alone, and if the xor
        // is zero, % throws ArithmeticException.
        when (id % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            1 -> {
                val composer = args[0] as Composer
                // Unlike branch 5816, this branch needs flags to be a boxed Int, and a null
                // composer makes the cast above throw.
                val flags = args[1] as Int
                // Mask 11 keeps bits 0, 1 and 3, so flags 2 or 6 give 2 and may skip, while 3 or
                // 10 never skip.
                if ((flags and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The label is built only while tracing is active, and both branches use
                        // the same trace key.
                        traceEventStart(
                            -1113702649, flags, -1,
                            StringDecoder.decode(
                                "",
                                (SeedKey.value() xor 0x3521).toShort(),
                                (SeedKey.value() xor 0x60d7).toShort()
                            )
                        )
                    }
                    val titleContent = TopAppBarStringCollection("")
                    val titleType = TopAppBarType.Small
                    // This replace group must close with endReplaceGroup before the app bar is
                    // drawn, so the remembered callback sits in its own group.
                    composer.startReplaceGroup(709707188)
                    val changed = composer.changed(navigationCallback)
                    val changed2 = composer.changed(secondaryCallback)
                    // Both changed calls run on every pass, even when the first reports a change,
                    // which keeps the slot sequence the same between recompositions.
                    val shouldInvalidate = changed or changed2
                    val navAction = navigationCallback
                    val secondary = secondaryCallback
                    var navigationCallbackData: Any? = composer.rememberedValue()
                    // Composer.Empty marks the first composition, so the callbacks object is
                    // created then, and afterwards only when a captured callback compares unequal
                    // to its last value.
                    if (shouldInvalidate || navigationCallbackData === Composer.Empty) {
                        navigationCallbackData = TopAppBarCallbacks(navAction, secondary)
                        composer.updateRememberedValue(navigationCallbackData)
                    }
                    val onClick = navigationCallbackData as () -> Unit
                    composer.endReplaceGroup()
                    val navigationConfig = TopAppBarActions(
                        showNavigationIcon = false,
                        onNavigationIconClick = onClick
                    )
                    val appBarColors: TopAppBarColors =
                        DexTopAppBarDefaults.getPrimary(composer, DexTopAppBarDefaults.`$stable`)
                    val appBarState = TopAppBarConfig(titleType, titleContent, navigationConfig, appBarColors)
                    // Sent to DexTopAppBar as its change mask, followed by the literal 14 as the
                    // last argument.
                    val appBarFlags = TopAppBarConfig.`$stable` or 0x6000
                    // Decode the obfuscated string passed to the app bar
                    val key = (ShortKey.value() xor 0xffff8b47.toInt()).toShort()
                    // The array is sized by UTF-16 length, which is never less than the code point
                    // count, so writes stay in range and only the first length entries form the
                    // string.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        // The Short key promotes to Int, so the added amount is 2*key plus the
                        // index with no 16-bit wrap; at index 3 the decoded value gains 2*key + 3
                        // before it is encoded again.
                        codes[length] = codec.encode(key + key + length + codec.decode(codePoint))
                        length++
                    }
                    DexTopAppBar(appBarState, null, null, null, String(codes, 0, length), composer, appBarFlags, 14)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            5816 -> {
                val composer = args[0] as Composer
                val flags = (args[1] as Number).toInt()
                if ((flags and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Decode the obfuscated trace label
                        val traceKey = (ShortKey.value() xor 0xffffecc3.toInt()).toShort()
                        val traceCodes = IntArray("".length)
                        val traceReader = CodePointReader("")
                        var traceLength = 0
                        while (traceReader.hasNext()) {
                            val codePoint = traceReader.next()
                            val codec = GlyphCodec.of(codePoint)
                            // Each decoded value is raised by traceKey plus its index, so the key
                            // is added once here instead of twice as in branch 1.
                            traceCodes[traceLength] = codec.encode(traceKey + traceLength + codec.decode(codePoint))
                            traceLength++
                        }
                        traceEventStart(-1113702649, flags, -1, String(traceCodes, 0, traceLength))
                    }
                    val titleContent = TopAppBarStringCollection("")
                    val titleType = TopAppBarType.Small
                    composer.startReplaceGroup(709707188)
                    val changed = composer.changed(navigationCallback)
                    val changed2 = composer.changed(secondaryCallback)
                    val shouldInvalidate = changed or changed2
                    val navAction = navigationCallback
                    val secondary = secondaryCallback
                    var navigationCallbackData: Any? = composer.rememberedValue()
                    if (shouldInvalidate || navigationCallbackData === Composer.Empty) {
                        navigationCallbackData = TopAppBarCallbacks(navAction, secondary)
                        composer.updateRememberedValue(navigationCallbackData)
                    }
                    val onClick = navigationCallbackData as () -> Unit
                    composer.endReplaceGroup()
                    val navigationConfig = TopAppBarActions(
                        showNavigationIcon = false,
                        onNavigationIconClick = onClick
                    )
                    val appBarColors: TopAppBarColors =
                        DexTopAppBarDefaults.getPrimary(composer, DexTopAppBarDefaults.`$stable`)
                    val appBarState = TopAppBarConfig(titleType, titleContent, navigationConfig, appBarColors)
                    val appBarFlags = TopAppBarConfig.`$stable` or 0x6000
                    // Decode the obfuscated string passed to the app bar
                    val key = (MaskKey.value() xor 0x692a).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        // Here the index is xored with the sign-extended key and the result is
                        // subtracted: index 0 subtracts key, and index 1 subtracts key with its
                        // lowest bit flipped.
                        codes[length] = codec.encode(codec.decode(codePoint) - (length xor key.toInt()))
                        length++
                    }
                    DexTopAppBar(appBarState, null, null, null, String(codes, 0, length), composer, appBarFlags, 14)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                result = Unit
            }
            else -> return null
        }
        return result
    }

    /**
     * The composer calls this with the composer and change mask, and id 1120202 reaches a drawing
     * branch only if its remainder matches one.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return handle(1120202, p1, p2)
    }

    /**
     * Typed entry for callers that hold a nullable composer; a null composer makes either drawing
     * branch throw on its cast.
     */
    @Composable
    @ComposableTarget(applier = "")
    fun content(composer: Composer?, changed: Int) {
        handle(538825, composer, changed)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}

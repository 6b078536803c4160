/*
 * Builds a trend graph screen on a shared scaffold and adds a dialog host that appears once the
 * scaffold asks for it, alongside a few standalone helpers. The screen keeps one remembered
 * nullable flag. A stable callback passed to ScaffoldScreen sets that flag, and the recomposition
 * that follows builds a title from KeyTable and shows TopAppBarContent19 inside
 * AnimatedScreenHost. setFromBytes builds a method name the same way, finds that method on a class
 * loaded by name and calls it statically on the bytes.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Forwards to [AnimatedEntryScreen.animate].
 */
suspend fun runSuspendForward(editorState: InsulinEditorState, screenState: ConnectionsScreenState, connectionType: ConnectionType2) {
    AnimatedEntryScreen.animate(editorState, screenState, connectionType)
}

/**
 * Public API entry point.
 *
 * Delegates the layout work to [ScaffoldScreen] and shows the dialog host once a request has been made.
 */
@Composable
fun TrendGraphScreen(
    config: TopAppBarConfig,
    trendGraphStrings: ConnectionStrings,
    graphDisplayOptions: GraphDisplayOptions,
    enabledFirst: Boolean,
    enabledSecond: Boolean,
    enabledThird: Boolean,
    onAction0: () -> Unit,
    onAction1: ((Any?) -> Unit),
    onAction2: ((Any?) -> Unit),
    onAction3: ((Any?) -> Unit),
    onAction4: ((Any?) -> Unit),
    onAction5: ((Any?) -> Unit),
    onAction6: ((Any?) -> Unit),
    onAction7: ((Any?) -> Unit),
    onAction8: ((Any?) -> Unit),
    onAction9: (() -> Unit),
    onAction10: (() -> Unit),
    onAction11: (() -> Unit),
    settingsState: SettingsStateValue,
    insets: WindowInsets,
) {
    // Null means no request has been made yet. Nothing here resets the flag, so once it is set the
    // dialog host stays in composition.
    var visibleRequest by remember {
        mutableStateOf<Boolean?>(null)
    }
    // The lambda is remembered so ScaffoldScreen gets the same instance on every recomposition.
    val onShowRequest: () -> Unit = remember {
        { visibleRequest = true }
    }

    // The callbacks shift down by one. The caller's onAction1 is kept for the dialog content, so
    // the scaffold's onAction1 to onAction10 receive the caller's onAction2 to onAction11.
    ScaffoldScreen(
        config = config,
        trendGraphStrings = trendGraphStrings,
        graphDisplayOptions = graphDisplayOptions,
        enabledFirst = enabledFirst,
        enabledSecond = enabledSecond,
        enabledThird = enabledThird,
        onAction0 = onAction0,
        onAction1 = onAction2,
        onAction2 = onAction3,
        onAction3 = onAction4,
        settingsState = settingsState,
        insets = insets,
        visibleRequest = onShowRequest,
        onAction4 = onAction5,
        onAction5 = onAction6,
        onAction6 = onAction7,
        onAction7 = onAction8,
        onAction8 = onAction9,
        onAction9 = onAction10,
        onAction10 = onAction11,
    )

    if (visibleRequest != null) {
        // Title text is stored encoded and decoded code point by code point
        val titleSalt = (DialogKeys.seed() xor 0x593).toShort().toInt()
        // The buffer is sized by char count, which is an upper bound on the number of code points
        // because each code point uses one or two chars.
        val titleCodes = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CodePointCodec.of(codePoint)
            val offset = codec.offsetOf(codePoint)
            // The table entry is picked cyclically by position and xored with twice the salt plus
            // the position. For example, at position 5 with a 4-entry table, entry 1 is xored with
            // 2*salt+5.
            val key = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt() xor (titleSalt + titleSalt + length)
            titleCodes[length] = codec.charFor(key + offset)
            length++
        }
        // Only the first length slots are used, so unused buffer slots never reach the title.
        AnimatedScreenHost.show(String(titleCodes, 0, length)) {
            TopAppBarContent19(config = config, trendGraphStrings = trendGraphStrings, onAction0 = onAction1, settingsState = settingsState, request = visibleRequest)
        }
    }
}

/**
 * Looks up a static factory by reflection and invokes it on [bytes].
 */
fun setFromBytes(bytes: ByteArray): Set<*> {
    val holder = Class.forName(ClassNameDecoder.decode("", (0x405 xor ReflectKeys.seed()).toShort()))
    val methodSalt = MethodKeys.seed()
    // Converting through toShort keeps the low 16 bits sign-extended, so base is always in the
    // range -32768..32767.
    val base = (ReflectKeys.seed() xor (methodSalt xor 0x4e4f2f6e)).toShort().toInt()
    val step = (ReflectKeys.seed() xor 0x6364).toShort().toInt()
    // Method name is stored encoded and decoded code point by code point
    val nameCodes = IntArray("".length)
    val cursor = CodePointCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CodePointCodec.of(codePoint)
        val offset = codec.offsetOf(codePoint)
        // Unlike the title loop, the position here is scaled by step before it is added.
        val key = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt() xor (base + base + length * step)
        nameCodes[length] = codec.charFor(key + offset)
        length++
    }
    // The method must take exactly one ByteArray parameter, or NoSuchMethodException is thrown.
    val method: Method = holder.getDeclaredMethod(String(nameCodes, 0, length), ByteArray::class.java)
    val result = try {
        method.isAccessible = true
        // The null receiver requires the method to be static.
        method.invoke(null, bytes)
    } catch (e: InvocationTargetException) {
        // The method's own exception is rethrown instead of the reflection wrapper.
        throw e.cause!!
    }
    // A result that is null or not a Set makes this cast throw.
    return result as Set<*>
}

/**
 * Only bit 63 is kept. For example, -5L gives Long.MIN_VALUE and 7L gives 0.
 */
fun Long.signBitMask(): Long = this and Long.MIN_VALUE

fun buildSources(first: EventRouteInput, second: EventRouteInput, third: EventRouteInput): RouteSet {
    return resolveRoutes(RouteSet.of(first, second, third))
}

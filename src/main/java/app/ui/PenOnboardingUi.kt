/*
 * Gathers top-level helpers of three kinds: thin wrappers that pass a fixed integer key and their
 * arguments to the private dispatch function and cast its result, reflective helpers that look up
 * classes and methods by names built at runtime and then invoke them, and Compose pieces for a pen
 * onboarding screen. Key holders such as KeyOffset and KeySalt are read on each call and combined
 * by xor with constants. These values fix the dispatch divisor, array sizes and slots, and decoder
 * inputs, so all of these follow whatever those holders return at call time.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensOnboardingPelbeRaHowItWorksViewModel
import java.lang.reflect.InvocationTargetException
import java.util.Arrays

/**
 * The key picks a dispatch branch that passes items, code and entry to Mapper2.pick.
 */
fun pickEntry(code: ByteMapper, entry: Int, vararg items: Single): MappedEntry =
    dispatch(698023, code, entry, items) as MappedEntry

/**
 * Runs two static methods found by reflection: first a handler with four parameters that receives
 * flags, 0, 4 and the argument, then a hook with no arguments. If the handler throws, the hook
 * does not run.
 */
fun forwardToHandler(argument: HandlerArgument) {
    val flags = KeyBase.get() xor 0xe98e1dca.toInt()
    val shift = KeyShift.get() xor 0x4e4f4d58
    val base = (KeyOffset.get() xor shift).toShort().toInt()
    val bias = (KeyOffset.get() xor 0x359d).toShort().toInt()
    val handlerClass = Class.forName(decodeLiteral("") { code, index -> code + base + index - bias })

    // The array size and the third int slot both come from KeyMix. Any index the keys do not fill
    // stays null, and getDeclaredMethod would then fail.
    val parameterTypes = arrayOfNulls<Class<*>>(KeyMix.get() xor 0x200c79dc)
    parameterTypes[0] = Int::class.javaPrimitiveType
    parameterTypes[1] = Int::class.javaPrimitiveType
    parameterTypes[KeyMix.get() xor 0x200c79da] = Int::class.javaPrimitiveType
    // The same KeySalt expression is used again when the arguments are filled, so the argument
    // lands at the index whose type was resolved just below.
    val argumentTypeSlot = KeySalt.get() xor 0x387d1a39
    val mask = KeyMask.get() xor 0x518572cd
    val typeKey = (KeyBase.get() xor mask).toShort().toInt()
    parameterTypes[argumentTypeSlot] =
        Class.forName(decodeLiteral("") { code, index -> code - (typeKey + typeKey + index) })

    val arguments = arrayOfNulls<Any>(4)
    arguments[0] = flags
    arguments[1] = 0
    arguments[2] = 4
    arguments[KeySalt.get() xor 0x387d1a39] = argument

    val nameKey = (0x768f xor KeyBase.get()).toShort().toInt()
    val handler = handlerClass.getDeclaredMethod(
        decodeLiteral("") { code, index -> code - (nameKey * 3 + index) },
        *parameterTypes
    )
    // Passing null as the receiver means the handler must be static.
    try {
        handler.isAccessible = true
        handler.invoke(null, *arguments)
    } catch (e: InvocationTargetException) {
        // Unwrapping the reflection wrapper lets callers see the handler's own exception rather
        // than InvocationTargetException.
        throw e.cause!!
    }

    val hookClassKey = (0x0eef xor KeyOffset.get()).toShort()
    val hookClassSalt = (KeyOffset.get() xor 0x75dd).toShort()
    val hookClass = Class.forName(ClassNameDecoder.decode("", hookClassKey, hookClassSalt))
    val hook = hookClass.getDeclaredMethod(MethodNameDecoder.decode("", (KeyOffset.get() xor 0x1f5e).toShort()))
    try {
        hook.isAccessible = true
        hook.invoke(null)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
}

/**
 * Builds the drawable by getting a Resources object from the context through reflection.
 */
fun toBitmapDrawable(bitmap: Bitmap, context: Context): BitmapDrawable =
    dispatch(1089897, bitmap, context) as BitmapDrawable

/**
 * True when the query appears in the event's valueDescription, in the text of doseAmount, or in
 * description. Each check uses ignoreCase.
 */
fun matchesManualDose(
    event: DisplayableEvent.InsulinManualDoseDisplayableEvent,
    query: String,
    description: String,
    ignoreCase: Boolean
): Boolean = dispatch(318400, event, query, description, ignoreCase) as Boolean

@Composable
fun ShowHowItWorks(
    model: IG7PensOnboardingPelbeRaHowItWorksViewModel,
    controller: NavController
) {
    // HowItWorksComposables.scaffoldContent supplies the body, so this function only chooses the
    // top bar and the background colour.
    Scaffold(
        topBar = { HowItWorksTopBarContent(model, controller) },
        containerColor = DexPolarisUITheme.colorScheme.surfaceSecondaryVariant1,
        content = HowItWorksComposables.scaffoldContent
    )
}

@Composable
fun TitleAndBodySection(
    title: String,
    content0: AnnotatedString,
    testTag: Modifier = Modifier,
    titleStyle: TextStyle = DexPolarisUITheme.typography.title3.medium.textPrimary,
    ctx: TextStyle = DexPolarisUITheme.typography.body1.regular.textPrimary,
    cachedQuery: Boolean = false,
    snackbarHostState: String,
    label: () -> Unit = {}
) {
    // Padding is applied before clickable, so the click area lies inside the vertical padding.
    // While cachedQuery is false, label is never called.
    Column(
        modifier = testTag.setTagAndId(snackbarHostState)
            .padding(vertical = DexPolarisUITheme.spacing.small)
            .clickable(enabled = cachedQuery, onClick = label)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        // Each child's test tag is snackbarHostState plus its own decoded suffix. This gives the
        // title and body tags that can be told apart, all under the section's tag.
        DexText(
            text = title,
            style = titleStyle,
            testTag = snackbarHostState + TagDecoder.decode(
                "",
                (KeyTwist.get() xor 0x34af).toShort(),
                (KeyTwist.get() xor 0x78ef).toShort()
            )
        )
        DexText(
            text = content0,
            textAlign = TextAlign.Start,
            style = ctx,
            testTag = snackbarHostState + SuffixDecoder.decode("", (KeyPivot.get() xor 0x261f.inv()).toShort())
        )
    }
}

/**
 * Compares length bytes of the two holders. The dispatch branch calls pick on second, passing
 * otherOffset, first's bytes, offset and length in that order.
 */
fun rangeEquals(first: ByteBufferHolder, offset: Int, second: ByteBufferHolder, otherOffset: Int, length: Int): Boolean =
    dispatch(257173, first, offset, second, otherOffset, length) as Boolean

@Composable
fun PenConnectionOnboardingRoute(
    container: State<*>,
    fn4: Function0<*>,
    fn5: Function1<*, *>,
    fn6: Function1<*, *>,
    fn7: Function1<*, *>,
    fn9: Function0<*>,
    fn8: Function0<*>
) {
    // Forwards all arguments unchanged and in declared order. The screen logic lives in
    // NavigationScreenHelper.
    NavigationScreenHelper.PenConnectionOnboardingScreen(container, fn4, fn5, fn6, fn7, fn9, fn8)
}

/**
 * Gets a Context from a static provider method, reads a String from it through a public
 * no-argument method, and compares that String with ExpectedIdentity.value().
 */
@Throws(Throwable::class)
fun isExpectedContextValue(): Boolean {
    val classKey = (KeySalt.get() xor 0x387d1f16 xor KeyTwist.get()).toShort().toInt()
    val providerClass = Class.forName(decodeLiteral("") { code, index ->
        (KeyTable.values[index % KeyTable.values.size].toInt() xor (classKey + classKey + index)) + code
    })
    val nameKey = (KeyOffset.get() xor 0xbe4e4686.toInt() xor KeyMix.get()).toShort().toInt()
    val provider = providerClass.getDeclaredMethod(decodeLiteral("") { code, index ->
        code - ((nameKey + index) xor KeyTable.values[index % KeyTable.values.size].toInt())
    })
    val providedContext = try {
        provider.isAccessible = true
        provider.invoke(null)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    // The cast fails with ClassCastException if the provider returns anything other than a
    // Context.
    val context = providedContext as Context

    val typeKey = (0xffff99dd.toInt() xor KeyPivot.get()).toShort()
    val typeSalt = (0xffff9f3e.toInt() xor KeyPivot.get()).toShort()
    val accessorClass = Class.forName(TypeNameDecoder.decode("", typeKey, typeSalt))
    val memberKey = (0x51c7 xor KeyOffset.get()).toShort()
    // getMethod finds only public methods, including inherited ones. The provider lookup above
    // uses getDeclaredMethod instead.
    val accessor = accessorClass.getMethod(
        MemberNameDecoder.decode("", memberKey, (KeyOffset.get() xor 0x10c2).toShort())
    )
    val accessed = try {
        accessor.isAccessible = true
        accessor.invoke(context)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    val value = accessed as String
    val expected = ExpectedIdentity.value()
    // The result is false whenever EnvironmentCheck reports a flag, even if the strings match.
    return !EnvironmentCheck.isFlagged() && value == expected
}

/**
 * The branch copies the array first, so later writes to bytes do not change the holder.
 */
fun wrapBytes(bytes: ByteArray): ByteBufferHolder = dispatch(502096, bytes) as ByteBufferHolder

@Composable
fun BodyTextFromResource() {
    // Reads the body text from string resources and uses the same body style as the default ctx in
    // TitleAndBodySection.
    DexText(
        text = stringResource(UiStrings.bodyText),
        textAlign = TextAlign.Start,
        style = DexPolarisUITheme.typography.body1.regular.textPrimary,
        testTag = TagDecoder.decode(
            "",
            (KeyOffset.get() xor 0x1b42).toShort(),
            (KeyOffset.get() xor 0x612f).toShort()
        )
    )
}

// Decodes an obfuscated literal character by character; the transform shifts each code using its position.
private inline fun decodeLiteral(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized by the input length, but only the first index entries are passed on.
    val codes = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val c = cursor.next()
        val codec = CharCodec.forChar(c)
        // CharCodec is chosen per character, so each character is moved to a code, transformed
        // with its position, and moved back by its own codec.
        codes[index] = codec.fromCode(transform(codec.toCode(c), index))
        index++
    }
    // String(IntArray, offset, count) reads the entries as Unicode code points.
    return String(codes, 0, index)
}

@Suppress("UNCHECKED_CAST")
private fun dispatch(key: Int, vararg args: Any?): Any? {
    // The branch is chosen by the remainder of key divided by a value taken from KeyOffset. Any
    // other remainder yields null, and the callers' non-null casts then throw.
    return when (key % (0xbe4e639f.toInt() xor KeyOffset.get())) {
        1 -> {
            val code = args[0] as ByteMapper
            val entry = args[1] as Int
            // Every element of the vararg array must be a Single, or the unchecked cast fails
            // later at use.
            Mapper2.pick(args[2] as Array<Single>, code, entry)
        }
        3 -> {
            val bmp = args[0] as Bitmap
            val cx = args[1] as Context
            val owner = Class.forName(StringDecoder16.pick("", (KeySalt.get() xor 0x1326).toShort()))
            val nameKey = (KeyMask.get() xor 0x4a5f).toShort().toInt()
            val getter = owner.getMethod(decodeLiteral("") { code, index -> code + nameKey + index })
            // The getter is called on the context, and its result must be a Resources object for
            // the constructor below.
            val resources = try {
                getter.isAccessible = true
                getter.invoke(cx)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            BitmapDrawable(resources as Resources, bmp)
        }
        4 -> {
            val evt = args[0] as DisplayableEvent.InsulinManualDoseDisplayableEvent
            val q = args[1] as String
            val desc = args[2] as String
            val ci = args[3] as Boolean
            val valueDescription = evt.valueDescription
            // The checks stop at the first match. An empty query matches every event, since every
            // string contains the empty string. For example, a query of "2" matches any dose whose
            // amount text contains a 2, even when valueDescription is null.
            val desc0 =
                valueDescription != null && valueDescription.contains(q, ci) ||
                        evt.doseAmount.toString().contains(q, ci) ||
                        desc.contains(q, ci)
            desc0
        }
        7 -> {
            val q = args[0] as ByteBufferHolder
            val a = args[1] as Int
            val b = args[2] as ByteBufferHolder
            val c = args[3] as Int
            val len = args[4] as Int
            b.pick(c, q.value(), a, len)
        }
        10 -> {
            val arr = args[0] as ByteArray
            // The copy has the same length as arr, so the holder does not share storage with the
            // caller.
            ByteBufferHolder(Arrays.copyOf(arr, arr.size))
        }
        else -> null
    }
}

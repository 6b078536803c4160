/*
 * Collects the get-to-know-your-app screen pieces and helpers: a navigation registration that
 * hands its callbacks to GetToKnowYourAppContent, Compose building blocks made from DexPolarisUI
 * widgets, and standalone utilities for streams, atomic references and quaternion maths. Two
 * functions build strings at run time from key objects and a per-character codec. One names a
 * class and method to invoke by reflection, and the other forms a button test tag. The functions
 * share no state and read their inputs or key objects on every call.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicReference

/**
 * Registers the type-safe route Screen.GetToKnowYourApp on the given builder. Neither callback is
 * called here; both are captured and forwarded unchanged each time the destination is composed.
 */
fun addGetToKnowYourAppDestination(
    navGraphBuilder: NavGraphBuilder,
    onNavigateToPermissionsInfo: () -> Unit,
    backPressHandler: (Any?) -> Unit
) {
    navGraphBuilder.composable<Screen.GetToKnowYourApp> {
        GetToKnowYourAppContent(
            onNavigateToPermissionsInfo = onNavigateToPermissionsInfo,
            backPressHandler = backPressHandler
        )
    }
}

/**
 * Converts the iterable to an ItemStream first, then returns whatever StreamHooks.wrap gives back
 * for it.
 */
fun wrapIterable(value: Iterable<*>): ItemStream {
    return StreamHooks.wrap(ItemStream.fromIterable(value))
}

/**
 * The text provider is not remembered, so it is rebuilt on every recomposition before being passed
 * into the themed content.
 */
@Composable
private fun ThemePreview() {
    val textProvider = TextProviderFactory.build()
    DexPolarisUITheme {
        ThemeContent(textProvider = textProvider)
    }
}

fun setReferenceValue(ref: AtomicReference<Any?>, value: Any?) {
    ref.set(value)
}

// Looks up a class and a static no-argument method by encoded names and invokes it.
@Throws(Throwable::class)
fun invokeEncodedMethod() {
    // BaseKey.value() appears on both sides of the xor that forms the class-name key. As long as
    // both reads return the same value, that key is just the constant's low 16 bits and does not
    // depend on BaseKey.
    val classKey = BaseKey.value() xor 0xbe4e1839.toInt()
    val baseKey = BaseKey.value()
    val clazz = Class.forName(StringDecoder.decode("", (baseKey xor classKey).toShort()))
    val maskKey = MaskKey.value()
    val mask = 0x26b8d4ca xor 0x773d9eb6
    val offsetSeed = maskKey xor mask
    val stepSeed = BaseKey.value() xor (0x641f7a45 xor 0xda514503.toInt())
    val offset = (offsetSeed xor ShiftKey.value()).toShort()
    val step = (stepSeed xor ShiftKey.value()).toShort()
    // The CharCodec turns each input character into a code, which is shifted down by a mask and
    // re-encoded. The mask mixes a linear term in the position with a cycling DecodeKeys entry;
    // codes has one slot per character, and index counts the filled slots.
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.forChar(ch)
        val decoded = codec.decode(ch)
        val key = DecodeKeys.table[index % DecodeKeys.table.size]
        // For example, with step 3 and offset 5, the character at index 2 uses 2*3+5 = 11, xored
        // with the table entry at 2 modulo the table size.
        val mixed = index * step + offset
        codes[index] = codec.encode(decoded - (mixed xor key.toInt()))
        index++
    }
    val method = clazz.getDeclaredMethod(String(codes, 0, index))
    // Setting isAccessible lets a non-public method be called, and invoke(null) requires that
    // method to be static. The InvocationTargetException is unwrapped so callers see the invoked
    // method's own exception.
    try {
        method.isAccessible = true
        method.invoke(null)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
}

/**
 * The first component is the negated sum of the products of matching components. Each of the other
 * three combines a w term, a cross-product-style pair and a subtracted term, all computed in the
 * field type T.
 */
fun <T : FieldNumber<T>> applyInverseTo(rotation: RealQuaternion, fieldRotation: FieldQuaternion<T>): FieldQuaternion<T> {
    return FieldQuaternion(
        fieldRotation.w.multiply(rotation.scalar)
            .add(
                fieldRotation.x.multiply(rotation.x)
                    .add(fieldRotation.y.multiply(rotation.y))
                    .add(fieldRotation.z.multiply(rotation.z))
            )
            .negate(),
        fieldRotation.w.multiply(rotation.x)
            .add(fieldRotation.y.multiply(rotation.z).subtract(fieldRotation.z.multiply(rotation.y)))
            .subtract(fieldRotation.x.multiply(rotation.w)),
        fieldRotation.w.multiply(rotation.y)
            .add(fieldRotation.z.multiply(rotation.x).subtract(fieldRotation.x.multiply(rotation.z)))
            .subtract(fieldRotation.y.multiply(rotation.w)),
        fieldRotation.w.multiply(rotation.z)
            .add(fieldRotation.x.multiply(rotation.y).subtract(fieldRotation.y.multiply(rotation.x)))
            .subtract(fieldRotation.z.multiply(rotation.w)),
        false
    )
}

/**
 * The caller's modifier is kept and full width is added to it. Type and size are fixed to Primary
 * and Large, so only the text, tag, enabled state and click action vary.
 */
@Composable
fun ButtonRow(modifier: Modifier = Modifier, buttonTextRes: Int, testTag: String, isEnabled: Boolean = true, onClick: () -> Unit){
    val buttonText = stringResource(buttonTextRes)
    DexButton(
        text = buttonText,
        modifier = modifier.fillMaxWidth(),
        isEnabled = isEnabled,
        buttonType = DexButtonType.Primary,
        buttonSize = DexButtonSize.Large,
        testTag = testTag,
        onClick = onClick
    )
}

suspend fun startSelectInsulinType(nfcPenReader: NfcPenReader, penManufacturer: PenManufacturer){
    selectInsulinType(nfcPenReader, penManufacturer)
}

@Composable
fun MyReadingScreen(onCancelScanning: () -> Unit){
    val screenTitle = stringResource(R.string.cancel_scanning)
    val modifier = Modifier.fillMaxWidth()
    val onClick = { onCancelScanning() }
    // The tag key is the low 16 bits of TagKey xor a constant. Each character then drops by twice
    // that key plus its index; for example, key 10 at index 3 subtracts 23.
    val tagKey = (TagKey.value() xor 0x40eb).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.forChar(ch)
        val decoded = codec.decode(ch)
        codes[index] = codec.encode(decoded - (tagKey + tagKey + index))
        index++
    }
    DexButton(
        text = screenTitle,
        modifier = modifier,
        testTag = String(codes, 0, index),
        onClick = onClick
    )
}

/**
 * Lays out the header, the description in secondary body text and a small gap. It ends with a
 * one-row list titled featureInfo.title, drawn with a background, both ends rounded and no
 * divider.
 */
@Composable
fun FeatureItem(pageState: PageState, index: Int, featureInfo: FeatureInfo){
    FeatureHeader(pageState, false, featureInfo, index)
    DexText(
        text = featureInfo.description,
        style = DexPolarisUITheme.typography.body3.regular.textSecondary
    )
    Spacer(modifier = Modifier.size(DexPolarisUITheme.spacing.small))
    DexList(
        startListData = StartListData.DefaultStartList(featureInfo.title),
        endListData = EndListData.Empty(),
        showDivider = false,
        listContainerType = ListContainerType.SECONDARY,
        roundTopCorners = true,
        roundBottomCorners = true,
        hasBackground = true
    )
}

/*
 * Collects unrelated static helpers in one object: a registry-guarded callback setter, a
 * suspending start of NFC reader mode, a vector rotation over generic scalar values, Compose
 * fragments built from DexPolaris widgets, a navigation subgraph registration and a reflective
 * no-argument static call. The object has no fields, so the helpers share only the global
 * registries and seeds they read. Three of them build text in a loop that turns a seed and the
 * character index into a per-character mask, and two of these also cycle through CipherTable.KEYS.
 */
package app.ui

import android.app.Activity
import android.nfc.NfcAdapter
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

object AnalyticsConfigMapper {

    @JvmStatic
    fun registerCallback(callback: CodeUnitHolder) {
        // While the registry is unlocked, the callback replaces any earlier holder; once it is
        // locked, this method never returns normally and always throws.
        if (!CallbackRegistry.locked) {
            CallbackRegistry.holder = callback
            return
        }
        // Decodes the error message.
        val seed = (MessageSeed.value() xor 0x2d5a).toShort()
        // The buffer is sized from the source string's length, and length indexes both the buffer
        // and the key cycle.
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = GlyphCodec.of(code)
            val offset = codec.toOffset(code)
            // The key index wraps with length % KEYS.size, and the seed term grows by one per
            // character; e.g. with seed 5 at index 2 the key is xored with 12.
            val mask = CipherTable.KEYS[length % CipherTable.KEYS.size].toInt() xor (seed + seed + length)
            // The codec turns the code into an offset, the mask is added, and fromOffset turns the
            // sum back into a code of the same codec.
            codes[length] = codec.fromOffset(mask + offset)
            length++
        }
        // Only the first length slots become the message.
        throw IllegalStateException(String(codes, 0, length))
    }

    @JvmStatic
    suspend fun awaitNfcReader(reader: NfcPenReader, activity: Activity): Any? {
        // A scan already running makes this return null at once instead of starting a second
        // reader session.
        if (reader.currentState() is ScanInProgress) {
            return null
        }
        val defaultAdapter = NfcAdapter.getDefaultAdapter(activity)
        // Only an adapter that exists but is switched off yields the DISABLED pair; a null adapter
        // is not reported here.
        if (defaultAdapter != null && !defaultAdapter.isEnabled) {
            return Pair(null, NfcFailure.DISABLED)
        }
        // suspendCoroutine resumes only through the continuation handed to TagReaderCallback,
        // which also gets the shared resumed flag.
        return suspendCoroutine { continuation ->
            val resumed = Ref.BooleanRef()
            // 129 = FLAG_READER_NFC_A | FLAG_READER_SKIP_NDEF_CHECK
            NfcAdapter.getDefaultAdapter(activity)
                ?.enableReaderMode(activity, TagReaderCallback(resumed, continuation), 129, null)
        }
    }

    /**
     * Rotates [point] by [a]: 2 * ((w * v - q x v) * w + (q . v) * q) - v.
     */
    @JvmStatic
    fun crossProduct(a: ValueChain, b: PointValue<Scalar>): PointValue<Scalar> {
        // The dot term reads a.xComponent() for x, while every other term reads a.x directly.
        val x = b.x
        val y = b.y
        val z = b.z
        val dot = x.multiply(a.xComponent())
            .add(y.multiply(a.y))
            .add(z.multiply(a.z))
        // With w = 1 and x = y = z = 0, the cross term and dot.multiply(a.x) vanish, so rotatedX =
        // 2 * (x * 1 * 1) - x = x and the point is unchanged.
        val rotatedX = x.multiply(a.w)
            .subtract(z.multiply(a.y).subtract(y.multiply(a.z)))
            .multiply(a.w)
            .add(dot.multiply(a.x))
            .scale(2)
            .subtract(x)
        // Y and Z repeat the X pattern with the cross-product pairs cycled to (x, z) and (y, x).
        val rotatedY = y.multiply(a.w)
            .subtract(x.multiply(a.z).subtract(z.multiply(a.x)))
            .multiply(a.w)
            .add(dot.multiply(a.y))
            .scale(2)
            .subtract(y)
        val rotatedZ = z.multiply(a.w)
            .subtract(y.multiply(a.x).subtract(x.multiply(a.y)))
            .multiply(a.w)
            .add(dot.multiply(a.z))
            .scale(2)
            .subtract(z)
        return PointValue(rotatedX, rotatedY, rotatedZ)
    }

    @JvmStatic
    @Composable
    fun ShowSensorDetails(item: ItemInfo, count: Int, config: ConfigRecord2) {
        val titleStyle = DexPolarisUITheme.typography.title3.medium.textPrimary
        // Decodes the tag of the title text.
        val base = (TextSeed.value() xor 0x833b).toShort()
        // Unlike the error loop, the mask advances by step per character and is xored with the key
        // before the offset is added; e.g. base 3, step 4 at index 2 gives mask 3 + 3 + 8 = 14.
        val step = (TextSeed.value() xor 0x64cc.inv()).toShort()
        val tagCodes = IntArray("".length)
        val tagCursor = CodePointCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val code = tagCursor.next()
            val codec = GlyphCodec.of(code)
            val offset = codec.toOffset(code)
            val key = CipherTable.KEYS[tagLength % CipherTable.KEYS.size]
            val mask = base + base + tagLength * step
            tagCodes[tagLength] = codec.fromOffset((mask xor key.toInt()) + offset)
            tagLength++
        }
        // The built string is used only as the title's test tag, never as visible text.
        DexText(
            text = config.title,
            style = titleStyle,
            testTag = String(tagCodes, 0, tagLength),
        )
        Spacer(Modifier.size(DexPolarisUITheme.spacing.xxSmall))
        // The details resource is formatted with title, subtitle and number in that order, so its
        // placeholders must follow that order.
        DexText(
            text = stringResource(config.detailsRes, item.title, item.subtitle, item.number),
            style = DexPolarisUITheme.typography.body1.regular.textPrimary,
        )
        Spacer(Modifier.size(DexPolarisUITheme.spacing.large))
        DexText(
            text = config.note,
            style = DexPolarisUITheme.typography.body3.regular.textSecondary,
        )
        Spacer(Modifier.size(DexPolarisUITheme.spacing.small))
        // A negative count selects the fixed fallback text; zero or more goes through countRes,
        // e.g. count 3 formats countRes with 3.
        val countLabel = if (count < 0) config.fallbackCountText else stringResource(config.countRes, count)
        // With both corners rounded and no divider, the single row stands alone as a rounded
        // container.
        DexList(
            startListData = StartListData.DefaultStartList(countLabel),
            endListData = EndListData.Empty(),
            showDivider = false,
            containerType = ListContainerType.SECONDARY,
            roundTopCorners = true,
            roundBottomCorners = true,
            enabled = true,
        )
    }

    @JvmStatic
    fun createAnalyticsTracker(config: AnalyticsConfig): SettingsModel {
        // The config is wrapped in an AnalyticsModuleDeclaration, and buildSettingsModel produces
        // the returned model.
        return buildSettingsModel(declaration = AnalyticsModuleDeclaration(config))
    }

    @JvmStatic
    fun storeValue(target: AtomicLong, value: Long) {
        // A plain set with no comparison, so a concurrent write can be overwritten by this one.
        target.set(value)
    }

    @JvmStatic
    fun addStartNewSensorGraph(
        builder: NavGraphBuilder,
        navController: NavController,
        insets: WindowInsets,
        onExit: () -> Unit,
    ) {
        // The graph opens on ScanApplicator; StartNewSensorGraphBuilder receives onExit, the
        // controller and the insets to fill the destinations, and no custom nav types or deep
        // links are registered.
        builder.navigation<NewSensorRoutes.StartNewSensorGraph>(
            startDestination = NewSensorDestinations.ScanApplicator,
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            builder = StartNewSensorGraphBuilder(onExit, navController, insets),
        )
    }

    @JvmStatic
    fun createNumberFormatter(): NumberFormatter {
        // The default locale is read on each call, so a formatter made before a locale change
        // keeps the old format.
        val format = NumberFormats.forLocale(Locale.getDefault())
        return LocaleNumberFormatter(format)
    }

    @JvmStatic
    @Composable
    fun SensorTopBar(onNavigationClick: () -> Unit, testTag: String) {
        // A small bar with its navigation action enabled; status-bar insets keep it clear of the
        // system status bar.
        DexTopAppBar(
            TopAppBarConfig(
                TopAppBarType.Small,
                TopAppBarStringCollection(""),
                TopAppBarActions(true, onNavigationClick = onNavigationClick),
                DexTopAppBarDefaults.primary,
            ),
            windowInsets = WindowInsets.statusBars,
            testTag = testTag,
        )
    }

    @JvmStatic
    @Throws(Throwable::class)
    fun runReflectedEntry() {
        // Decodes the target class name.
        val seed = (LoaderSeed.value() xor 0x7531).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = GlyphCodec.of(code)
            val offset = codec.toOffset(code)
            // shift is three times the seed, and each offset is reduced by shift plus the index;
            // e.g. seed 2 at index 1 subtracts 7.
            val shift = seed + seed + seed
            codes[length] = codec.fromOffset(offset - (shift + length))
            length++
        }
        // Class.forName throws ClassNotFoundException if the built name does not resolve, and
        // getDeclaredMethod throws NoSuchMethodException if no such method exists.
        val target = Class.forName(String(codes, 0, length))
        val parameterTypes = arrayOfNulls<Class<*>>(0)
        val arguments = arrayOfNulls<Any>(0)
        // Each name seed mixes a fixed constant with a fresh RuntimeSeed.value() read, and the
        // results are truncated to 16 bits by toShort before reaching NameDecoder.decode.
        val first = TextSeed.value() xor (0x4d7cfbbf xor 0xa0225dab.toInt())
        val second = MethodSeed.value() xor 0x200c2c8d
        val firstRuntime = RuntimeSeed.value()
        val secondRuntime = RuntimeSeed.value()
        val declaredMethod = target.getDeclaredMethod(
            NameDecoder.decode("", (first xor firstRuntime).toShort(), (second xor secondRuntime).toShort()),
            *parameterTypes,
        )
        try {
            // Accessibility is forced so a private method can be called; the null receiver means a
            // non-static target makes invoke throw NullPointerException.
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null, *arguments)
            return
        } catch (e: InvocationTargetException) {
            // Rethrowing the cause lets callers see the target's own exception rather than the
            // reflection wrapper.
            throw e.cause!!
        }
    }

    @JvmStatic
    @Composable
    fun NoticeCard(state: NoticeState, source: NoticeSource) {
        // Nothing is composed while the state is hidden, so the card takes no space.
        if (state.isShown()) {
            // state.amount is passed for both numeric arguments of NoticeText.build.
            val message = NoticeText.build(LocalContext.current, source.kind(), state.amount, state.amount)
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(
                    containerColor = DexPolarisUITheme.colorScheme.surfacePrimaryInverse,
                ),
            ) {
                DexText(text = message)
            }
        }
    }

    @JvmStatic
    @Composable
    fun ThemePreview() {
        // The theme is applied around empty content.
        DexPolarisUITheme { }
    }

    @JvmStatic
    fun vertexSetOf(first: Vertex, second: Vertex, third: Vertex): VertexSet {
        // VertexSet.of gets the three vertices in argument order, and VertexSets.frozen wraps the
        // resulting set.
        return VertexSets.frozen(VertexSet.of(arrayOf(first, second, third)))
    }
}

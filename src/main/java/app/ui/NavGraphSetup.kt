/*
 * Registers the app's navigation destinations and offers a few small Compose and helper functions,
 * with most public entry points forwarding to one selector-based dispatch method. Each wrapper
 * passes a fixed integer plus positional arguments, and dispatch picks a case from that integer's
 * remainder against a value taken from KeySeedPrimary, then unpacks the arguments by index. One
 * case attaches fifteen typed routes to a NavGraphBuilder, handing each screen the controller and
 * only the callbacks it uses. Two methods build strings at runtime from StringKey.table and seed
 * values: one for a button's test tag, one for a pair given to StringPairReceiver.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

object NavGraphSetup {
    @JvmStatic
    fun registerDestinations(
        navGraphBuilder: NavGraphBuilder,
        navController: NavHostController,
        windowInsets: WindowInsets,
        topAppBarConfig: TopAppBarConfig,
        onSelectTimeMode: (Any?) -> Unit,
        onShowActiveInsulin: (Any?) -> Unit,
        onShowGlucoseGraph: (Any?) -> Unit,
        onShowAbout: () -> Unit,
        onNavigateBack: (Any?) -> Unit,
        onClearData: (Any?) -> Unit,
        cardDisplayOptions: CardDisplayOptions,
        onLogout: (Any?) -> Unit
    ) {
        // Arguments are passed in the exact positional order that the route-registration case
        // unpacks; the returned value is discarded, since that case leaves result null.
        dispatch(844975, navGraphBuilder, navController, windowInsets, topAppBarConfig, onSelectTimeMode, onShowActiveInsulin, onShowGlucoseGraph, onShowAbout, onNavigateBack, onClearData, cardDisplayOptions, onLogout)
    }

    @Composable
    @JvmStatic
    fun ScaffoldScreen(previewDarkMode: Boolean, onNavigateBack: () -> Unit) {
        // The top bar receives only the back callback, while the body receives the dark-mode flag
        // and the scaffold's inner padding so content is laid out below the bar.
        Scaffold(
            topBar = { ScaffoldTopBar(onNavigateBack) },
            content = { innerPadding -> ScaffoldBody(previewDarkMode, innerPadding) }
        )
    }

    @Composable
    @JvmStatic
    fun ActionButton(buttonRecord: ConfigRecord2, onClick: () -> Unit) {
        val text = buttonRecord.flagA
        val modifier = Modifier.fillMaxWidth()
        // Rebuilds the obfuscated tag string code point by code point
        val seed = KeySeedTertiary.value()
        // The or/and-with-inverse form equals seed xor 0x2e6e (0x2e6e is 11886), truncated to a
        // Short.
        val shift = ((seed or 0x2e6e) and (seed.inv() or 11886.inv())).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // The key index wraps with modulo, so strings longer than StringKey.table reuse the
            // table from its start.
            val key = StringKey.table[length % StringKey.table.size].toInt()
            val step = shift + shift + length
            // This expression is key xor step, where step is twice the shift plus the current
            // index, so each position gets a different mask.
            val mixed = (step.inv() and key) or (key.inv() and step)
            // (a and b) + (a or b) equals a + b, so the stored code is the decoded value plus the
            // mask, re-encoded by the same codec.
            codes[length] = codec.encode((mixed and decoded) + (mixed or decoded))
            // (n and 1) + (n or 1) equals n + 1, so this is a plain increment that also serves as
            // the final string length.
            length = (length and 1) + (length or 1)
        }
        DexButton(
            text = text,
            modifier = modifier,
            testTag = String(codes, 0, length),
            onClick = { onClick() }
        )
    }

    @JvmStatic
    fun getAppComponent(context: Context): AppComponent? = dispatch(232679, context) as AppComponent?

    @JvmStatic
    @Throws(Throwable::class)
    fun applyStrings() {
        // Rebuilds the first obfuscated string
        val seed = KeySeedPrimary.value()
        // Both constants are the same 32-bit value written two ways, so this is seed xor that
        // constant.
        val mixedSeed = (seed or 0xbe4e3721.toInt()) and (seed.inv() or (-1102170335).inv())
        val secondarySeed = KeySeedSecondary.value()
        // firstShift is secondarySeed xor mixedSeed, narrowed to a Short before use as the
        // per-position offset.
        val firstShift = ((secondarySeed or mixedSeed) and (secondarySeed.inv() or mixedSeed.inv())).toShort()
        val firstCodes = IntArray("".length)
        val firstReader = CodePointReader("")
        var firstLength = 0
        while (firstReader.hasNext()) {
            val codePoint = firstReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Unlike the other loops, this one subtracts the mask, key xor (firstShift + index),
            // from the decoded code point rather than adding it.
            firstCodes[firstLength] = codec.encode(codec.decode(codePoint) - (StringKey.table[firstLength % StringKey.table.size].toInt() xor (firstShift + firstLength)))
            firstLength++
        }
        val firstString = String(firstCodes, 0, firstLength)

        // Rebuilds the second obfuscated string
        val mask = 0xf83a908 xor 0x11e1c9a6
        val tertiarySeed = KeySeedTertiary.value()
        val mixedTertiary = (tertiarySeed or 0x387d68f1) and (tertiarySeed.inv() or 947742961.inv())
        // secondBase is the tertiary seed xor a constant folded from mask, narrowed to a Short.
        val secondBase = (KeySeedTertiary.value() xor ((509742263.inv() and mask) or (mask.inv() and 0x1e620cb7))).toShort()
        val thirdSeed = KeySeedTertiary.value()
        val secondStep = ((thirdSeed or mixedTertiary) and (thirdSeed.inv() or mixedTertiary.inv())).toShort()
        val secondCodes = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondLength = 0
        while (secondReader.hasNext()) {
            val codePoint = secondReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            val key = StringKey.table[secondLength % StringKey.table.size].toInt()
            val base = secondBase.toInt()
            // (base and base) + (base or base) is 2 * base, so the sum grows linearly by
            // secondStep with each position.
            val sum = (base and base) + (base or base) + secondLength * secondStep
            val mixed = (sum.inv() and key) or (key.inv() and sum)
            secondCodes[secondLength] = codec.encode((mixed and decoded) + (mixed or decoded))
            secondLength = (secondLength and 1) + (secondLength or 1)
        }
        // Both strings are fully built before being passed on together, so the receiver never sees
        // one without the other.
        StringPairReceiver.accept(firstString, String(secondCodes, 0, secondLength))
    }

    // Routes each call to its implementation by the selector value
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // The divisor depends on KeySeedPrimary at runtime, so which case a given selector reaches
        // is decided here; if the divisor were zero the remainder would throw ArithmeticException.
        when (selector % (0xbe4e639f.toInt() xor KeySeedPrimary.value())) {
            1 -> {
                // Casts are positional; the lambda casts are unchecked, so swapping two callbacks
                // of the same shape would not fail here but would wire the wrong action.
                val navGraphBuilder = args[0] as NavGraphBuilder
                val navController = args[1] as NavHostController
                val windowInsets = args[2] as WindowInsets
                val topAppBarConfig = args[3] as TopAppBarConfig
                val onSelectTimeMode = args[4] as (Any?) -> Unit
                val onShowActiveInsulin = args[5] as (Any?) -> Unit
                val onShowGlucoseGraph = args[6] as (Any?) -> Unit
                val onShowAbout = args[7] as () -> Unit
                val onNavigateBack = args[8] as (Any?) -> Unit
                val onClearData = args[9] as (Any?) -> Unit
                val cardDisplayOptions = args[10] as CardDisplayOptions
                val onLogout = args[11] as (Any?) -> Unit
                // Each lambda captures the unpacked locals, so screens see the values passed at
                // registration time; screens here and in Info, Help, About, Legal and Support get
                // only the controller.
                navGraphBuilder.composable<LandingRoute> {
                    LandingScreen(navController)
                }
                navGraphBuilder.composable<OverviewRoute> {
                    OverviewScreen(navController, windowInsets, topAppBarConfig, onSelectTimeMode, onShowActiveInsulin, onLogout)
                }
                navGraphBuilder.composable<DetailsRoute> {
                    DetailsScreen(navController, windowInsets, topAppBarConfig, onSelectTimeMode, onShowActiveInsulin, onShowGlucoseGraph, onLogout)
                }
                navGraphBuilder.composable<CardsRoute> {
                    CardsScreen(navController, cardDisplayOptions, onSelectTimeMode, onShowActiveInsulin, onLogout)
                }
                navGraphBuilder.composable<InfoRoute> {
                    InfoScreen(navController)
                }
                navGraphBuilder.composable<HelpRoute> {
                    HelpScreen(navController)
                }
                navGraphBuilder.composable<HistoryRoute> {
                    HistoryScreen(navController, windowInsets, topAppBarConfig, onSelectTimeMode, onShowActiveInsulin, onShowGlucoseGraph, onLogout)
                }
                navGraphBuilder.composable<TrendsRoute> {
                    TrendsScreen(navController, windowInsets, topAppBarConfig, onSelectTimeMode, onShowActiveInsulin, onShowGlucoseGraph, onLogout)
                }
                navGraphBuilder.composable<AlertsRoute> {
                    // Only the alerts screen receives onNavigateBack.
                    AlertsScreen(navController, windowInsets, topAppBarConfig, onSelectTimeMode, onShowActiveInsulin, onShowGlucoseGraph, onLogout, onNavigateBack)
                }
                navGraphBuilder.composable<ProfileRoute> {
                    // ProfileScreen takes windowInsets before navController and gets neither
                    // onSelectTimeMode nor onLogout.
                    ProfileScreen(windowInsets, topAppBarConfig, navController, onShowActiveInsulin, onShowGlucoseGraph)
                }
                navGraphBuilder.composable<SettingsRoute> {
                    // Only the settings screen receives onShowAbout and onClearData.
                    SettingsScreen(navController, windowInsets, topAppBarConfig, onSelectTimeMode, onShowActiveInsulin, onShowGlucoseGraph, onShowAbout, onClearData)
                }
                navGraphBuilder.composable<AboutRoute> {
                    AboutScreen(navController)
                }
                navGraphBuilder.composable<LegalRoute> {
                    LegalScreen(navController)
                }
                navGraphBuilder.composable<ReportsRoute> {
                    ReportsScreen(navController, windowInsets, topAppBarConfig, onSelectTimeMode, onShowActiveInsulin, onShowGlucoseGraph, onLogout)
                }
                navGraphBuilder.composable<SupportRoute> {
                    SupportScreen(navController)
                }
            }
            5 -> result = AppComponentProvider.get(args[0] as Context)
            // Throws if the state holds a non-Boolean or null, since the cast is not a safe cast.
            8 -> result = (args[0] as MutableState<*>).value as Boolean
            9 -> {
                val first = args[0] as Vector3
                val second = args[1] as Vector3
                // Each axis difference is cast to DecimalValue, so a subtract that returns another
                // NumericValue type throws ClassCastException.
                val deltaX: NumericValue = second.x.subtract(first.x) as DecimalValue
                val deltaY: NumericValue = second.y.subtract(first.y) as DecimalValue
                val deltaZ: NumericValue = second.z.subtract(first.z) as DecimalValue
                // The three squared differences are summed with no square root, so the result is
                // the squared distance.
                result = ((deltaX.multiply(deltaX) as DecimalValue)
                    .add(deltaY.multiply(deltaY)) as DecimalValue)
                    .add(deltaZ.multiply(deltaZ)) as DecimalValue
            }
            else -> return null
        }
        return result
    }

    @JvmStatic
    fun createListModel(source: SourceModel?, items: List<*>): ListModel? = ListModelFactory.create(source, items)

    @JvmStatic
    fun isFlagSet(state: MutableState<Boolean>): Boolean = dispatch(502094, state) as Boolean

    @JvmStatic
    fun squaredDistance(first: Vector3, second: Vector3): DecimalValue = dispatch(514341, first, second) as DecimalValue
}

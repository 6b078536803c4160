/*
 * Gathers Compose screens, nested navigation-graph registrations and small helpers for the UI
 * layer. Several functions build strings on each call by walking a GlyphCursor one glyph at a
 * time. Each glyph's code is shifted by an amount mixed from a seed object's value and the glyph's
 * position, written into an IntArray and turned into a String. Those strings become test-tag
 * suffixes, text values, cipher names and a null-check message. The screen composables wrap their
 * content in a Material3 Scaffold and read state from Koin-provided view models.
 */
package app.ui

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.fendaria.appco.dexeventsui.events.details.insulin.presentation.InsulinManualDoseDetailViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.phoenix.ui.screens.onboarding.express.safety.SafetyStatementViewModel
import org.koin.androidx.compose.koinViewModel
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.Callable
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Writes straight to state.value, so composables reading this MutableState recompose when the new
 * value differs from the old one.
 */
fun setBooleanState(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/**
 * Stacks a cropped, full-width image capped at 412 dp high above an indented column holding a
 * counter line, a title and a subtitle. Each of the four children gets the caller's tag plus its
 * own suffix, built on every composition. paddingVertical feeds only the card_counter string
 * format.
 */
@Composable
fun ImageTextCard(
    paddingVertical: Int, resourceId: Int,
    title: String, subtitle: String, modifier: Modifier = Modifier, tag: String
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
    ) {
        // Image tag suffix, decoded at runtime
        val imageTagKey = (DeviceSeed.value() xor 0x2a7f).toShort()
        // One slot is written per loop pass, and imageTagLength counts the filled slots. Only that
        // prefix is turned into the String.
        val imageTagCodes = IntArray("".length)
        val imageTagCursor = GlyphCursor("")
        var imageTagLength = 0
        while (imageTagCursor.hasMore()) {
            val glyph = imageTagCursor.nextGlyph()
            val codec = GlyphCodec.of(glyph)
            imageTagCodes[imageTagLength] =
                codec.fromCode(codec.toCode(glyph) - (imageTagKey + imageTagKey + imageTagKey + imageTagLength))
            imageTagLength++
        }
        // A null contentDescription makes accessibility services skip the image. Crop fills the
        // width and trims whatever overflows once heightIn caps the height.
        Image(
            painter = painterResource(id = resourceId),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().heightIn(max = 412.dp)
                .setTagAndId(tag + String(imageTagCodes, 0, imageTagLength)),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.size(DexPolarisUITheme.spacing.large))
        Column(
            Modifier.padding(horizontal = DexPolarisUITheme.spacing.xxLarge),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
        ) {
            // The counter text comes from the caller's paddingVertical number formatted into
            // card_counter, not from any layout value.
            val counterText = stringResource(R.string.card_counter, paddingVertical)
            val counterStyle = DexPolarisUITheme.typography.body1.medium.textSecondary
            // Counter text tag suffix, decoded at runtime
            val counterTagKey = (SessionSeed.value() xor 0x59b0).toShort()
            val counterTagStep = (SessionSeed.value() xor 0x4351).toShort()
            val counterTagCodes = IntArray("".length)
            val counterTagCursor = GlyphCursor("")
            var counterTagLength = 0
            while (counterTagCursor.hasMore()) {
                val glyph = counterTagCursor.nextGlyph()
                val codec = GlyphCodec.of(glyph)
                counterTagCodes[counterTagLength] =
                    codec.fromCode(codec.toCode(glyph) - ((counterTagLength * counterTagStep) xor counterTagKey.toInt()))
                counterTagLength++
            }
            DexText(
                counterText,
                style = counterStyle, value = tag + String(counterTagCodes, 0, counterTagLength),
            )
            Spacer(Modifier.size(DexPolarisUITheme.spacing.xxSmall))
            // The title and subtitle suffixes come from SaltedText and ShiftedText, keyed from
            // LayoutSeed and SessionSeed. Each text's value therefore differs from the others'
            // after the shared tag.
            DexText(
                title, style = DexPolarisUITheme.typography.title1.medium.textPrimary,
                semantics = TitleSemantics(),
                value = tag + SaltedText.decode("", (LayoutSeed.value() xor 0x43e).toShort()),
            )
            Spacer(Modifier.size(DexPolarisUITheme.spacing.small))
            DexText(
                subtitle, style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                value = tag + ShiftedText.decode("", (SessionSeed.value() xor 0x7f5a).toShort()),
            )
        }
    }
}

/**
 * Calls the resolver with ResolverSlots.seedSlot7 only when viewModelFactory is null. Any non-null
 * factory makes this return null without touching the resolver.
 */
@Composable
fun resolveViewModel(viewModelFactory: FactoryConfig?): String? {
    return if (viewModelFactory == null) ViewModelResolver.resolve(ResolverSlots.seedSlot7) else null
}

/** Encrypts [data] with [key] and [iv]; algorithm and transformation names are decoded at runtime. */
@Throws(
    InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
    BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class,
)
/**
 * Decodes the key algorithm name first and the transformation name second, each with its own
 * seed-mixed shift. It then encrypts all of data in one doFinal. The key and iv lengths must suit
 * the decoded names, or init throws one of the declared exceptions.
 */
fun composableTextDecoder(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
    val ivSpec = IvParameterSpec(iv)
    // The two constants collapse to one mask before SessionSeed is mixed in. Unlike the card tags,
    // glyphs shift up here, by twice the key plus the index. For example, key 4 at index 0 adds 8.
    val algorithmKey = ((0x8efd4d7 xor 0x8ef9479) xor SessionSeed.value()).toShort()
    val algorithmCodes = IntArray("".length)
    val algorithmCursor = GlyphCursor("")
    var algorithmLength = 0
    while (algorithmCursor.hasMore()) {
        val glyph = algorithmCursor.nextGlyph()
        val codec = GlyphCodec.of(glyph)
        algorithmCodes[algorithmLength] =
            codec.fromCode(algorithmKey + algorithmKey + algorithmLength + codec.toCode(glyph))
        algorithmLength++
    }
    // Cipher.init later checks this key's algorithm name against the decoded transformation.
    val keySpec = SecretKeySpec(key, String(algorithmCodes, 0, algorithmLength))
    val transformationKey = ((0x620517cf xor 0x62051617) xor SessionSeed.value()).toShort()
    // Three constants XOR to a single mask before SessionSeed is mixed in. Each glyph moves up by
    // key + index + shift. For example, key 1, shift 2 and index 3 add 6.
    val transformationShift = ((0x60a341ef xor 0x241e8712 xor 0x44bd9d80) xor SessionSeed.value()).toShort()
    val transformationCodes = IntArray("".length)
    val transformationCursor = GlyphCursor("")
    var transformationLength = 0
    while (transformationCursor.hasMore()) {
        val glyph = transformationCursor.nextGlyph()
        val codec = GlyphCodec.of(glyph)
        transformationCodes[transformationLength] =
            codec.fromCode(transformationKey + transformationLength + codec.toCode(glyph) + transformationShift)
        transformationLength++
    }
    // getInstance throws NoSuchAlgorithmException or NoSuchPaddingException if no installed
    // provider offers the decoded transformation.
    val cipher = Cipher.getInstance(String(transformationCodes, 0, transformationLength))
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
    // A new Cipher is created on every call, so calls share no cipher state. doFinal handles the
    // whole input in one pass.
    return cipher.doFinal(data)
}

fun ScreenComposablesBlock(
    graph: NavGraphBuilder, modifier: Modifier, navController: NavController,
    topAppBarConfig: TopAppBarConfig, onBackClick: (Any) -> Unit,
    onNextClick: (Any) -> Unit, showProgress: Boolean,
    options: CardDisplayOptions, result: Boolean,
    onResult: (Any) -> Unit, onCancel: () -> Unit, onSuccess: () -> Unit,
) {
    // The start route is built with the same showProgress flag that EventStartContent receives, so
    // both agree on first display.
    graph.navigation<EventGraphRoute>(startDestination = EventStartRoute(showProgress = showProgress)) {
        composable<EventStartRoute> {
            EventStartContent(modifier, showProgress, result, onResult, onBackClick, onCancel, options, navController)
        }
        // WindowInsets takes left, top, right and bottom in that order, so every registered
        // destination gets only a 40 dp bottom inset.
        registerEventDestinations(
            navController, topAppBarConfig, onBackClick,
            WindowInsets(0.dp, 0.dp, 0.dp, 40.dp),
            onNextClick, options, EventNavSingletons.entry, onCancel, onSuccess, false,
        )
    }
}

@Composable
fun ScaffoldWithAction(onClick: () -> Unit, options: CardDisplayOptions) {
    // The content receives the view model's string collection together with an enabled flag seeded
    // from options.
    val viewModel = koinViewModel<InsulinManualDoseDetailViewModel>()
    val eventsContentStringCollection = viewModel.eventsContentStringCollection
    // remember has no key, so the flag keeps its first value across recompositions. Later changes
    // to options.enabled are not picked up; only writes to enabledState change it.
    val enabledState = remember { mutableStateOf(options.enabled) }
    Scaffold(
        topBar = { EventScreenBar(onClick) },
        content = { StatusBannerUi.Content(eventsContentStringCollection, enabledState) },
    )
}

/** Passes two runtime-decoded values to [ConstantRegistry]. */
@Throws(Throwable::class)
fun registerConstants() {
    // Each chain of XORed constants collapses to one mask, which is then mixed with a seed and cut
    // to Short to serve as a decode key.
    val firstKey = (0x2e6aadf5 xor 0x199ae4cc) xor 0x37f01f37
    val first = KeyedText.decode("", (firstKey xor BuildSeed.value()).toShort())
    val secondKey = 0x3a403076 xor 0x3a405823
    val thirdKey = (0x6b10f06a xor 0x4b949d70) xor 0x20846d89
    // RuntimeSeed.value() is read twice, once here and once inline below. The two PairKeyedText
    // keys use the same seed only if it returns the same value each time.
    val runtimeSeed = RuntimeSeed.value()
    ConstantRegistry.register(
        first,
        PairKeyedText.decode("", (secondKey xor runtimeSeed).toShort(), (RuntimeSeed.value() xor thirdKey).toShort()),
    )
}

@Composable
fun SafetyStatementScreen(onBackClick: () -> Unit, viewModel: SafetyStatementViewModel = koinViewModel()) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. The by
    // delegate lets each new uiState recompose the content slot.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Scaffold(
        topBar = { SafetyStatementTopBar(onBackClick) },
        content = { SafetyStatementContent(viewModel, uiState) },
    )
}

/**
 * This function only registers a DetailGraph nested graph and does not navigate. Its one
 * destination, DetailRoute, renders DetailScreen with the given bar config, insets and back
 * callback.
 */
fun navigateToInsulinDetail(
    navGraphBuilder: NavGraphBuilder, onBackClick: () -> Unit,
    contentPadding: WindowInsets, configData: TopAppBarConfig,
) {
    navGraphBuilder.navigation<DetailGraph>(startDestination = DetailRoute()) {
        composable<DetailRoute> {
            DetailScreen(configData, contentPadding, onBackClick)
        }
    }
}

fun <T> fromCallable(callable: Callable<out T>): AsyncSource<T> {
    // Null-check message, decoded at runtime
    val messageKey = (ProcessSeed.value() xor 0x72e).toShort()
    val messageCodes = IntArray("".length)
    val messageCursor = GlyphCursor("")
    var messageLength = 0
    while (messageCursor.hasMore()) {
        val glyph = messageCursor.nextGlyph()
        val codec = GlyphCodec.of(glyph)
        // The table key cycles through GlyphTable.keys by index modulo size. The shift is (2 * key
        // + index) xor tableKey, added to the glyph code. For example, with four keys, index 5
        // uses keys[1].
        val tableKey = GlyphTable.keys[messageLength % GlyphTable.keys.size]
        messageCodes[messageLength] =
            codec.fromCode(((messageKey + messageKey + messageLength) xor tableKey.toInt()) + codec.toCode(glyph))
        messageLength++
    }
    NullChecks.requireNonNull(callable, String(messageCodes, 0, messageLength))
    // The caller receives whatever SourceHooks.wrap returns for the CallableSource, not the
    // CallableSource itself.
    return SourceHooks.wrap(CallableSource(callable))
}

/**
 * Binds the request to imageView's context and target, then hands it to imageLoader.execute. block
 * runs synchronously on the chained builder before build, so anything it sets applies to this
 * request.
 */
fun ImageLoad(imageView: ImageView, data: Any?, imageLoader: PictureLoader, block: (Any) -> Unit): PageTask {
    val ctx = imageView.context
    val builder = ImageResultBuilder(ctx)
    builder.data = data
    val builderChained = builder.target(imageView)
    block(builderChained)
    return imageLoader.execute(builderChained.build())
}

@Composable
fun StatusMessageScreen(
    state: StatusScreenState,
    onTopBarAction: () -> Unit = {},
    onContentAction: () -> Unit = {},
    onSharedAction: () -> Unit = {},
) {
    // The message text depends on isEnabled. The enabled branch decodes through the glyph loop,
    // and the disabled branch uses MixedText with two LayoutSeed keys. Nothing is remembered, so
    // the chosen branch runs again on every recomposition.
    val isEnabled = state.isEnabled
    // Message text, decoded at runtime
    val message = if (isEnabled) {
        val messageKey = (LayoutSeed.value() xor 0x6c8f).toShort()
        val messageStep = (LayoutSeed.value() xor 0x4e7c).toShort()
        val messageCodes = IntArray("".length)
        val messageCursor = GlyphCursor("")
        var messageLength = 0
        while (messageCursor.hasMore()) {
            val glyph = messageCursor.nextGlyph()
            val codec = GlyphCodec.of(glyph)
            val tableKey = GlyphTable.keys[messageLength % GlyphTable.keys.size]
            // For example, key 1, step 3, index 2 and tableKey 4 give 4 xor 8 = 12, which is added
            // to the glyph code.
            val mixed = tableKey.toInt() xor (messageKey + messageKey + messageLength * messageStep)
            messageCodes[messageLength] = codec.fromCode(mixed + codec.toCode(glyph))
            messageLength++
        }
        String(messageCodes, 0, messageLength)
    } else {
        MixedText.decode("", (LayoutSeed.value() xor 0x4079).toShort(), (LayoutSeed.value() xor 0x1896).toShort())
    }
    // onSharedAction goes to both the top bar and the content. All three callbacks default to
    // no-ops.
    Scaffold(
        topBar = { StatusTopBar(state, onTopBarAction, onSharedAction) },
        content = { StatusContent(state, isEnabled, message, onSharedAction, onContentAction) },
    )
}

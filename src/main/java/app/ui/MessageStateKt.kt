/*
 * Builds the customer message screen and its design-time previews. CustomerMessageScreen starts
 * one load of the view model, then hands off to CustomerMessageContent, which collects the view
 * model's uiState, sends the system back gesture to onBack, and lays out a Scaffold with a top bar
 * and a body that both receive the callbacks. The previews build a view model directly and skip
 * load; one of them first adds sample messages made by createMessage. MessageCard wraps a title
 * and body in a clickable DexCard.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage

/**
 * A top-level property, so both pairs, including every decodeStr and value() call in them, are
 * evaluated once when the file's class is first initialized.
 */
val strings = mapOf<String, String>(
    StringDecoder4.decodeStr("", (RuntimeKey.value() xor 0x6c2e).toShort()) to StringDecoder11.decodeStr(
        "",
        (SessionSeed.value() xor 0x42a7).toShort(),
        (SessionSeed.value() xor 0x268b).toShort()
    ),
    "" to ""
)

@PreviewLightDark
@Composable
fun PreviewScreen() {
    // No load() call happens here, so this preview renders whatever state the view model starts
    // with.
    val viewModel = CustomerMessageViewModel()
    DexPolarisUITheme {
        CustomerMessageContentPreview(
            viewModel = viewModel
        )
    }
}

@Composable
fun CustomerMessageScreen(
    model: CustomerMessageViewModel,
    onBack: () -> Unit,
    onAction: () -> Unit,
    callbacks: MessageCallbacks
) {
    // With a Unit key, load() runs once when this screen enters composition and does not rerun on
    // recomposition; it runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) { model.load() }
    // The arguments are named because CustomerMessageContent declares onAction before onBack, the
    // reverse of this function's order.
    CustomerMessageContent(
        model = model,
        onBack = onBack,
        onAction = onAction,
        callbacks = callbacks
    )
}

@Composable
fun CustomerMessageContent(
    model: CustomerMessageViewModel,
    onAction: () -> Unit,
    onBack: () -> Unit,
    callbacks: MessageCallbacks
) {
    // Each new emission from uiState recomposes the screen with the latest value.
    val uiState by model.uiState.collectAsState()

    // While this screen is composed, the system back gesture calls onBack instead of the default
    // back handling.
    BackHandler { onBack() }

    // The Scaffold's inner padding goes to the body so the content is laid out below the top bar.
    Scaffold(
        topBar = { TopAppBarComposable2(callbacks = callbacks, onBack = onBack) }
    ) { padding ->
        MessageScreenContent3(
            onBack = onBack,
            callbacks = callbacks,
            uiState = uiState,
            model = model,
            onAction = onAction,
            padding = padding
        )
    }
}

@Composable
fun MessageCard(
    title: String,
    body: String,
    timestamp: Long,
    enabled: Boolean = false,
    onClick: () -> Unit,
    callbacks: MessageCallbacks
) {
    val context = LocalContext.current
    // Clicks go straight to onClick. The card shows only title and body; the third ShowTitledText
    // argument is passed empty.
    DexCard(
        contentDescription = TextUnscrambler.decodeStr("", (DispatchSeed.value() xor 0x3c56).toShort()),
        onClick = onClick,
        content = {
            ShowTitledText(title, body, "")
        }
    )
}

@PreviewLightDark
@Composable
fun CustomerMessageScreenPreview() {
    // Each call fills createMessage's parameters in order (subject, body, id), using empty strings
    // as placeholders. Calls that give fewer than three arguments use the defaults for the rest.
    // The first call, for example, sets only the subject.
    val previewMessages = listOf(
        createMessage(
            DualKeyDecoder.decodeStr(
                "",
                (SessionSeed.value() xor 0x235b).toShort(),
                (SessionSeed.value() xor 0x506).toShort()
            )
        ),
        createMessage(
            StringUnmasker.decodeStr("", (BuildSalt.value() xor 0x64b).toShort()),
            TextDecoder.decodeStr("", (SessionSeed.value() xor 0xfd4).toShort()),
            ""
        ),
        createMessage(
            StringDeobfuscator.decodeStr("", (LoaderSeed.value() xor 0x761).toShort()),
            CharShiftDecoder.decodeStr("", (ClassSeed.value() xor 0xffff9344.toInt()).toShort()),
            ""
        ),
        createMessage(
            "",
            "",
            TextUnscrambler.decodeStr("", (ShiftSeed.value() xor 0x1e51).toShort())
        ),
        createMessage(
            "",
            PairKeyDecoder.decodeStr(
                "",
                (DispatchSeed.value() xor 0x767e).toShort(),
                (DispatchSeed.value() xor 0x3b0d).toShort()
            ),
            ""
        ),
        createMessage(
            "",
            TwoKeyStringDecoder.decodeStr(
                "",
                (MaskSeed.value() xor 0x4a3a).toShort(),
                (MaskSeed.value() xor 0x289e).toShort()
            ),
            DoubleKeyTextDecoder.decodeStr(
                "",
                (SessionSeed.value() xor 0x4a06).toShort(),
                (SessionSeed.value() xor 0x4dab).toShort()
            )
        ),
        createMessage(
            StringDecoder11.decodeStr(
                "",
                (RuntimeKey.value() xor 0x4061).toShort(),
                (RuntimeKey.value() xor 0x3eca).toShort()
            ),
            StringRestorer.decodeStr("", (ShiftSeed.value() xor 0x785b).toShort()),
            ""
        ),
        createMessage(
            "",
            TextDecoder.decodeStr("", (DispatchSeed.value() xor 0x7ef2).toShort()),
            ""
        ),
        createMessage(
            "",
            CharShiftDecoder.decodeStr("", (RuntimeKey.value() xor 0x37c0).toShort()),
            ""
        )
    )
    // This view model is not remembered, so every composition of the preview builds a new one and
    // adds the nine samples to it.
    val viewModel = CustomerMessageViewModel()
    // Sample messages are pushed straight into the collected UI state
    viewModel.uiState.collectAsState().value.messages.addAll(previewMessages)
    DexPolarisUITheme {
        CustomerMessageContentPreview(
            viewModel = viewModel
        )
    }
}

/**
 * Subject and body default to empty strings. The id default is evaluated again on each call that
 * leaves it out.
 */
fun createMessage(
    subject: String = "",
    body: String = "",
    id: String = StringDecoder11.decodeStr(
        "",
        (RuntimeKey.value() xor 0x120f).toShort(),
        (RuntimeKey.value() xor 0x7c02).toShort()
    )
): CustomerMessage {
    // Fixed times keep preview output the same on every run. The first two are equal and flagged
    // true; the third is 8941 smaller (1724878941 − 1724870000) and flagged false.
    val calculatedTime = CalculatedTime(1724878941L, true)
    val secondCalculatedTime = CalculatedTime(1724878941L, true)
    val earlierTime = CalculatedTime(1724870000L, false)

    // The arguments are positional, so their order must match the CustomerMessage constructor.
    // Subject is first, body is sixth, id is tenth, and the three times are eleventh, fourteenth
    // and sixteenth.
    return CustomerMessage(
        subject,
        CipherTextReader.decodeStr("", (MaskSeed.value() xor 0x7af2).toShort()),
        TwoKeyStringDecoder.decodeStr(
            "",
            (RuntimeKey.value() xor 0x5bd3).toShort(),
            (RuntimeKey.value() xor 0x3f0a).toShort()
        ),
        false,
        false,
        body,
        DoubleKeyTextDecoder.decodeStr(
            "",
            (SessionSeed.value() xor 0x6dac).toShort(),
            (SessionSeed.value() xor 0x3385).toShort()
        ),
        "",
        StringRestorer.decodeStr("", (DispatchSeed.value() xor 0x6abe).toShort()),
        id,
        calculatedTime,
        0,
        null,
        secondCalculatedTime,
        TwinKeyUnmasker.decodeStr(
            "",
            (MaskSeed.value() xor 0x7022).toShort(),
            (MaskSeed.value() xor 0xba6).toShort()
        ),
        earlierTime,
        null
    )
}

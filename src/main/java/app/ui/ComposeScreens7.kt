package app.ui

import android.app.Application
import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.getAnnotatedText
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

fun compressOptionsFor(format: Bitmap.CompressFormat): ImageRequestOptions {
    return ImageRequestOptions().set(EncoderOptions.COMPRESSION_FORMAT, Checks.checkNotNull(format))
}

fun createInstance(): BufferedStreamBuilder {
    return StreamDefaults.DEFAULT_BUILDER
}

/**
 * Full-width card with a bordered outline that shows the given text pair.
 */
@Composable
fun DataCard(
    title: String,
    item: TextPair,
    microsToMillis: ConnectionStrings,
    dataIconTooltipText: Boolean,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = DexPolarisUITheme.colorScheme.backgroundSecondary),
        border = BorderStroke(1.dp, DexPolarisUITheme.colorScheme.borderPrimary)
    ) {
        ShowTitledText(title, item, microsToMillis, dataIconTooltipText)
    }
}

@Composable
fun PageScaffold(
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    page: PageState,
    onPrimaryAction: () -> Unit,
    onNavigateBack: () -> Unit,
    onTopBarAction: () -> Unit,
) {
    Scaffold(
        topBar = { PageTopBar(onNavigateBack, onTopBarAction) },
        contentWindowInsets = contentWindowInsets,
    ) { innerPadding ->
        PageBody(innerPadding, page, onPrimaryAction)
    }
}

fun readStream(stream: InputStream): InputStream {
    return ByteBufferOutput.builder().bufferSize(1024).build().use { output ->
        output.write(stream)
        output.toInputStream()
    }
}

fun invokeHandler(function: () -> Unit) {
    function.invoke()
}

@Composable
fun ShowWarning(
    state: State<SettingsState>,
    buildUpdates: () -> Unit,
    onDismiss: () -> Unit,
    v: (Int) -> Unit,
    changeLevel: (Int) -> Unit,
    date: (Int) -> Unit,
    resetAll: () -> Unit,
    show: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }
    val oldState = state.value

    DexPolarisUITheme(dynamicColor = false) {
        TopAppBarContent57(interactionSource, focusManager, buildUpdates, oldState, changeLevel, resetAll, date, show, v, onDismiss)
    }
}

@Composable
fun DetailsSection(
    strings: ConnectionStrings,
    details: ItemDetails,
    dataIconTooltipText: Boolean,
    onLinkClick: () -> Unit,
) {
    val labels = strings.sectionLabels()
    Column(verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small)) {
        val cardTitle = TagTextDecoder.decode(
            "",
            (RotationSeed.value() xor 0x4a30).toShort(),
            (RotationSeed.value() xor 0x1f61).toShort()
        )
        val headerKey = (ShiftSeed.value() xor 0x387a).toShort()
        val headerTag = cardTitle + decodeString("") { index, code -> (index xor headerKey.toInt()) + code }
        DexText(
            text = labels.title,
            modifier = Modifier.padding(start = DexPolarisUITheme.spacing.large),
            style = DexPolarisUITheme.typography.title4.medium.textPrimary,
            testTag = headerTag
        )

        val formattedQuantity = QuantityFormatter.format(
            LocalContext.current,
            strings.quantityFormat.resId,
            details.quantity.toInt(),
            details.quantity
        )
        val item = TextPair(
            TextEntry(labels.itemLabel, details.labelStyle, details.labelIcon, details.labelDescription),
            TextEntry(formattedQuantity, details.valueStyle, details.valueIcon, details.valueDescription)
        )
        DataCard(cardTitle, item, strings, dataIconTooltipText)

        val linkTag = cardTitle + SuffixTextDecoder.decode("", (MaskSeed.value() xor -0x42f).toShort())
        val onClick = remember(onLinkClick) { { invokeHandler(onLinkClick) } }
        val linkModifier = Modifier
            .clickable(onClick = onClick)
            .padding(start = DexPolarisUITheme.spacing.medium)
        val linkText = getAnnotatedText(
            labels.linkText,
            labels.linkHighlight,
            DexPolarisUITheme.colorScheme.textDecorative1,
            TextDecoration.None,
            FontWeight.Normal
        )
        DexText(
            text = linkText,
            modifier = linkModifier,
            textAlign = TextAlign.Left,
            style = DexPolarisUITheme.typography.footnote2.regular.textSecondary,
            testTag = linkTag
        )
    }
}

@Throws(Throwable::class)
fun reportFailure(context: Any) {
    val appKey = (MaskSeed.value() xor -0x24fe).toShort()
    val appClassName = decodeString("") { index, code -> appKey + index + code }
    val appClass = try {
        Class.forName(appClassName)
    } catch (e: Exception) {
        return
    }

    val getterName = MethodTextDecoder.decode("", (OffsetSeed.value() xor 0x43d8).toShort())
    val app: Application
    val hook: StartupHook
    try {
        app = appClass.getMethod(getterName).invoke(context) as Application
        hook = StartupHook()
    } catch (e: Exception) {
        return
    }

    val baseKey = (SaltSeed.value() xor 0x6747).toShort()
    val offsetKey = (SaltSeed.value() xor 0x8ec).toShort()
    val targetClassName = decodeString("") { index, code -> code - (baseKey + index) - offsetKey }
    val targetClass: Class<*>
    val parameterTypes: Array<Class<*>?>
    try {
        targetClass = Class.forName(targetClassName)
        parameterTypes = arrayOfNulls(1)
    } catch (e: Exception) {
        return
    }

    val parameterTypeName = TypeTextDecoder.decode("", (PadSeed.value() xor 0x450e).toShort())
    val args: Array<Any?>
    try {
        parameterTypes[0] = Class.forName(parameterTypeName)
        args = arrayOf(hook)
    } catch (e: Exception) {
        return
    }

    val installName = InvokeTextDecoder.decode(
        "",
        (XorSeed.value() xor 0x2b57).toShort(),
        (XorSeed.value() xor 0x64f2).toShort()
    )
    try {
        val installMethod: Method = targetClass.getMethod(installName, *parameterTypes)
        try {
            installMethod.isAccessible = true
            installMethod.invoke(app, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        installDialog(app)
    } catch (e: Exception) {
        // Any failure of the reflective setup leaves the application untouched
    }
}

// Decodes an encoded string code point by code point, shifting each value by the given transform
private inline fun decodeString(encoded: String, transform: (index: Int, code: Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = GlyphCodec.of(codePoint)
        codes[index] = codec.fromInt(transform(index, codec.toInt(codePoint)))
        index++
    }
    return String(codes, 0, index)
}

@Composable
private fun ColumnScope.ShowTitledText(title: String, item: TextPair, microsToMillis: ConnectionStrings, dataIconTooltipText: Boolean) {
    StatusCardContent(title, item, microsToMillis, dataIconTooltipText)(this)
}

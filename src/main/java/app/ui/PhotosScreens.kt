package app.ui

import android.content.Context
import android.content.res.AssetManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexFilePickerButton
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException

@Composable
fun PhotoPickerContent(
    lastResultMessage: String,
    onFinalizeBackup: () -> Unit,
    viewModel: PhotosViewModel,
) {
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = DexPolarisUITheme.spacing.xLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val bulkDataAccess = BulkDataButtonAction(viewModel, focusManager, onFinalizeBackup)

        val firstKey = (EpsilonSeed.value() xor 0x3e4e.inv()).toShort()
        val secondKey = (EpsilonSeed.value() xor 0x3a27.inv()).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var length = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            codes[length] = codec.fromOffset(codec.toOffset(codePoint) - (firstKey + length) - secondKey)
            length++
        }

        DexFilePickerButton(
            titleText = lastResultMessage,
            iconData = DexIconData(R.drawable.ic_refresh_outline_32),
            fileNameText = String(codes, 0, length),
            onClick = bulkDataAccess,
        )
    }
}

@Composable
fun PhotosScreen(onBack: () -> Unit, onConfirm: () -> Unit, message: String) {
    val context = LocalContext.current
    Scaffold(
        topBar = { PhotosTopBar(onBack) },
        containerColor = colorResource(R.color.photos_screen_background),
    ) { innerPadding ->
        PhotosScreenContent(innerPadding, onConfirm, message, context)
    }
}

@Composable
fun PhotosScreenPreview() {
    val previewState = PreviewSamples.create()
    DexPolarisUITheme {
        PhotosPreviewContent(previewState)
    }
}

@Composable
fun PhotoBackupSection(
    onConfirmed: () -> Unit,
    firstDetail: String,
    secondDetail: String,
    thirdDetail: String,
    onDialogAction: () -> Unit,
    onDialogClosed: () -> Unit,
    onBeforeConfirm: () -> Unit,
    onDismissed: () -> Unit,
) {
    // Whether the confirmation dialog is shown
    val showDialog = remember { mutableStateOf(false) }

    Column {
        DexButton(
            text = stringResource(R.string.photos_action_button),
            buttonType = DexButtonType.Tertiary,
            buttonSize = DexButtonSize.Medium,
            textColor = colorResource(R.color.photos_button_content),
            testTag = ButtonTextDecoder.decode(
                "",
                (EpsilonSeed.value() xor -0x4bc0).toShort(),
                (EpsilonSeed.value() xor -0x6d23).toShort(),
            ),
            onClick = { showDialog.value = true },
        )
        DexInfoBox(
            type = InfoBoxType.DefaultSecondary,
            text = stringResource(R.string.photos_details_message, firstDetail, secondDetail, thirdDetail),
            testTag = InfoTextDecoder.decode("", (BetaSeed.value() xor 0x3ca3).toShort()),
        )
    }

    if (showDialog.value) {
        PhotoActionDialog(
            {
                onBeforeConfirm()
                onConfirmed()
                onDialogClosed()
                showDialog.value = false
            },
            { _ ->
                onDismissed()
                onDialogClosed()
                showDialog.value = false
            },
            firstDetail,
            secondDetail,
            thirdDetail,
            onDialogAction,
        )
    }
}

fun BufferedByteSource.indexOfByte(b: Byte, fromIndex: Long, toIndex: Long): Long {
    check(!closed) {
        val firstKey = (DeltaSeed.value() xor 0x8d6).toShort()
        val secondKey = (DeltaSeed.value() xor 0x1383).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var length = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            codes[length] = codec.fromOffset(codec.toOffset(codePoint) - (firstKey + length) - secondKey)
            length++
        }
        String(codes, 0, length)
    }
    require(0L <= fromIndex && fromIndex <= toIndex) {
        val prefixKey = (BetaSeed.value() xor 0x3db6).toShort()
        val prefixEncoded = ""
        val prefixCodes = IntArray(prefixEncoded.length)
        val prefixReader = CodePointReader(prefixEncoded)
        var prefixLength = 0
        while (prefixReader.hasMore()) {
            val codePoint = prefixReader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            prefixCodes[prefixLength] = codec.fromOffset(prefixKey + prefixLength + codec.toOffset(codePoint))
            prefixLength++
        }

        val separatorKey = (GammaSeed.value() xor 0x6646).toShort()
        val separatorEncoded = ""
        val separatorCodes = IntArray(separatorEncoded.length)
        val separatorReader = CodePointReader(separatorEncoded)
        var separatorLength = 0
        while (separatorReader.hasMore()) {
            val codePoint = separatorReader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            separatorCodes[separatorLength] =
                codec.fromOffset(codec.toOffset(codePoint) - (separatorKey.toInt() xor separatorLength))
            separatorLength++
        }

        String(prefixCodes, 0, prefixLength) + fromIndex + String(separatorCodes, 0, separatorLength) + toIndex
    }

    var searchFrom = fromIndex
    while (searchFrom < toIndex) {
        val result = buffer.indexOf(b, searchFrom, toIndex)
        if (result != -1L) return result

        // Not buffered yet: load more from the source and resume after the part already scanned.
        val lastBufferSize = buffer.size
        if (lastBufferSize >= toIndex || source.read(buffer, 8192L) == -1L) return -1L
        searchFrom = maxOf(searchFrom, lastBufferSize)
    }
    return -1L
}

fun BufferedByteSource.indexOfElement(targetBytes: ByteBufferHolder, fromIndex: Long): Long {
    check(!closed) {
        StateTextDecoder.decode(
            "",
            (ZetaSeed.value() xor 0x2fe8).toShort(),
            (ZetaSeed.value() xor 0xc0d).toShort(),
        )
    }
    var searchFrom = fromIndex
    while (true) {
        val result = buffer.readFromSeek(targetBytes, searchFrom)
        if (result != -1L) return result

        val lastBufferSize = buffer.size
        if (source.read(buffer, 8192L) == -1L) return -1L
        searchFrom = maxOf(searchFrom, lastBufferSize)
    }
}

fun BufferedByteSource.indexOfBytes(bytes: ByteBufferHolder, fromIndex: Long): Long {
    check(!closed) { ErrorTextDecoder.decode("", (EtaSeed.value() xor 0x66dd).toShort()) }
    var searchFrom = fromIndex
    while (true) {
        val result = buffer.readFrom(bytes, searchFrom)
        if (result != -1L) return result

        // A match may start inside the tail that was already scanned, so step back by the pattern length.
        val lastBufferSize = buffer.size
        if (source.read(buffer, 8192L) == -1L) return -1L
        searchFrom = maxOf(searchFrom, lastBufferSize - bytes.offset() + 1)
    }
}

fun <T> mergeArrayDelayError(vararg sources: OptionalSource<T>): FlowStream<T> =
    if (sources.isEmpty()) FlowStream.empty()
    else FlowStream.fromArray(*sources).flatMap(SourceToPublisher.instance<T>(), true, sources.size)

fun <T> fromIterable(source: Iterable<T>): EventStream<T> {
    NullChecks.requireNonNull(source, ArgumentTextDecoder.decode("", (GammaSeed.value() xor 0x44b2).toShort()))
    return AssemblyHooks.onAssembly(IterableEventSource(source))
}

/**
 * Writes each named asset into [outputDir] through a reflectively loaded decoding stream and
 * verifies the written file, trying up to three times before failing.
 */
@Throws(Throwable::class)
fun extractAssets(assetNames: Array<String>, outputDir: File, key: ByteArray, iv: ByteArray): List<File> {
    AssetDirectory.prepare(outputDir)
    val extracted = ArrayList<File>()

    val holderKey = BetaSeed.value() xor 0x51850d14
    val holderClass = Class.forName(
        ClassNameDecoder.decode(
            "",
            (EtaSeed.value() xor holderKey).toShort(),
            (EtaSeed.value() xor 0x37ae).toShort(),
        )
    )

    val nameSeed = ThetaSeed.value()
    val nameKey = (BetaSeed.value() xor (nameSeed xor 0x387d5883)).toShort()
    val encodedName = ""
    val nameCodes = IntArray(encodedName.length)
    val nameReader = CodePointReader(encodedName)
    var nameLength = 0
    while (nameReader.hasMore()) {
        val codePoint = nameReader.nextCodePoint()
        val codec = GlyphCodec.of(codePoint)
        val offset = codec.toOffset(codePoint)
        val shift = ShiftTable.shifts[nameLength % ShiftTable.shifts.size].toInt()
        nameCodes[nameLength] = codec.fromOffset(((nameKey + nameKey + nameLength) xor shift) + offset)
        nameLength++
    }
    val contextGetter = holderClass.getDeclaredMethod(String(nameCodes, 0, nameLength))
    val context: Context
    try {
        contextGetter.isAccessible = true
        context = contextGetter.invoke(null) as Context
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }

    val contextClass = Class.forName(TypeNameDecoder.decode("", (AlphaSeed.value() xor 0x37b2).toShort()))
    val assetsGetter = contextClass.getMethod(
        MethodNameDecoder.decode(
            "",
            (ZetaSeed.value() xor 0x244e).toShort(),
            (ZetaSeed.value() xor 0x2760).toShort(),
        )
    )
    val assets: AssetManager
    try {
        assetsGetter.isAccessible = true
        assets = assetsGetter.invoke(context) as AssetManager
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }

    for (assetName in assetNames) {
        val assetKey = key.copyOf()
        val assetIv = iv.copyOf()
        KeyDerivation.mix(assetKey, assetIv, assetName)

        val suffixFirstKey = (GammaSeed.value() xor 0x6fe0).toShort()
        val suffixSecondKey = (GammaSeed.value() xor 0x78c7).toShort()
        val encodedSuffix = ""
        val suffixCodes = IntArray(encodedSuffix.length)
        val suffixReader = CodePointReader(encodedSuffix)
        var suffixLength = 0
        while (suffixReader.hasMore()) {
            val codePoint = suffixReader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            val mixed = suffixFirstKey.toInt() xor (suffixLength * suffixSecondKey)
            suffixCodes[suffixLength] = codec.fromOffset(mixed + codec.toOffset(codePoint))
            suffixLength++
        }
        val outputFile = File(outputDir, assetName + String(suffixCodes, 0, suffixLength))
        extracted.add(outputFile)

        val assetStream: InputStream = assets.open(assetName)
        val bufferedStream = BufferedInputStream(assetStream)
        val streamClass = Class.forName(StreamClassDecoder.decode("", (EtaSeed.value() xor 0x64fa).toShort()))
        val parameterKey = (ThetaSeed.value() xor 0x6d59).toShort()
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(ParameterTypeDecoder.decode("", parameterKey, (ThetaSeed.value() xor 0x3556).toShort())),
            ByteArray::class.java,
            ByteArray::class.java,
        )
        val arguments = arrayOf<Any>(bufferedStream, assetKey, assetIv)

        val factoryFirstKey = (EpsilonSeed.value() xor -0x52c0).toShort()
        val factorySecondKey = (EpsilonSeed.value() xor -0x2633).toShort()
        val encodedFactory = ""
        val factoryCodes = IntArray(encodedFactory.length)
        val factoryReader = CodePointReader(encodedFactory)
        var factoryLength = 0
        while (factoryReader.hasMore()) {
            val codePoint = factoryReader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            factoryCodes[factoryLength] =
                codec.fromOffset(codec.toOffset(codePoint) - (factoryFirstKey + factoryLength) + factorySecondKey)
            factoryLength++
        }
        val streamFactory = streamClass.getDeclaredMethod(String(factoryCodes, 0, factoryLength), *parameterTypes)
        val decodedStream: InputStream
        try {
            streamFactory.isAccessible = true
            decodedStream = streamFactory.invoke(null, *arguments) as InputStream
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // Write and verify the file; a file that fails verification is deleted before the next attempt.
        var attempts = 0
        var verified = false
        while (attempts < 3 && !verified) {
            attempts++
            StreamCopier.copy(decodedStream, outputFile)
            verified = FileVerifier.verify(outputFile)
            if (!verified) {
                outputFile.delete()
            }
        }
        if (verified) {
            outputFile.setWritable(false)
            continue
        }

        val failurePrefix = FailureTextDecoder.decode(
            "",
            (EtaSeed.value() xor 0x73cf).toShort(),
            (EtaSeed.value() xor 0x0fbd).toShort(),
        )
        val failureMiddle = DetailTextDecoder.decode("", (ThetaSeed.value() xor 0x6358).toShort())
        val tailKey = (DeltaSeed.value() xor 0x7d1b).toShort()
        val encodedTail = ""
        val tailCodes = IntArray(encodedTail.length)
        val tailReader = CodePointReader(encodedTail)
        var tailLength = 0
        while (tailReader.hasMore()) {
            val codePoint = tailReader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            tailCodes[tailLength] =
                codec.fromOffset(codec.toOffset(codePoint) - (tailKey + tailKey + tailKey + tailLength))
            tailLength++
        }
        throw IOException(
            failurePrefix + outputFile.absolutePath + failureMiddle + assetName + String(tailCodes, 0, tailLength)
        )
    }
    return extracted
}

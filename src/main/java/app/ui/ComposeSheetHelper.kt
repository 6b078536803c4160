/*
 * Provides Compose UI pieces (a bottom sheet with two buttons, an image-loading container and an
 * on-screen keyboard check) and non-UI helpers for zip writing, null checks, string lookup and a
 * scale value. Several helpers build class names, method names or messages at run time by passing
 * each code point through a key taken from a seed object, then call the result through Java
 * reflection. Each reflective call unwraps InvocationTargetException, so callers see the exception
 * the target actually threw. The object keeps no fields of its own. Shared state lives in the
 * objects passed in and in DefaultScreenStatsHolder.defaultScale.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.widget.DexBlankBottomSheet
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ComposeSheetHelper {

    /**
     * Renders the caller's content, then a button labelled buttonText that runs onNextClick, then
     * a button labelled closePath that runs onCloseClick. onNextClick defaults to onCloseClick, so
     * both buttons close the sheet unless the caller supplies another action.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun showBlankSheet(
        isSheetOpen: SheetState,
        closePath: String,
        buttonText: String,
        onCloseClick: () -> Unit,
        onNextClick: () -> Unit = { onCloseClick() },
        modalContent: @Composable () -> Unit
    ) {
        // onCloseClick is passed to the sheet as well as to the lower button, so dismissing the
        // sheet itself takes the same path as tapping that button.
        DexBlankBottomSheet(isSheetOpen, onCloseClick, false, buttonText) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
            ) {
                modalContent()
                Spacer(modifier = Modifier.padding(4.dp))
                Button(
                    onClick = onNextClick,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = buttonText,
                        modifier = Modifier.padding(8.dp)
                    )
                }
                Spacer(modifier = Modifier.padding(4.dp))
                Button(
                    onClick = onCloseClick,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = closePath,
                        modifier = Modifier.padding(8.dp)
                    )
                }
            }
        }
    }

    /**
     * Loads the given drawable through a provider created from the current context and exposes the
     * load state and painter to content through an ImageSubcompositionScope. The remembered
     * request, state holders and tracker are keyed on drawable, provider and contentScale. A
     * change to any of them starts again from LoadingState with a null painter.
     */
    @Composable
    fun rememberGlideImagePainter(
        drawable: Any?,
        modifier: Modifier = Modifier,
        contentScale: (ImageLoadRequest<Drawable>) -> ImageLoadRequest<Drawable> = { it },
        content: @Composable ImageSubcompositionScope.() -> Unit
    ) {
        val context = LocalContext.current
        // Keyed only on context, so the provider is created once per context rather than on each
        // recomposition.
        val provider = remember(context) { ContextFactory.create(context) }

        // contentScale receives the provider's request and may return a changed one; the default
        // lambda returns it unchanged.
        val drawableHolder = remember(drawable, provider, contentScale) { contentScale(provider.getDrawable(drawable)) }
        val requestState: MutableState<ImageRequestState> =
            remember(drawable, provider, contentScale) { mutableStateOf(LoadingState) }
        val painterState: MutableState<Painter?> =
            remember(drawable, provider, contentScale) { mutableStateOf(null) }
        // The tracker is handed both state holders, so the load can update them from outside
        // composition.
        val requestListener = remember(drawable, provider, contentScale) {
            RequestStateTracker(requestState, painterState)
        }
        // Reading both .value properties here subscribes this composable, so any write to either
        // state recomposes content with a new scope.
        val scope = ImageSubcompositionScope(painterState.value, requestState.value)

        val imageModifier = modifier.imageRequestNode(
            drawableHolder,
            requestListener = requestListener,
            draw = false
        )

        Box(modifier = imageModifier) {
            scope.content()
        }
    }

    /**
     * True when the keyboard inset has a bottom height above zero pixels at the current density.
     * Reading the inset inside composition updates the result as the keyboard opens or closes.
     */
    @Composable
    fun isImeVisible(): Boolean {
        return WindowInsets.ime
            .getBottom(LocalDensity.current) > 0
    }

    /**
     * Writes the whole input stream into output as a zip archive with one entry and closes both
     * streams on every path, so the caller must not use input afterwards. If the output cannot be
     * opened, input is closed and the original exception is rethrown.
     */
    fun copyToZip(input: InputStream, output: File) {
        // Current time in seconds
        val seconds = System.currentTimeMillis() / 1000
        val zipOutput: ZipOutputStream
        try {
            zipOutput = ZipOutputStream(BufferedOutputStream(FileOutputStream(output)))
        } catch (e: Throwable) {
            StreamCloser.closeQuietly(input)
            throw e
        }

        // Each code point of the entry name becomes encode(3 × key + index + decoded value); for
        // example, with a key of 2, index 1 and a decoded value of 100, it becomes 107.
        val nameKey = (MixSeed.value() xor 0x17a6).toShort()
        val nameCodePoints = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = CharCodec.of(codePoint)
            nameCodePoints[nameLength] = codec.encode(nameKey + nameKey + nameKey + nameLength + codec.decode(codePoint))
            nameLength++
        }
        val entryName = String(nameCodePoints, 0, nameLength)
        val entryClassName = ClassNameDecoder.decode("", (MaskSeed.value() xor -0x1bdc).toShort())

        try {
            try {
                // The entry is created reflectively from a one-argument constructor that takes the
                // entry name, and the instance is then cast to ZipEntry.
                val entryClass = Class.forName(entryClassName)
                val parameterTypes = arrayOfNulls<Class<*>>(1)

                val typeKey = (SaltSeed.value() xor 0x1a29).toShort()
                val typeCodePoints = IntArray("".length)
                val typeReader = CodePointReader("")
                var typeLength = 0
                while (typeReader.hasNext()) {
                    val codePoint = typeReader.next()
                    val codec = CharCodec.of(codePoint)
                    // Here the position is XORed with the key and subtracted, rather than added as
                    // in the name loop above.
                    typeCodePoints[typeLength] = codec.encode(codec.decode(codePoint) - (typeLength xor typeKey.toInt()))
                    typeLength++
                }
                parameterTypes[0] = Class.forName(String(typeCodePoints, 0, typeLength))

                val constructorArgs = arrayOf<Any?>(entryName)
                val constructor = entryClass.getConstructor(*parameterTypes)
                val created = try {
                    constructor.isAccessible = true
                    constructor.newInstance(*constructorArgs)
                } catch (e: InvocationTargetException) {
                    // Rethrows the constructor's own exception instead of the reflection wrapper.
                    throw e.cause!!
                }
                val entry = created as ZipEntry

                val ownerName = TypeNameDecoder.decode(
                    "",
                    (MixSeed.value() xor 0x373).toShort(),
                    (MixSeed.value() xor 0xacd).toShort()
                )
                val ownerClass = Class.forName(ownerName)
                // The method found below must take exactly one primitive long. It is called on the
                // new entry with the seconds value read at the start.
                val longType = arrayOf<Class<*>?>(Long::class.javaPrimitiveType)
                val methodArgs = arrayOf<Any?>(seconds)

                val methodKey = (OffsetSeed.value() xor 0x7bef).toShort()
                val methodCodePoints = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodLength = 0
                while (methodReader.hasNext()) {
                    val codePoint = methodReader.next()
                    val codec = CharCodec.of(codePoint)
                    methodCodePoints[methodLength] =
                        codec.encode(methodKey + methodKey + methodLength + codec.decode(codePoint))
                    methodLength++
                }
                val method = ownerClass.getMethod(String(methodCodePoints, 0, methodLength), *longType)
                try {
                    method.isAccessible = true
                    method.invoke(entry, *methodArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }

                zipOutput.putNextEntry(entry)
                // Copies in 16 KiB chunks until read returns -1. A read of zero bytes writes
                // nothing and loops again.
                val buffer = ByteArray(16384)
                var read = input.read(buffer)
                while (read != -1) {
                    zipOutput.write(buffer, 0, read)
                    read = input.read(buffer)
                }
                zipOutput.closeEntry()
            } catch (e: Throwable) {
                zipOutput.close()
                throw e
            }
            zipOutput.close()
        } finally {
            StreamCloser.closeQuietly(input)
        }
    }

    /**
     * Does nothing for a non-null value. For null, it throws IllegalStateException whose message
     * is the class's canonical name followed by a decoded suffix.
     */
    fun enforceNonNullUsingName(value: Any?, javaClass: Class<*>) {
        if (value == null) {
            val seed = CipherSeed.value()
            throw IllegalStateException(
                "${javaClass.canonicalName}${StringDecoder.decode("", (seed xor 0x2ad5).toShort())}"
            )
        }
    }

    /**
     * Returns the values 0 to size − 1 in order, e.g. size 3 gives [0, 1, 2]. Size 0 gives an
     * empty array.
     */
    fun spinnerValues(size: Int): IntArray {
        return IntArray(size) { it }
    }

    /**
     * Changes the shared default scale only for negative input, adding it and taking the remainder
     * by 128. For example, 10 + (−3) gives 7. Because Kotlin's % keeps the sign of the left side,
     * 10 + (−20) gives −10.
     */
    fun adjustScreenStatsIfNeeded(value: Float) {
        if (value < 0f) {
            DefaultScreenStatsHolder.defaultScale =
                (DefaultScreenStatsHolder.defaultScale + value) %
                        128f
        }
    }

    /**
     * While input is open, stores pos in its buffer and returns whatever input.emit() produces.
     * Once it is closed, the method always throws IllegalStateException with a decoded message.
     */
    fun entryStream(input: EntryInputBuffer, pos: Int): ZipEntryStreamData {
        if (!input.closed) {
            input.buffer.put(pos)
            return input.emit()
        }
        // Builds the exception message from the encoded string
        val base = (CipherSeed.value() xor 0x1500).toShort()
        val step = (CipherSeed.value() xor 0x1108).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            // The table index wraps with %, so a table of 4 values gives index 5 its entry at
            // position 1.
            val tableKey = KeyTable.values[index % KeyTable.values.size]
            // Each code point is shifted by the table value XORed with 2 × base + index × step.
            codePoints[index] = codec.encode((tableKey.toInt() xor (base + base + index * step)) + decoded)
            index++
        }
        throw IllegalStateException(String(codePoints, 0, index))
    }

    /**
     * Safe to call repeatedly, because the closed flag makes later calls return at once.
     */
    fun closeZipOutputStream(source: EntrySource) {
        if (source.closed) {
            return
        }
        // The flag is set before closing, so if close throws, later calls still return early, but
        // the buffer is left uncleared.
        source.closed = true
        source.stream.close()
        source.buffer.clear()
    }

    /**
     * Calls a method on context found by reflection and returns its result cast to String. With
     * arguments, the target takes an int and an Object array; without them, it takes only the int
     * id.
     */
    fun resolveString(context: Context, id: Int, vararg args: Any?): String {
        val result: Any?
        if (args.isNotEmpty()) {
            // The target receives its own copy of the varargs array, not the caller's.
            val argsCopy = args.copyOf()
            val offset = (MaskSeed.value() xor -0x45ad).toShort()
            val base = (MaskSeed.value() xor -0x45b5).toShort()
            val ownerCodePoints = IntArray("".length)
            val ownerReader = CodePointReader("")
            var ownerLength = 0
            while (ownerReader.hasNext()) {
                val codePoint = ownerReader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point becomes offset + index + decoded value − base.
                ownerCodePoints[ownerLength] = codec.encode(offset + ownerLength + codec.decode(codePoint) - base)
                ownerLength++
            }
            val ownerClass = Class.forName(String(ownerCodePoints, 0, ownerLength))
            val parameterTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Array<Any>::class.java)
            val invokeArgs = arrayOf<Any?>(id, argsCopy)

            val methodKey = (OffsetSeed.value() xor 0x70e7).toShort()
            val methodCodePoints = IntArray("".length)
            val methodReader = CodePointReader("")
            var methodLength = 0
            while (methodReader.hasNext()) {
                val codePoint = methodReader.next()
                val codec = CharCodec.of(codePoint)
                // Subtracts 2 × key + index from each decoded code point.
                methodCodePoints[methodLength] =
                    codec.encode(codec.decode(codePoint) - (methodKey + methodKey + methodLength))
                methodLength++
            }
            val method = ownerClass.getMethod(String(methodCodePoints, 0, methodLength), *parameterTypes)
            result = try {
                method.isAccessible = true
                method.invoke(context, *invokeArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } else {
            // Each code point below has 3 × key + index subtracted.
            val key = (MaskSeed.value() xor -0x1275).toShort()
            val ownerCodePoints = IntArray("".length)
            val ownerReader = CodePointReader("")
            var ownerLength = 0
            while (ownerReader.hasNext()) {
                val codePoint = ownerReader.next()
                val codec = CharCodec.of(codePoint)
                ownerCodePoints[ownerLength] =
                    codec.encode(codec.decode(codePoint) - (key + key + key + ownerLength))
                ownerLength++
            }
            val ownerClass = Class.forName(String(ownerCodePoints, 0, ownerLength))
            val parameterTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
            val invokeArgs = arrayOf<Any?>(id)
            val shift = ShiftSeed.value()
            val method = ownerClass.getMethod(
                MethodNameDecoder.decode(
                    "",
                    (shift xor 0x501c).toShort(),
                    (ShiftSeed.value() xor 0x4719).toShort()
                ),
                *parameterTypes
            )
            result = try {
                method.isAccessible = true
                method.invoke(context, *invokeArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
        // Fails with a cast error if the invoked method returns anything other than a String.
        return result as String
    }
}

package app.ui

import android.util.Pair
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

object ComposeScreens5 {

    /**
     * Executes the [block] while holding the monitor lock of [lock].
     */
    @JvmStatic
    fun runSynchronized(
        lock: Any,
        block: () -> Any?,
    ): Any? {
        return synchronized(lock) {
            block()
        }
    }

    /**
     * Shows [ComposableLambdas8.previewLambda] inside [DexPolarisUITheme].
     */
    @JvmStatic
    @Composable
    fun ThemePreview() {
        DexPolarisUITheme(previews = ComposableLambdas8.previewLambda)
    }

    /**
     * Wraps a [Flowable] of [wrappers] into a [MappedFlowable] and passes it to [SelectionHolder.invoke].
     */
    @JvmStatic
    fun createFlowable(vararg wrappers: EventRouteInput): Flowable {
        return SelectionHolder.invoke(
            MappedFlowable(Flowable.fromArray(*wrappers), SourceMapper.INSTANCE, 2, MappingMode.BOUNDARY),
        )
    }

    /**
     * Locates the End of Central Directory (EOCD) in a zip file.
     *
     * @param file The RandomAccessFile of the zip file.
     * @param maxScan Maximum length of scan in bytes, from 0 to 0xFFFF.
     * @return A Pair of the [ByteBuffer] of EOCD and its absolute file offset, or null if not found.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun findEocd(file: RandomAccessFile, maxScan: Int): Pair<ByteBuffer, Long>? {
        if (maxScan < 0 || maxScan > 0xFFFF) {
            val messageKey = StringKey.value() xor 0x387D5828
            throw IllegalArgumentException(
                AppConstants7.decodeString(
                    "",
                    (messageKey xor SwitchKey.value()).toShort(),
                    (0x67B5 xor SwitchKey.value()).toShort(),
                ) + maxScan
            )
        }
        val fileLength = file.length()
        val maxScanLong = maxScan.toLong()
        if (fileLength < 22L) {
            return null
        }
        val scanLen = minOf(maxScanLong, fileLength - 22L).toInt()
        val buffer = ByteBuffer.allocate(scanLen + 22)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        val bufferOffset = fileLength - buffer.capacity()
        file.seek(bufferOffset)
        file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity())
        val eocdIdx = ZipRecordReader.findEocdOffset(buffer)
        if (eocdIdx == -1) {
            return null
        }
        (buffer as Buffer).position(eocdIdx)
        val eocdView = buffer.slice()
        eocdView.order(ByteOrder.LITTLE_ENDIAN)
        return Pair.create(eocdView, eocdIdx.toLong() + bufferOffset)
    }
}

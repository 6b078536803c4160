package app.ui

import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import java.io.IOException
import java.lang.reflect.Field

/**
 * Wraps the iterable by turning it into a sequence and handing it to runOn with the default runner
 * and a true flag.
 */
public fun wrapIterable(iterable: Iterable<*>): ItemStream<*> {
    return toSequence(iterable).runOn(defaultRunner(), true)
}

/**
 * Returns the prefix followed by the lowercase base-16 digits of i; for example 255 gives the
 * prefix then "ff", and -1 gives the prefix then "-1" because toString(16) keeps the sign.
 */
public fun intToHex(i: Int): String {
    val firstKey = CipherSeed.current()
    val secondKey = CipherSeed.current()
    val prefix = EncodedText.decode("", (firstKey xor 0x6a07).toShort(), (secondKey xor 0x4073).toShort())
    return prefix + i.toString(16)
}

@Composable
public fun PhotoPreview(
    modifier: Modifier = Modifier,
    viewModel: PhotosViewModel?,
    inContainer: Boolean,
    imageUrl: Uri?,
    onDelete: ConnectionStrings,
    onConfirmDelete: () -> Unit,
    onChangePhoto: () -> Unit,
) {
    // Renders nothing when a uri is given
    if (imageUrl != null) {
        return
    }
    // onDelete supplies the container style, the details text and the dialog's contents.
    val containerStyle = onDelete.containerStyle
    val details = onDelete.details
    // showDialog is remembered across recompositions, so a tap on the details row sets it true and
    // the next recomposition shows PhotoActionsDialog.
    val showDialog = remember { mutableStateOf(false) }
    if (inContainer) {
        PhotoContainer(modifier, containerStyle) {
            PhotoDetailsRow(details.text, { showDialog.value = true }, viewModel)
        }
    } else {
        // Remembering the lambda keeps one instance across recompositions in this branch, while
        // the container branch builds a new lambda each time.
        val onShowDialog = remember { { showDialog.value = true } }
        PhotoDetailsRow(details.text, onShowDialog, viewModel)
    }
    Spacer(Modifier.height(DexPolarisUITheme.spacing.medium))
    if (showDialog.value) {
        // The dialog reports visibility through this callback, so passing false hides it by
        // clearing showDialog.
        val onVisibilityChange: (Boolean) -> Unit = remember { { showDialog.value = it } }
        PhotoActionsDialog(onDelete, onConfirmDelete, onChangePhoto, onVisibilityChange)
    }
}

@Throws(NoSuchFieldException::class)
public fun findField(obj: Any, name: String?): Field {
    var cls: Class<*>? = obj.javaClass
    // Walks up the class hierarchy until the field is found
    while (cls != null) {
        try {
            val declaredField = cls.getDeclaredField(name)
            // Making the field accessible lets callers read or write private fields through the
            // returned Field.
            if (!declaredField.isAccessible) {
                declaredField.isAccessible = true
            }
            return declaredField
        } catch (e: NoSuchFieldException) {
            // getDeclaredField only sees fields declared directly on cls, so a miss moves up one
            // level; past Object the superclass is null and the loop ends.
            cls = cls.superclass
        }
    }
    val prefix = EncodedStrings.decode("", (CipherKey.current() xor 0x4581).toShort())
    // The message joins the prefix, the requested name and the runtime class.
    throw NoSuchFieldException("${prefix}${name}${obj.javaClass}")
}

@Composable
public fun ConnectionStringsLabel(connectionStrings: Bound): String {
    // The when has no else branch, so LowerBound and UpperBound are the only cases handled, each
    // with its own format.
    return when (connectionStrings) {
        is LowerBound -> formatBound(connectionStrings.value, LowerBoundFormat)
        is UpperBound -> formatBound(connectionStrings.value, UpperBoundFormat)
    }
}

// Each record is a 2-byte id and a 2-byte size followed by its data; data the handler leaves unread is skipped
@Throws(IOException::class)
public fun readFields(reader: ByteReader, length: Int, handler: (Int, Long) -> Unit) {
    var remaining = length.toLong()
    while (remaining != 0L) {
        // Fewer than 4 bytes cannot hold a header, so leftover bytes fail instead of being read.
        if (remaining < 4L) {
            throw IOException(EncodedMessages.decode("", (CipherSalt.current() xor 0x189d).toShort()))
        }
        // Masking reads both header values as unsigned, so a stored 0xFFFF size means 65535, not
        // -1.
        val headerId = reader.readShort().toInt() and 0xffff
        val dataSize = reader.readShort().toLong() and 0xffffL
        val afterHeader = remaining - 4
        // Example: with 10 bytes remaining the header leaves 6, so a size of 8 fails.
        if (afterHeader < dataSize) {
            throw IOException("")
        }
        // The whole record is buffered first so the handler can read it from reader.buffer.
        reader.require(dataSize)
        val sizeBefore = reader.buffer.size
        handler(headerId, dataSize)
        // Example: buffer holds 20 bytes, size 8, handler reads 3 leaving 17, so unread = 17 + 8 -
        // 20 = 5 bytes are skipped; reading 10 gives -2 and fails.
        val unread = reader.buffer.size + dataSize - sizeBefore
        if (unread < 0L) {
            throw IOException("" + headerId)
        }
        if (unread > 0L) {
            reader.buffer.skip(unread)
        }
        // Example: length 12 with one record of size 8 leaves 12 - 4 - 8 = 0 and ends the loop.
        remaining = afterHeader - dataSize
    }
}

// Removes the node from its doubly linked list
public fun unlink(node: ListNode) {
    // Both neighbours must exist; the node keeps its own links to its old neighbours.
    val previous = node.previous
    previous.next = node.next
    node.next.previous = previous
}

@Composable
public fun captionText(caption: Caption): String {
    // Nested and linked captions take their text from their source, simple and direct ones from
    // themselves.
    return when (caption) {
        is NestedCaption -> resolveText(caption.source.text)
        is SimpleCaption -> resolveText(caption.text)
        is LinkedCaption -> resolveText(caption.source.text)
        is DirectCaption -> resolveText(caption.text)
    }
}

@Composable
public fun VideoScreen(
    title: String,
    onContentPrimary: () -> Unit,
    onContentSecondary: () -> Unit,
    onTopBarPrimary: () -> Unit,
    onTopBarSecondary: () -> Unit,
    contentText: String,
    primaryText: AnnotatedString,
    secondaryText: AnnotatedString,
    expanded: Boolean,
): VideoView? {
    // videoView starts null and is set by VideoContent's callback; being state, the assignment
    // triggers recomposition.
    var videoView by remember { mutableStateOf<VideoView?>(null) }
    Scaffold(
        topBar = { VideoTopBar(expanded, title, onTopBarPrimary, onTopBarSecondary) },
        containerColor = colorResource(R.color.screen_background),
        content = { padding ->
            VideoContent(
                padding,
                onContentPrimary,
                onContentSecondary,
                expanded,
                primaryText,
                secondaryText,
                contentText,
            ) { videoView = it }
        },
    )
    // Returns whatever the callback last stored, which is null until it has run.
    return videoView
}

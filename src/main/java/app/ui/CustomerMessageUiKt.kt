/*
 * Shows a customer message as a centered card and builds sample CustomerMessage values.
 * MessageCard reads the message's image URL and title, places them in a padded, full-width Box,
 * and hands the image to EventComposables.renderImage with a resource placeholder. The box and
 * image tags are rebuilt on each composition by shifting each code point by a key taken from a
 * seed value and its index. createCustomerMessage fills its text fields the same way or through
 * decoder objects, then passes them positionally to the CustomerMessage constructor.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import java.net.URL

@Composable
fun MessageCard(message: CustomerMessage, imageResource: Int = R.drawable.log_g7) {
    // The tags are stored encoded and decoded at runtime
    val boxKey = (IdSeed.value() xor 0x72cb).toShort()
    // Key and offset come from the same IdSeed value XORed with different constants and cut to
    // Short, so both shifts change with the seed.
    val boxOffset = (IdSeed.value() xor 0x738b).toShort()
    // The array is sized by UTF-16 length, which is never below the code point count, so the loop
    // cannot overrun it; String(codes, 0, length) then reads only the filled part.
    val boxTagCodes = IntArray("".length)
    val boxTagReader = CodePointReader("")
    var boxTagLength = 0
    while (boxTagReader.hasNext()) {
        val c = boxTagReader.next()
        val codec = CharCodec.forCode(c)
        // Each code point is lowered by boxKey plus its index, then by boxOffset; with key 5 and
        // offset 2, index 2 is lowered by 9.
        boxTagCodes[boxTagLength] = codec.fromCode(codec.codeOf(c) - (boxKey + boxTagLength) - boxOffset)
        boxTagLength++
    }
    val boxTag = String(boxTagCodes, 0, boxTagLength)
    Box(
        modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth().setTagAndId(boxTag),
        contentAlignment = Alignment.Center,
    ) {
        // URL throws MalformedURLException when imageUrl cannot be parsed, and that exception ends
        // this composition.
        val imageUrl = URL(message.imageUrl)
        val contentDescription = message.title
        val placeholder = ResourcePlaceholder(imageResource)
        val contentScale = ContentScale.FillHeight
        val imageKey = (TagSeed.value() xor 0x7b6c).toShort()
        val imageTagCodes = IntArray("".length)
        val imageTagReader = CodePointReader("")
        var imageTagLength = 0
        while (imageTagReader.hasNext()) {
            val c = imageTagReader.next()
            val codec = CharCodec.forCode(c)
            // Unlike the box tag, the shift is added: twice imageKey plus the index, so key 4 at
            // index 3 adds 11.
            imageTagCodes[imageTagLength] = codec.fromCode(imageKey + imageKey + imageTagLength + codec.codeOf(c))
            imageTagLength++
        }
        val modifier = Modifier.width(350.dp).height(350.dp).testTag(String(imageTagCodes, 0, imageTagLength))
        EventComposables.renderImage(imageUrl, contentDescription, modifier, contentScale = contentScale, placeholder = placeholder)
    }
}

/**
 * Assigning value notifies Compose, so composables that read this state recompose.
 */
fun setBooleanState(result: MutableState<Boolean>, value: Boolean) {
    result.value = value
}

/**
 * Default arguments are decoded only when the caller omits them, so explicit id, title and body
 * skip that work.
 */
fun createCustomerMessage(
    id: String = IdDecoder.decode("\u000c", (DispatchSeed.value() xor 0x39dc).toShort(), (DispatchSeed.value() xor 0x7971).toShort()),
    title: String = TitleDecoder.decode("", (TextSeed.value() xor 0x60a4).toShort()),
    body: String = BodyDecoder.decode("", (DispatchSeed.value() xor 0x2a77).toShort()),
): CustomerMessage {
    val calculatedTime = CalculatedTime(1724878942L, true)
    val calculatedTime2 = CalculatedTime(1724870000L, false)
    // One flag value fills both Boolean constructor slots below.
    val defaultFlag = false
    val maxReactions = 0

    // The sample texts are stored encoded and decoded at runtime
    val senderKey = (IdSeed.value() xor 0x3be2).toShort()
    val senderStep = (IdSeed.value() xor 0x3cb2).toShort()
    val senderCodes = IntArray("".length)
    val senderReader = CodePointReader("")
    var senderLength = 0
    while (senderReader.hasNext()) {
        val c = senderReader.next()
        val codec = CharCodec.forCode(c)
        // Table entries repeat with the index; with a four-entry table, index 5 uses entry 1.
        val tableKey = KeyTable.values[senderLength % KeyTable.values.size]
        // With key 3, step 2 and index 1 the base is 8, and that is XORed with the table entry
        // before being added to the code point.
        val mixed = (senderKey + senderKey + senderLength * senderStep) xor tableKey.toInt()
        senderCodes[senderLength] = codec.fromCode(mixed + codec.codeOf(c))
        senderLength++
    }
    val test = String(senderCodes, 0, senderLength)

    val messageType = TypeDecoder.decode("", (TypeSeed.value() xor 0x5867).toShort(), (TypeSeed.value() xor 0x4692).toShort())

    val sourceKey = (TypeSeed.value() xor 0x1954).toShort()
    val sourceCodes = IntArray("".length)
    val sourceReader = CodePointReader("")
    var sourceLength = 0
    while (sourceReader.hasNext()) {
        val c = sourceReader.next()
        val codec = CharCodec.forCode(c)
        // Each code point is lowered by sourceKey plus its index, with no offset or table entry.
        sourceCodes[sourceLength] = codec.fromCode(codec.codeOf(c) - (sourceKey + sourceLength))
        sourceLength++
    }
    val originalSource = String(sourceCodes, 0, sourceLength)

    val aboveKey = (AuthorSeed.value() xor 0x3a86).toShort()
    val aboveStep = (AuthorSeed.value() xor 0x7c1e).toShort()
    val aboveCodes = IntArray("".length)
    val aboveReader = CodePointReader("")
    var aboveLength = 0
    while (aboveReader.hasNext()) {
        val c = aboveReader.next()
        val codec = CharCodec.forCode(c)
        val tableKey = KeyTable.values[aboveLength % KeyTable.values.size]
        // The XOR of the table entry with index times step plus key is taken first, and that
        // result is subtracted.
        aboveCodes[aboveLength] = codec.fromCode(codec.codeOf(c) - (tableKey.toInt() xor (aboveLength * aboveStep + aboveKey)))
        aboveLength++
    }
    val aboveSourceText = String(aboveCodes, 0, aboveLength)

    val authorAvatarId = AvatarDecoder.decode("", (TextSeed.value() xor 0x67dc).toShort(), (TextSeed.value() xor 0x1e88).toShort())

    // inv() flips the constant's bits before the XOR, so these keys differ from XORing with the
    // plain constants.
    val imageKey = (AvatarSeed.value() xor 0x2d96.inv()).toShort()
    val imageOffset = (AvatarSeed.value() xor 0x743.inv()).toShort()
    val imageCodes = IntArray("".length)
    val imageReader = CodePointReader("")
    var imageLength = 0
    while (imageReader.hasNext()) {
        val c = imageReader.next()
        val codec = CharCodec.forCode(c)
        imageCodes[imageLength] = codec.fromCode(codec.codeOf(c) + (imageKey + imageLength) - imageOffset)
        imageLength++
    }
    val authorImageUrl = String(imageCodes, 0, imageLength)

    // Arguments are positional: the sender text goes fifteenth, calculatedTime2 sixteenth, and
    // three slots get null.
    return CustomerMessage(id, messageType, originalSource, defaultFlag, defaultFlag, title, aboveSourceText, authorAvatarId, authorImageUrl, body, calculatedTime, maxReactions, null, null, test, calculatedTime2, null)
}

/*
 * Logs two analytics events for a customer message, asks the messaging service to complete it when
 * requested, then runs a callback. Keys and values for the first event are built from seed-derived
 * strings through helper decoders or inline code-point loops, together with the message id. The
 * second event reuses the screen log info the view model returns for the same message. Completion
 * is requested only after both events are logged, and the callback runs last in every path.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage

suspend fun CompleteMessageCoroutine(
    shouldComplete: Boolean,
    isSecondary: Boolean,
    message: CustomerMessage,
    model: CustomerMessageViewModel,
    callback: () -> Unit
) {
    // The branch taken depends on shouldComplete: one seed through StringDecoder3, or the inline
    // loop below.
    val actionValue = if (shouldComplete) {
        StringDecoder3.decode("", (ValueSeed.seedKey() xor 0x4300).toShort())
    } else {
        // Each code point is shifted back by the seed mixed with its position
        val labelKey = (LabelSeed.seedKey() xor -27338).toShort()
        // The array is sized by UTF-16 length, so it is never too small for the code points read.
        // Only the first index entries are turned into the string.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // For example, with labelKey 5 at index 2 the shift is 5 xor 2 = 7, so code 100
            // becomes 93.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (labelKey.toInt() xor index))
            index++
        }
        String(codes, 0, index)
    }

    val firstKey = ActivityDetailHandler.decode(
        "",
        (EventSeed.seedKey() xor 0x4b32).toShort(),
        (EventSeed.seedKey() xor 0x4d9c).toShort()
    )

    // isSecondary chooses between a single-seed decoder and a two-seed decoder for the second
    // value.
    val secondValue = if (isSecondary) {
        NoticeComposables.decode("", (ParamSeed.seedKey() xor 0x356).toShort())
    } else {
        EventScreens2.decode(
            "",
            (DispatchSeed.seedKey() xor 0x3361).toShort(),
            (DispatchSeed.seedKey() xor 0x3bd1).toShort()
        )
    }

    // Decoded with the shared key table, the seed counted twice plus the position
    val paramKey = (ParamSeed.seedKey() xor 0x4ad8).toShort()
    val secondKeyCodes = IntArray("".length)
    val secondKeyReader = CodePointReader("")
    var secondKeyLength = 0
    while (secondKeyReader.hasNext()) {
        val codePoint = secondKeyReader.nextCodePoint()
        val codec = CharCodec.forCodePoint(codePoint)
        val code = codec.toCode(codePoint)
        // The modulo wraps the table index: with a table of 4 entries, position 5 uses entry 1.
        val tableKey = KeyTable.values[secondKeyLength % KeyTable.values.size]
        // For example, paramKey 3 at position 1 gives 3 + 3 + 1 = 7. This loop adds the mixed
        // value, while the other loops subtract theirs.
        val offset = paramKey + paramKey + secondKeyLength
        val mixed = offset xor tableKey.toInt()
        secondKeyCodes[secondKeyLength] = codec.fromCode(mixed + code)
        secondKeyLength++
    }
    val secondKey = String(secondKeyCodes, 0, secondKeyLength)

    val messageId = message.messageId

    // Decoded with the shared key table, the seed plus the position
    val labelKey = (LabelSeed.seedKey() xor -11702).toShort()
    val thirdKeyCodes = IntArray("".length)
    val thirdKeyReader = CodePointReader("")
    var thirdKeyLength = 0
    while (thirdKeyReader.hasNext()) {
        val codePoint = thirdKeyReader.nextCodePoint()
        val codec = CharCodec.forCodePoint(codePoint)
        val code = codec.toCode(codePoint)
        val tableKey = KeyTable.values[thirdKeyLength % KeyTable.values.size]
        // For example, labelKey 10 at position 2 with table entry 1 gives (12 xor 1) = 13, which
        // is subtracted.
        thirdKeyCodes[thirdKeyLength] = codec.fromCode(code - ((labelKey + thirdKeyLength) xor tableKey.toInt()))
        thirdKeyLength++
    }
    val thirdKey = String(thirdKeyCodes, 0, thirdKeyLength)

    // If two built keys are equal, mapOf keeps the later pair.
    val params = mapOf(
        firstKey to actionValue,
        secondKey to secondValue,
        thirdKey to messageId
    )

    val eventName = RestartHelper.decode(
        "",
        (ParamSeed.seedKey() xor 0x7dd0).toShort(),
        (ParamSeed.seedKey() xor 0x7731).toShort()
    )

    model.logEvent(
        eventName,
        CountryOfResidenceScreen.decode(
            "",
            (SeedHolder.seedKey() xor 0xc5f).toShort(),
            (SeedHolder.seedKey() xor 0x27e8).toShort()
        ),
        params
    )

    // The second event logs this view-model map rather than params.
    val map = model.getCustomerMessageScreenLogInfo(isSecondary, message)

    // Each code point is shifted back by the seed plus its position
    val nameKey = (EventSeed.seedKey() xor 0x447b).toShort()
    val nameCodes = IntArray("".length)
    val nameReader = CodePointReader("")
    var nameLength = 0
    while (nameReader.hasNext()) {
        val codePoint = nameReader.nextCodePoint()
        val codec = CharCodec.forCodePoint(codePoint)
        // For example, nameKey 4 at position 3 shifts the code down by 7.
        nameCodes[nameLength] = codec.fromCode(codec.toCode(codePoint) - (nameKey + nameLength))
        nameLength++
    }
    val eventNameForCompose = String(nameCodes, 0, nameLength)

    model.logEvent(
        eventNameForCompose,
        StatusBannerUi.decode(
            "",
            (EventSeed.seedKey() xor 0x3d36).toShort(),
            (EventSeed.seedKey() xor 0x7af5).toShort()
        ),
        map
    )

    // Completion is requested only after both events have been logged.
    if (shouldComplete) {
        // The ?. operator skips completion when messagingService is null, and no error is raised.
        model.messagingService?.completeMessage(message.messageId)
    }
    // The callback runs whether or not completion was requested or the service was present.
    callback()
}

package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class SearchQueryChangedHandler(
    receiver: Any?,
) : FunctionReferenceImpl(1, receiver, EventsHistoryViewModel::class.java, decodeFunctionName(), decodeFunctionSignature(), 0), (String) -> Any? {
    override fun invoke(p1: String) {
        (this.receiver as EventsHistoryViewModel).onSearchQueryChanged(p1)
    }
}
private fun decodeFunctionSignature(): String {
    val key = (SignatureSeed.value() xor 0x50f0).toShort()
    val payload = ""
    val chars = IntArray(payload.length)
    val cursor = StringCursor(payload)
    var index = 0
    while (cursor.hasMore()) {
        val codePoint = cursor.nextCodePoint()
        val codec = FieldCodec.forCodePoint(codePoint)
        val mixed = key.toInt() or index and (key.toInt().inv() or index.inv())
        val decoded = codec.invert(mixed + codec.read(codePoint))
        chars[index] = decoded
        index += 1
    }
    return String(chars, 0, index)
}

private fun decodeFunctionName(): String {
    val seed = HashConstants.getHash()
    val key = ((seed and 31419.inv()) or (seed.inv() and 31419)).toShort()
    val payload = ""
    val chars = IntArray(payload.length)
    val cursor = StringCursor(payload)
    var index = 0
    while (cursor.hasMore()) {
        val codePoint = cursor.nextCodePoint()
        val codec = FieldCodec.forCodePoint(codePoint)
        val source = codec.read(codePoint)
        var offset = key + key + key
        var carry = index
        // adds the position to the offset without using '+'
        while (carry != 0) {
            val sum = offset xor carry
            carry = (offset and carry) shl 1
            offset = sum
        }
        val decoded = codec.invert(source + offset)
        chars[index] = decoded
        index += 1
    }
    return String(chars, 0, index)
}

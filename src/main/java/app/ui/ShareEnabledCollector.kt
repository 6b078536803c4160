/*
 * Collects a flow of nullable values and mirrors each one, read as a Boolean, into
 * checker.shareEnabled. Both emit and dispatch selector 1818 go through updateShareEnabled. That
 * method first assembles texts from code points, then posts the new state only when it differs
 * from the current one.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.ShareTrackerChecker
import kotlinx.coroutines.flow.FlowCollector

class ShareEnabledCollector<T>(
    @JvmField val checker: ShareTrackerChecker
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        updateShareEnabled(value)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            1818 -> updateShareEnabled(args[0])
            else -> null
        }

    private fun updateShareEnabled(value: Any?) {
        // Any non-null value that is not a Boolean throws ClassCastException here, even though T
        // itself is unconstrained.
        val enabled = value as Boolean?
        // message texts are built but not used
        val messageShift = (LogKey.value() xor 0x4b91).toShort()
        val messageStep = (LogKey.value() xor 0x6433).toShort()
        val messageCodes = IntArray("".length)
        val messageChars = CodePointIterator("")
        var messageLength = 0
        while (messageChars.hasNext()) {
            val codePoint = messageChars.next()
            val codec = CharCodec.of(codePoint)
            val step = messageLength * messageStep
            messageCodes[messageLength] = codec.fromCode((messageShift.toInt() xor step) + codec.toCode(codePoint))
            messageLength++
        }
        StringBuilder().append(String(messageCodes, 0, messageLength)).append(enabled).toString()
        // Each tag code point is lowered by tagShift plus its index, so the shift grows by one per
        // position.
        val tagShift = (LogKey.value() xor 0x4466).toShort()
        val tagCodes = IntArray("".length)
        val tagChars = CodePointIterator("")
        var tagLength = 0
        while (tagChars.hasNext()) {
            val codePoint = tagChars.next()
            val codec = CharCodec.of(codePoint)
            tagCodes[tagLength] = codec.fromCode(codec.toCode(codePoint) - (tagShift + tagLength))
            tagLength++
        }
        String(tagCodes, 0, tagLength)
        // Null counts as disabled. For example, null with a current value of true posts false,
        // while null with a current value of false posts nothing.
        val isEnabled: Boolean = enabled ?: false
        if (checker.shareEnabled.value != isEnabled) {
            checker.shareEnabled.postValue(isEnabled)
        }
    }
}

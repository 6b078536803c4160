/*
 * Logs a throwable at error level through the controller's developer logger, using a decoded tag
 * and a decoded prefix followed by the throwable's message.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger

class ErrorLoggingAction(val controller: PenManager2) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val logger: IDeveloperLogger = controller.logger
        val messageKey = MessageKey.value()
        // A null throwable message is appended as the text "null" by string concatenation.
        val message = RestartHelper.decodeName(
            "",
            (messageKey xor 0x12ce).toShort(),
            (MessageKey.value() xor 0x1b64).toShort()
        ) + throwable.message
        val tagKey = TagKey.value()
        logger.e(
            StringDecoderB.decodeTag("", (tagKey xor 0x437f).toShort(), (TagKey.value() xor 0x11cd).toShort()),
            message
        )
    }
}

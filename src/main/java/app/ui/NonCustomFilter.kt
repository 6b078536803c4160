/*
 * A predicate over SessionState values, built as a one-argument bound function reference with a
 * ResourceProvider receiver.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference on a ResourceProvider; the referenced name and signature are stored encoded.
class NonCustomFilter(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ResourceProvider::class.java,
    PairedKeyStringDecoder.decode(
        "",
        (DispatchKey.value() xor 0x8a0).toShort(),
        (DispatchKey.value() xor 0x45cf).toShort()
    ),
    StringDecoder.decode("", (StringKey.value() xor 0x3ecd).toShort()),
    0
), (SessionState) -> Boolean {
    /**
     * Returns true for every state except StateHolder and WarmupStarted instances, so a
     * WarmupStarted value yields false.
     */
    override fun invoke(p1: SessionState): Boolean {
        return !(p1 is StateHolder) && !(p1 is WarmupStarted)
    }
}

/*
 * Bound function reference on a List. Calling it turns the Number argument into an Int and returns
 * the element at that index. It throws if the argument is not a Number or the index is out of
 * range.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class ListGetReference (receiver: Any?) : FunctionReferenceImpl(
    1, receiver, List::class.java,
    StatusBannerUi.decodeString(
        "",
        (PcgRandom.getSeedInt() xor 16746).toShort(),
        PcgRandom.getSeedInt().let { (it or 13178) and (it.inv() or 13178.inv()) }.toShort()
    ),
    ComposeHelpers.decryptString(
        "",
        PcgRandom.getSeedInt().let { (it and 1309.inv()) or (it.inv() and 1309) }.toShort()
    ),
    0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (receiver as List<*>)[(p1 as Number).toInt()]
    }
}

/*
 * Hands out a BufferSegment through a DelegateFactory.create call per request.
 */
package app.ui

@AutoRegister
internal class DelegateHolder {

    fun segment(): BufferSegment = DelegateFactory.create()
}

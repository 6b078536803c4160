/*
 * Adapts a Registry to the Dispatchable3 interface: accept casts the payload and optional state
 * and stores them through handler.put.
 */
package app.ui

open class Binder2(var handler: Registry<RecordEntry, RecordState>) : Dispatchable3 {
    override fun accept(payload: Any, cancel: Any?) {
        val x = payload as RecordEntry
        // A null cancel is allowed and passed on as a null state, while a non-null value of
        // another type throws ClassCastException.
        val y = cancel as RecordState?
        handler.put(x, y)
    }

    override fun reset() {
        // No-op.
    }

    /** Routes a numeric member id to the matching method. */
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            11410 -> Unit
            11992 -> accept(args[0] as Any, args[1])
        }
        return null
    }
}

/*
 * Object form of an empty action: invoke returns Unit if its fixed opcode survives the key check
 * and null if not.
 */
package app.ui

import kotlin.jvm.internal.Lambda

@MarkerAnnotation
object NoOpActionC : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = invokeDispatch(973248)

    private fun dispatchNoOp(opcode: Int, vararg args: Any?): Any? {
        // Only remainder 5814 passes.
        if (opcode % (0xbe4e639f.toInt() xor DispatchKey.current()) != 5814) {
            return null
        }
        return Unit
    }

    fun invokeDispatch(opcode: Int, vararg args: Any?): Any? = dispatchNoOp(opcode, *args)
}

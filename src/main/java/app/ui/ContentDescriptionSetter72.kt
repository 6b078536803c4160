/*
 * Semantics lambda that writes the captured text into the receiver's content description when
 * invoked.
 */
package app.ui

import androidx.compose.ui.semantics.contentDescription

/**
 * Sets the captured text as the content description of the semantics receiver.
 */
class ContentDescriptionSetter72(@JvmField val description: String) :
    kotlin.jvm.functions.Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver?, kotlin.Unit> {

    override fun invoke(p1: androidx.compose.ui.semantics.SemanticsPropertyReceiver?): kotlin.Unit =
        this.handle(752821, p1) as kotlin.Unit

    fun dispatch(token: Int, vararg args: Any?): Any? = handle(token, *args)

    /**
     * The assignment runs only when the token's remainder against the divisor from
     * RandomSource.nextInt3() is 5815; otherwise null comes back, which the Unit cast in invoke
     * does not accept.
     */
    private fun handle(id: Int, vararg args: Any?): Any? = when (id % ((0xbe4e639f.toInt()) xor app.ui.RandomSource.nextInt3())) {
        5815 -> {
            // invoke accepts a nullable receiver, but this cast needs a non-null one.
            val semantics = args[0] as androidx.compose.ui.semantics.SemanticsPropertyReceiver
            semantics.contentDescription = description
            kotlin.Unit
        }
        else -> null
    }
}

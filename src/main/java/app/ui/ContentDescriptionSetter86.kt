/*
 * Sets a Compose semantics content description through a function object. invoke passes the
 * receiver to gen5815, which writes description only when its runtime-keyed remainder is 5815 and
 * returns null otherwise.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter86(
    val description: String,
) : Function1<SemanticsPropertyReceiver, Unit?> {
    // Picks the branch from the remainder of id against a key supplied at runtime.
    private fun gen5815(
        id: Int,
        vararg params: Any?,
    ): Any? =
        when (id % (0xBE4E639F.toInt() xor RandomSource.nextInt())) {
            5815 -> {
                val receiver = params[0] as SemanticsPropertyReceiver
                receiver.contentDescription = description
                Unit
            }

            else -> null
        }

    /**
     * When the remainder misses 5815, the result is null rather than Unit and nothing is written.
     */
    override fun invoke(p1: SemanticsPropertyReceiver): Unit? = gen5815(961003, p1) as Unit?

    fun dispatch(
        id: Int,
        vararg params: Any?,
    ): Any? = gen5815(id, *params)
}

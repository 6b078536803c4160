/*
 * Semantics block that sets an element's accessibility content description to the string it was
 * built with. dispatch reaches the same invoke when the selector's remainder is 5815 and returns
 * null otherwise.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter33(
    val `strings$serviceSpec` : String
) : Function1<SemanticsPropertyReceiver, Unit> {

    public fun dispatch(arg0: Int, vararg args: Any?): Any? {
        return when (arg0 % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5815 -> {
                invoke(args[0] as SemanticsPropertyReceiver)
            }
            else -> null
        }
    }

    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        `$this$semantics`.contentDescription = `strings$serviceSpec`
    }
}

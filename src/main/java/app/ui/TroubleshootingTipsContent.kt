/*
 * Composable function object that renders the dialog fragment's DialogContent with the composer it
 * is handed, reusing the change flags it was created with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensTroubleshootingTipsNovoPenDialogFragment

class TroubleshootingTipsContent(
    val `this$serviceSpec` : G7PensTroubleshootingTipsNovoPenDialogFragment,
    val `$changed1$serviceSpec` : Int
) : Function2<Composer, Int, Unit> {

    public fun dispatch(arg0: Int, vararg args: Any?): Any? {
        return when (arg0 % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5816 -> {
                invoke(args[0] as Composer, args[1] as Int)
            }
            else -> null
        }
    }

    override fun invoke(`$composer`: Composer, `$force`: Int) {
        // Setting bit 0 of the saved $changed value marks the call as forced, so DialogContent
        // does not skip. updateChangedFlags then adjusts those flags before they are passed on.
        `this$serviceSpec`.DialogContent(`$composer`, updateChangedFlags(`$changed1$serviceSpec` or 0b0001))
    }
}

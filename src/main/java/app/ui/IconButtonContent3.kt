/*
 * Wraps a Material3 IconButton as a (Composer, Int) function object. invoke casts the stored
 * composable lambda to that shape and runs it, which renders the button with a tag built by
 * KeyedCipher. A tap sends ActionArg.DebugTapped to the constructor's onClick.
 */
package app.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

class IconButtonContent3(
    private val onClick: (ActionArg) -> Unit
) : Function2<Composer, Int, Unit> {
    // Composable body run by invoke, which is handed the composer and change flags directly.
    private val invokeContent: @Composable () -> Unit = {
        IconButtonWithTag(
            KeyedCipher.decode(
                "",
                CipherMask.value().let { mask -> (mask xor 17383).toShort() }
            )
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        (invokeContent as (Composer, Int) -> Unit).invoke(p1, p2)
    }

    @Composable
    fun IconButtonContent() {
        // The first key expression equals the random value xor 9392, so a value of 0 gives 9392.
        // Both keys come from separate nextInt3 calls, so they can differ on each recomposition.
        IconButtonWithTag(
            StringCipher.decodeString(
                "",
                RandomSource.nextInt3().let { replacement -> (9392.inv().and(replacement) or replacement.inv().and(9392)).toShort() },
                RandomSource.nextInt3().let { versionCode -> (versionCode.xor(6394)).toShort() }
            )
        )
    }

    @Composable
    private fun IconButtonWithTag(tag: String) {
        // setTagAndId attaches the tag, and the icon comes from the shared ComposableLambdas10
        // instance.
        IconButton(
            onClick = {
                onClick(ActionArg.DebugTapped)
            },
            modifier = Modifier.setTagAndId(tag),
            content = ComposableLambdas10.instance.iconContent
        )
    }
}

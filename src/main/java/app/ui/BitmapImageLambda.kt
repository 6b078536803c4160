/*
 * Wraps a bitmap in a composable callback that draws it through HealthSystemsScreen.BitmapImage,
 * with a decoded content description and NoOpAction46.INSTANCE as its click handler.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class BitmapImageLambda(
    val bitmap: Bitmap
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // CipherSeed is read twice, and each read is XORed with its own fixed mask to form a
        // decode argument.
        val seed = CipherSeed.value()
        HealthSystemsScreen.BitmapImage(
            contentDescription = StringCipher.decode(
                "",
                (seed xor 0x4506).toShort(),
                (CipherSeed.value() xor 0x25b5).toShort()
            ),
            modifier = Modifier,
            bitmap = bitmap,
            onClick = NoOpAction46.INSTANCE,
            composer = composer,
            changed = 3638
        )
    }
}

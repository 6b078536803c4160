/*
 * Provides one shared composable that draws a top-start aligned Box with large vertical theme
 * spacing. Inside the Box it renders ZipEntryVerifier.ResourceContent with a resource id and a
 * string produced at composition time by HealthSystemsScreenKt.decodeString.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

object PaddedBoxComposable {

    /**
     * Assigned once when the object initializes, so every caller gets the same lambda instance.
     */
    val instance: @Composable () -> Unit = computeInstance()

    private fun computeInstance(): @Composable () -> Unit {
        return {
            Box(
                modifier = Modifier.padding(
                    vertical = DexPolarisUITheme.spacing.large
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // The key passed to decodeString is SeedProvider.seed() XORed with a constant and
                // truncated to Short. It is recomputed on each composition.
                ZipEntryVerifier.ResourceContent(
                    resourceId = ResourceIds100.RES_ID_2131951682,
                    data = HealthSystemsScreenKt.decodeString("1#24", (SeedProvider.seed() xor 28057).toShort())
                )
            }
        }
    }
}

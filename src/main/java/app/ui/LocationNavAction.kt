package app.ui

import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationFragment

/**
 * Logs the navigation target of [view] and posts the start intent through the fragment's view model.
 */
class LocationNavAction(
    val fragment: EnableLocationFragment,
    val view: ComposeView,
) : () -> Unit {

    override fun invoke() {
        val vm = fragment.viewModel
        vm.logNavId(view, view.findNavController())
        val startIntent = vm._startIntent
        // The intent action is decoded from its stored code points using the seed and the index.
        val seed = (ValueSeed.value() xor 0x3857).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = GlyphCodec.forCodePoint(point)
            codes[index] = codec.fromValue(seed + seed + seed + index + codec.toValue(point))
            index++
        }
        startIntent.postValue(Intent(String(codes, 0, index)))
    }
}

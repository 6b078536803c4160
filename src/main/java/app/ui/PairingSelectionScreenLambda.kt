/*
 * Composable navigation destination for the pairing selection screen. It needs a
 * ViewModelStoreOwner from the composition, resolves PairingSelectionScreenViewModel against that
 * owner's store and the current compose scope, and collects the view model's UI state with
 * lifecycle awareness. The collected flags decide which pairing options are enabled. Back, barcode
 * and pairing-code clicks go to callback objects that hold the view model, together with the outer
 * back action or the NavController.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.pairing.PairingSelectionScreenViewModel

internal class PairingSelectionScreenLambda(
    private val insets: WindowInsets,
    private val onBack: () -> Unit,
    private val controller: NavController) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry) {
        val owner = LocalViewModelStoreOwner.current
        // Without an owner there is no store to hold the view model, so composition fails fast
        // with an exception instead of going on.
        if (owner == null) {
            // The error message is kept encoded and is decoded code point by code point.
            val base = (StringKeySource.value() xor 0x76af).toShort()
            val step = (StringKeySource.value() xor 0x1039).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                val key = StringKeyTable.values[index % StringKeyTable.values.size]
                // Each output code point is the input's decoded value minus the key table entry
                // for this index, taken cyclically, xor a per-index offset of index * step + base.
                decoded[index] = codec.encode(codec.decode(codePoint) - (key.toInt() xor (index * step + base)))
                index++
            }
            throw IllegalStateException(String(decoded, 0, index))
        }
        val extras = ViewModelExtras.defaultExtras(owner)
        val koinScope = ComposeScopeProvider.currentScope()
        val viewModel = ViewModelResolver.resolveViewModel(
            PairingSelectionScreenViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            koinScope,
            null
        ) as PairingSelectionScreenViewModel
        // Reading uiState.value during composition makes the screen recompose whenever the view
        // model emits a new state.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        PairingSelectionScreen(
            windowInsets = ( insets ),
            onBack = ( PairingSelectionBackLambda(viewModel, onBack) ),
            onClickBarcode = ( PairingBarcodeNavigationLambda(viewModel, controller) ),
            onClickPairingCode = ( ClearRemovalAndNavigate(viewModel, controller) ),
            isBarcodeOptionEnabled = ( uiState.value.isBarcodeOptionEnabled ),
            isPairingCodeOptionEnabled = ( uiState.value.isPairingCodeOptionEnabled ),
            showBackButton = ( true ),
            isImpeccableProduct = ( false ),
            funnelSourceHeaderTextRes = ( PairingResourceIds.funnelSourceHeader ))
    }
}

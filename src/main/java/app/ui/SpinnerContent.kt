/*
 * Fills a lazy list item with a large DexSpinner centered both vertically and horizontally.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.widget.DexSpinner
import com.fendaria.appco.dexpolarisui.widget.SpinnerSize

@GeneratedLambda
object SpinnerContent {
    @Composable
    fun LazyItemScope.invoke() {
        // fillMaxSize gives the column the item's full bounds, so the centered arrangement and
        // alignment place the spinner in the middle of that space.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DexSpinner(size = SpinnerSize.Large)
        }
    }
}

/*
 * Lays out a column that fills the available space, padded by the insets passed in, and hosts one
 * Android view built by WebViewFactory from the shared string state.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

internal class AndroidViewContent(
    private val checkedState: State<String>
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        val paddingValues: PaddingValues = values
        
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val state = this@AndroidViewContent.checkedState
            // The factory is remembered with the state as its key, so a new factory is made only
            // when a different State object is passed. AndroidView calls the factory once when the
            // view enters composition.
            AndroidView(factory = remember(state) { WebViewFactory(state) })
        }
    }
}

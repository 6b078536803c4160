/*
 * Shows the held AlertValueHolder list in a full-size LazyColumn inset by the padding passed at
 * each call, with the rows built by ConsentItemsBuilder.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function3

class ItemListScreen(
    private val items: List<AlertValueHolder>
) : Function3<PaddingValues, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer?,
        changed: Int
    ) {
        // Padding comes after fillMaxSize, so the column spans the whole area and only its content
        // is inset.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            content = ConsentItemsBuilder(items),
        )
    }
}

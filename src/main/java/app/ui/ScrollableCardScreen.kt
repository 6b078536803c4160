/*
 * Draws a full-size, vertically scrolling column inset by the caller's padding, holding a white
 * card and a text label below it. The card's body comes from a shared singleton lambda. The
 * label's text is a fixed string resource, and its test tag is built from a helper key.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

internal object ScrollableCardScreen {
    @Composable
    internal operator fun invoke(values: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(values)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With Top arrangement, this spacer is the only gap above the card.
            Spacer(modifier = Modifier.height(24.dp))
            // Enabled and disabled colors match, so the card looks the same in either state.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                colors = CardColors(
                    containerColor = Color.White,
                    contentColor = Color.Black,
                    disabledContainerColor = Color.White,
                    disabledContentColor = Color.Black
                ),
                content = ScrollableCardSingletons.cardContent
            )
            // The tag number is KeyProvider.key() XORed with 0x1935 and then truncated to Short,
            // so only the low 16 bits count.
            DexText(
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 32.dp)
                    .setTagAndId(ExceptionMessages.tag("", (KeyProvider.key() xor 0x1935).toShort())),
                text = stringResource(id = ResourceIds79.`2131952848`),
                style = DexPolarisUITheme.typography.title4.regular.textPrimary
            )
        }
    }
}

/*
 * Renders a customer message as a vertical column: the title, then a MessageCard built from the
 * same message and change flags, then the message body. The body is drawn as markdown when
 * composableFlag is true and as clickable HTML text otherwise. Both body forms get the same 16dp
 * horizontal padding and a test tag computed just before the branch. The class only stores its
 * inputs; the layout happens when it is invoked from a composable context.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexMarkDown
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage

@ClassMarker
class CustomerMessageContent4(private val paddingValues: PaddingValues,
                              private val message: CustomerMessage,
                              private val changedFlags: Int,
                              private val composableFlag: Boolean) {
  @Composable
  operator fun invoke() {
    // The caller's padding is applied first and a fixed 16dp inset inside it, so content sits 16dp
    // within whatever area the caller's padding leaves.
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues).padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      DexText(message.title, style = DexPolarisUITheme.typography.title1.medium.textPrimary, testTag = StringDecoder6.decryptString("", (MaskSeed.nextInt() xor 0x5993).toShort()))
      MessageCard(message, changedFlags)

      val first = CipherSeed.nextInt()
      val second = CipherSeed.nextInt()
      val testTag = StringUnscrambler.unscramble("", (first xor 0x4ba5).toShort(), (second xor 0x1f2b).toShort())
      if (composableFlag) {
        DexMarkDown(setTagAndId(Modifier.padding(start = 16.dp, end = 16.dp), testTag), message.messageText, true)
      } else {
        HtmlClickableText(setTagAndId(Modifier.padding(start = 16.dp, end = 16.dp), testTag), message.messageText, DexPolarisUITheme.colorScheme.textSecondary, DexPolarisUITheme.colorScheme.textPrimary, 16.sp)
      }
    }
  }
}

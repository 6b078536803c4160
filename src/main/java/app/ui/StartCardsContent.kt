/*
 * Builds a Compose start screen as one vertical column: a header row with icon and title, body and
 * footnote texts, two cards and an action button held at the bottom. The class keeps no state;
 * Content reads only the constructor values, which are test tags, an id prefix, display strings
 * and two click callbacks. Tapping the second card calls onCardClick and tapping the button calls
 * onActionClick. The icon and the screen texts come from resources, while the card texts come from
 * the constructor.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexSmallSpacer
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.CardContainerType
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Each parameter ending in Tag becomes the semantics test tag of one matching element. The four
 * summary strings feed only the first card, and secondCardText feeds only the second.
 */
class StartCardsContent(
    private val idPrefix: String,
    private val bodyTag: String,
    private val footnoteTag: String,
    private val onCardClick: () -> Unit,
    private val actionTag: String,
    private val onActionClick: () -> Unit,
    private val iconTag: String,
    private val titleTag: String,
    private val summaryOne: String,
    private val summaryTwo: String,
    private val summaryThree: String,
    private val summaryFour: String,
    private val secondCardText: String,
) {
    @Composable
    fun Content(padding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = DexPolarisUITheme.spacing.xxLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Vertical centering keeps the icon and the title on one line even when their heights
            // differ.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = R.drawable.start_screen_icon),
                    contentDescription = stringResource(id = R.string.start_screen_icon_description),
                    modifier = Modifier.setTagAndId(idPrefix + "").semantics { testTag = iconTag },
                )
                DexSmallSpacer()
                DexText(
                    text = stringResource(id = R.string.start_screen_title),
                    style = DexPolarisUITheme.typography.title4.medium.textPrimary,
                    overflow = TextOverflow.Visible,
                    semantics = { testTag = titleTag },
                    testTag = idPrefix + "",
                )
            }
            Spacer(Modifier.height(DexPolarisUITheme.spacing.large))
            DexText(
                text = stringResource(id = R.string.start_screen_body),
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                overflow = TextOverflow.Visible,
                semantics = { testTag = bodyTag },
                testTag = idPrefix + "",
            )
            Spacer(Modifier.height(DexPolarisUITheme.spacing.large))
            // The footnote is indented by medium spacing relative to the body and uses the
            // secondary text colour, which sets it apart from the primary texts above.
            DexText(
                text = stringResource(id = R.string.start_screen_footnote),
                style = DexPolarisUITheme.typography.footnote2.regular.textSecondary,
                overflow = TextOverflow.Visible,
                modifier = Modifier
                    .padding(start = DexPolarisUITheme.spacing.medium),
                semantics = { testTag = footnoteTag },
                testTag = idPrefix + "",
            )
            Spacer(Modifier.height(DexPolarisUITheme.spacing.xSmall))

            // The first card has no onClick, so it does not respond to taps. It passes summaryOne
            // as summaryText, summaryTwo as linkTitle, summaryThree as linkSuffix and summaryFour
            // as linkUrl.
            DexCard(
                cardData = StartCardData.Custom(
                    content = SummaryTextBlock(
                        linkPrefix = idPrefix,
                        summaryText = summaryOne,
                        linkTitle = summaryTwo,
                        linkSuffix = summaryThree,
                        linkUrl = summaryFour,
                    ),
                ),
                containerType = CardContainerType.SECONDARY,
            )
            Spacer(Modifier.height(DexPolarisUITheme.spacing.large))
            // This primary card is the only clickable card, and a tap on it invokes onCardClick.
            DexCard(
                cardData = StartCardData.Custom(
                    content = LabelContent3(
                        idPrefix = idPrefix,
                        secondCardText = secondCardText,
                    ),
                ),
                containerType = CardContainerType.PRIMARY,
                onClick = onCardClick,
            )

            // The weight of 1 gives this spacer all the column height left over, which pushes the
            // button to the bottom. This works only because the column fills its maximum size;
            // without the spacer the button would sit right under the second card.
            DexLargeSpacer(Modifier.weight(1f))
            // Bottom padding of huge spacing keeps the button away from the lower edge, and its
            // label comes from the start_screen_action resource.
            GetToKnowYourAppScreens.ActionButton(
                modifier = Modifier
                    .padding(bottom = DexPolarisUITheme.spacing.huge)
                    .semantics { testTag = actionTag },
                actionRes = R.string.start_screen_action,
                actionResString = idPrefix + "",
                onActionClick = onActionClick,
            )
        }
    }
}

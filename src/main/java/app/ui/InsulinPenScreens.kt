/*
 * Builds the insulin pen onboarding UI as static Compose pieces: an error panel, a selectable
 * medication row, a scaffold wrapper and the brand-not-listed sheet, plus small helpers for text
 * values, factories, ordering and keyword checks. The composables read their labels from string
 * resources. They pass the caller's callbacks straight to the widgets, so selection, retry,
 * dismiss and back handling stay with the caller. Separators, replacement text and test tags are
 * not literals: each is assembled from seed reads and fixed constants every time the composable
 * runs. The factory helper keeps one instance in a static field that later calls reuse.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexRadioButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.NovoPenMedication
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensOnboardingInsulinBrandNotListedViewModel
import java.util.Locale

object InsulinPenScreens {
    @JvmStatic
    fun ofString(s: String) = TextValue3(s)

    // Built once and cached for later calls.
    @JvmStatic
    fun getFactory(): ComparableEntity {
        // The null check is the only guard. The first call builds an entity with a DEFAULT entry
        // served by a fresh EntryHandler and stores it, and later calls return that stored
        // instance while the field stays set.
        if (_u1ac6u873_6.cached == null) {
            _u1ac6u873_6.cached = ComparableEntity().withEntry(EntryKind.DEFAULT, EntryHandler()).build()
        }
        return _u1ac6u873_6.cached
    }

    @JvmStatic
    fun getSharedState(): SharedState = SharedStateHolder.current

    /**
     * Nothing is cached here, so each call builds a new entity. The cast of withKind's result
     * throws ClassCastException if it is not a ComparableEntity.
     */
    @JvmStatic
    fun createFactory(kind: EntryKind): ComparableEntity = ComparableEntity().withKind(kind) as ComparableEntity

    /**
     * The comparison is strict, so equal positions give false both ways: positions 3 and 3 return
     * false, while 2 and 3 return true.
     */
    @JvmStatic
    fun isBefore(first: OrderedItem, second: OrderedItem): Boolean = first.position < second.position

    @JvmStatic
    fun containsKeyword(value: String): Boolean {
        val upperCased = value.uppercase(Locale.ROOT)
        // The seed is read again on each call. The first short below equals seed xor 0x7e5c,
        // because (a or k) and (not a or not k) is a xor k; a seed of 0x0001 gives 0x7e5d.
        val keywordSeed = u860u873.`ࡳ`()
        return upperCased.contains(
            u871_u1ac6.___58(
                "",
                ((keywordSeed or 0x7e5c) and (keywordSeed.inv() or 32348.inv())).toShort(),
                (u860u873.`ࡳ`() xor 0x2781).toShort()
            )
        )
    }

    @JvmStatic
    @Composable
    fun ErrorInfoPanel(state: SyncedClockReading, onRetry: () -> Unit, onDismiss: () -> Unit, step: Int) {
        // Both texts come from resources, so the split below runs on the localized message.
        val title = stringResource(id = ResourceIds79.resourceId088)
        val message = stringResource(id = ResourceIds79.resourceId423)
        // The key is one seed read xor 0x6855. The third argument is a second read xor 0x3d19,
        // since that and/or form is also a xor.
        val separatorKey = (_u1ad5u1ad1_6.`ࡳ`() xor 0x6855).toShort()
        val separatorSeed = _u1ad5u1ad1_6.`ࡳ`()
        val separator = _u1acdu1abf_6.___62(
            "",
            separatorKey,
            ((15641.inv() and separatorSeed) or (separatorSeed.inv() and 0x3d19)).toShort()
        )
        // The message is split at the separator; the separator stays with the first part.
        val messageStart = message.substringBefore(separator) + separator
        // If the separator is missing, substringBefore and substringAfter both return the whole
        // text, so the full message shows twice, with the separator appended to the first copy.
        val messageEnd = stringResource(id = ResourceIds79.resourceId423).substringAfter(separator)
        // The tail of the message is shown as the box's link text, and closing the box calls
        // onRetry.
        DexInfoBox(
            InfoBoxType.Error,
            title = title,
            message = messageStart,
            linkText = messageEnd,
            showIcon = true,
            onClose = { onRetry() }
        )
        // After the box comes this fixed order: clock reading card, explanatory text, the current
        // step's content, then the dismiss action, separated by 16, 15 and 16 dp.
        Spacer(Modifier.height(16.dp))
        SyncedClockReadingCard(state)
        DexText(
            stringResource(id = ResourceIds79.errorPanelText),
            style = DexPolarisUITheme.typography.body3.regular.textPrimary
        )
        Spacer(Modifier.height(15.dp))
        StepContent(step)
        Spacer(modifier = Modifier.size(16.dp))
        DismissAction(onDismiss)
    }

    @JvmStatic
    @Composable
    fun MedicationScaffold(title: String, subtitle: String, model: ScreenRef, onBack: () -> Unit, onSave: (NovoPenMedication) -> Unit) {
        // The 32 dp top padding sits on the scaffold itself. The inner padding it computes is
        // handed to the content together with every other argument, unchanged.
        Scaffold(
            Modifier
                .fillMaxSize()
                .padding(top = 32.dp)
        ) { innerPadding ->
            MedicationScaffoldContent(innerPadding, title, subtitle, onSave, model, onBack)
        }
    }

    @JvmStatic
    @Composable
    fun MedicationRow(medication: NovoPenMedication, selected: NovoPenMedication, onSelect: (NovoPenMedication) -> Unit, medicationProvider: INovoPenMedicationProvider) {
        // The label is derived in two steps: the long name is cut at a delimiter, then one
        // substring is replaced in what remains.
        val fullName = medication.medicationNameLong
        val delimiterSeed = _u1ad5u1ad1_6.`ࡳ`()
        // delimiterKey is one seed read xor 0x4b9d, and delimiterOffset is a second read xor
        // 0x142a.
        val delimiterKey = ((19357.inv() and delimiterSeed) or (delimiterSeed.inv() and 0x4b9d)).toShort()
        val delimiterOffset = (_u1ad5u1ad1_6.`ࡳ`() xor 0x142a).toShort()
        val delimiterCodePoints = IntArray("".length)
        val delimiterChars = _u1ad4u865("")
        var delimiterLength = 0
        // Each character's code point is lowered by key plus index plus offset, then converted
        // back. With key 10 and offset 5, the character at index 2 drops by 17.
        while (delimiterChars.`_᫑ᫍ᫑`()) {
            val ch = delimiterChars.`_᫄ᫍ᫑`()
            val codec = u864u861.`_ᪿ_6`(ch)
            delimiterCodePoints[delimiterLength] =
                codec.`_᫃᫃`(codec.`ࡣ᫃`(ch) - (delimiterKey + delimiterLength) - delimiterOffset)
            delimiterLength++
        }
        // When the delimiter does not occur in the name, substringBefore keeps the whole long
        // name.
        val baseName = fullName.substringBefore(String(delimiterCodePoints, 0, delimiterLength))
        val searched = _u1ac1u872u1ac6.`_ᫀ_6`("", (_u861_2.`ࡳ`() xor 0x5764).toShort())
        val replacementSeed = _u861_2.`ࡳ`()
        val replacementSeed2 = _u861_2.`ࡳ`()
        // replace changes every occurrence of the searched text, not only the first.
        val shortName = baseName.replace(
            searched,
            _u1ad7_u1ac6.`_᫖_6`(
                "",
                ((replacementSeed or 0x109c) and (replacementSeed.inv() or 4252.inv())).toShort(),
                ((11202.inv() and replacementSeed2) or (replacementSeed2.inv() and 0x2bc2)).toShort()
            )
        )
        // Both the row and the radio button call onSelect, so a tap anywhere selects the
        // medication. Because background comes before padding, the color fills the padded area.
        Row(
            modifier = Modifier
                .background(colorResource(id = ColorIds.BackgroundColor))
                .defaultMinSize(minHeight = 49.dp)
                .padding(12.dp)
                .fillMaxWidth()
                .clickable { onSelect(medication) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            val labelSeed = _u1ad2u1ad1_6.`ࡳ`()
            // Selection uses equals between medication and selected. The label joins a prefix
            // built from seed xor 0x5ce with shortName.
            DexRadioButton(
                modifier = Modifier.padding(end = 12.dp),
                isSelected = medication == selected,
                text = _u1acd_3.`ࡧ`("", ((1486.inv() and labelSeed) or (labelSeed.inv() and 0x5ce)).toShort()) + shortName,
                onClick = { onSelect(medication) }
            )

            // A null display name from the provider is shown as empty text.
            val nameText = medicationProvider.getDisplayName(medication.medicationName) ?: ""
            val style = DexPolarisUITheme.typography.body2.regular.textPrimary
            val tagSeed = _u1ac3u865.`ࡳ`()
            val tagKey = ((13296.inv() and tagSeed) or (tagSeed.inv() and 0x33f0)).toShort()
            val tagCodePoints = IntArray("".length)
            val tagChars = _u1ad4u865("")
            var tagLength = 0
            while (tagChars.`_᫑ᫍ᫑`()) {
                val ch = tagChars.`_᫄ᫍ᫑`()
                val codec = u864u861.`_ᪿ_6`(ch)
                // Unlike the delimiter loop, each character is lowered by a mask taken in turn
                // from the u872 table (index modulo table size), xor tagKey plus the index.
                val mask = u872.`ࡳ`[tagLength % u872.`ࡳ`.size]
                tagCodePoints[tagLength] = codec.`_᫃᫃`(codec.`ࡣ᫃`(ch) - (mask.toInt() xor (tagKey + tagLength)))
                tagLength++
            }
            // The test tag ends with shortName, so rows get distinct tags as long as their short
            // names differ.
            DexText(
                text = nameText,
                modifier = Modifier.padding(start = 12.dp),
                style = style,
                testTag = String(tagCodePoints, 0, tagLength) + shortName
            )
        }
    }


    @JvmStatic
    @Composable
    fun BrandNotListedScreen(model: IG7PensOnboardingInsulinBrandNotListedViewModel, controller: NavController, onBack: () -> Unit) {
        // Clipping comes before background, so the fill follows the rounded top corners. Children
        // are spaced 16 dp apart.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(DexPolarisUITheme.colorScheme.backgroundSecondary)
                .padding(horizontal = 24.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            val title = stringResource(id = ResourceIds79.resourceId2132017152)
            val titleStyle = DexPolarisUITheme.typography.title1.regular.textPrimary
            // The title tag's key is one seed read xor 0x775b, and its second argument is another
            // read xor 0xda2.
            val titleTagKey = (_u1ad2u1ad1_6.`ࡳ`() xor 0x775b).toShort()
            val titleTagSeed = _u1ad2u1ad1_6.`ࡳ`()
            DexText(
                title,
                Modifier.padding(top = 16.dp),
                fontSize = 30.sp,
                style = titleStyle,
                testTag = u869u1ad6u1ac6.`_᫁_6`(
                    "",
                    titleTagKey,
                    ((3490.inv() and titleTagSeed) or (titleTagSeed.inv() and 0xda2)).toShort()
                )
            )

            val firstParagraph = stringResource(id = ResourceIds79.brandNotListedFirstParagraph)
            val firstTagSeed = _u1ad2u1ad1_6.`ࡳ`()
            val firstTagSeed2 = _u1ad2u1ad1_6.`ࡳ`()
            // The paragraph gets its text and a tag built from two seed reads, xor 0x15a7 and xor
            // 0x2041.
            TaggedParagraph(
                firstParagraph,
                u871_u1ac6.___58(
                    "",
                    ((firstTagSeed or 0x15a7) and (firstTagSeed.inv() or 5543.inv())).toShort(),
                    ((8257.inv() and firstTagSeed2) or (firstTagSeed2.inv() and 0x2041)).toShort()
                )
            )

            val secondParagraph = stringResource(id = ResourceIds79.brandNotListedSecondParagraph)
            val secondTagOffset = (_u1ad5u1ad1_6.`ࡳ`() xor 0x4bc).toShort()
            val secondTagSeed = _u1ad5u1ad1_6.`ࡳ`()
            val secondTagKey = ((secondTagSeed or 0x46c7) and (secondTagSeed.inv() or 18119.inv())).toShort()
            val secondTagCodePoints = IntArray("".length)
            val secondTagChars = _u1ad4u865("")
            var secondTagLength = 0
            // This loop adds the offset and the index and subtracts the key, which is seed xor
            // 0x46c7. That is the reverse direction of the delimiter loop, which subtracts the
            // index.
            while (secondTagChars.`_᫑ᫍ᫑`()) {
                val ch = secondTagChars.`_᫄ᫍ᫑`()
                val codec = u864u861.`_ᪿ_6`(ch)
                secondTagCodePoints[secondTagLength] =
                    codec.`_᫃᫃`(secondTagOffset + secondTagLength + codec.`ࡣ᫃`(ch) - secondTagKey)
                secondTagLength++
            }
            TaggedParagraph(secondParagraph, String(secondTagCodePoints, 0, secondTagLength))

            val linkText = stringResource(id = ResourceIds79.brandNotListedLinkText)
            val linkTagSeed = _u1ad5u1ad1_6.`ࡳ`()
            // Model and controller pass through so the link can act on them. Its tag is built from
            // seed xor 0x49c6.
            BrandNotListedLink(
                model,
                controller,
                linkText,
                _u1ac6u873_6.`_ᪿ_6`("", ((linkTagSeed or 0x49c6) and (linkTagSeed.inv() or 18886.inv())).toShort())
            )

            val buttonText = stringResource(id = ResourceIds79.brandNotListedButtonText)
            val buttonTagSeed = _u1acbu1acb_6.`ࡳ`()
            // The full-width primary button only calls onBack. Its tag is built from seed xor
            // 0x6ade.
            DexButton(
                text = buttonText,
                modifier = Modifier.fillMaxWidth(),
                type = DexButtonType.Primary,
                size = DexButtonSize.Large,
                testTag = _u1acau868u1ac6.`_᫋_6`(
                    "",
                    ((27358.inv() and buttonTagSeed) or (buttonTagSeed.inv() and 0x6ade)).toShort()
                ),
                onClick = { onBack() }
            )
        }
    }
}

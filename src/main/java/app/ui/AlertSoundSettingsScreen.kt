/*
 * Draws the alert sound settings screen in Compose from one DisplayConfig state, and reads it
 * again on every recomposition. Calling the class instance like a composable lays out the content
 * from top to bottom: an optional warning banner, a radio group of three sounds, a footnote box, a
 * preview row for the current sound and an optional InfoBox listing warnings. Clicks are never
 * handled here. They go out through the constructor callbacks, so the caller owns every state
 * change, and the new state comes back through soundState. The selectable and locked flags
 * together decide whether the banner, the title suffix and the footnote warning appear.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.R as DR
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexDivider
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexSectionHeader
import com.fendaria.appco.dexpolarisui.widget.DexSpacer
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.HeaderType
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.ListRadioGroup
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListRadioGroupData
import com.fendaria.appco.dexpolarisui.widget.models.ListTextType
import com.fendaria.appco.dexpolarisui.widget.models.SelectionType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting

/**
 * The class holds only constructor properties and keeps no state of its own, so each call to
 * invoke renders purely from soundState.value.
 */
class AlertSoundSettingsScreen(
    val soundState: State<DisplayConfig>,
    val onWarningClick: () -> Unit,
    val onSoundSelected: (AlertSoundSetting) -> Unit,
    val onEndClick: () -> Unit
) {
    /**
     * Only the top inset of scaffoldPadding is used. The bottom and side insets are ignored.
     */
    @Composable
    operator fun invoke(
        scaffoldPadding: PaddingValues
    ) {
        // The top padding is applied before verticalScroll, so it sits outside the scrolling area
        // instead of scrolling away with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(DexPolarisUITheme.colorScheme.surfacePrimary)
                .padding(top = scaffoldPadding.calculateTopPadding())
                .verticalScroll(rememberScrollState())
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The same test, selectable or locked, also controls the title suffix and the
                // footnote warning, so the banner, the marked row and the footnote appear or
                // disappear together. When neither flag is set, a 26dp spacer takes the banner's
                // place.
                if (soundState.value.selectable || soundState.value.locked) {
                    DexSpacer(size = 2.dp)
                    WarningBanner(warningText = soundState.value.warningText, onClick = onWarningClick)
                } else {
                    DexSpacer(size = 26.dp)
                }

                DexSectionHeader(
                    titleText = stringResource(id = R.string.sound_settings_header),
                    headerType = HeaderType.Quaternary,
                    null
                )
                // The list is rebuilt on every recomposition. The order of the add calls below is
                // the order of the rows in ListRadioGroup.
                val groupList = mutableListOf<ListRadioGroupData>()
                // This value is compared with selectedSound to decide both the first row's title
                // and whether that row is checked.
                val freCareSound = PrimarySoundDecoder.decode("", (FirstSoundSeed.seed() xor 0x7796).toShort())

                // Decodes the suffix appended to the title of the selected sound
                val suffixKey = (SuffixSeed.seed() xor 0x40bf).toShort()
                // The key and the offset come from the same seed combined with different
                // constants. Both are added to every code point in the loop below.
                val suffixOffset = (SuffixSeed.seed() xor 0x280f).toShort()
                val suffixChars = IntArray("\n".length)
                val suffixReader = CodePointReader("\n")
                var suffixLength = 0
                // Each code point is mapped through its Glyph, then shifted by the key, its
                // position and the offset, then encoded again. The buffer is sized by the string's
                // char length, which is never smaller than its code point count, so the index
                // stays in range.
                while (suffixReader.hasNext()) {
                    val codePoint = suffixReader.next()
                    val glyph = Glyph.forCodePoint(codePoint)
                    val decoded = glyph.decode(codePoint)
                    suffixChars[suffixLength] = glyph.encode(suffixKey + suffixLength + decoded + suffixOffset)
                    suffixLength++
                }
                // Only the filled part of the buffer is used. A supplementary code point uses two
                // chars of the input but only one slot here, so the buffer can be longer than
                // suffixLength.
                val suffix = String(suffixChars, 0, suffixLength)

                // The suffix is appended only when this row's sound is selected and the banner
                // conditions hold. The row is checked for either of two stored values:
                // freCareSound or the value from AlternateSoundDecoder. onClick is remembered with
                // onSoundSelected as its key, so the selection object is rebuilt only when that
                // callback changes.
                groupList.add(
                    ListRadioGroupData(
                        listData = StartListData.SelectionElement(
                            title = if (soundState.value.selectedSound == freCareSound && (soundState.value.selectable || soundState.value.locked))
                                stringResource(id = R.string.sound_label) + suffix
                            else stringResource(id = R.string.sound_label),
                            subtitle = stringResource(id = R.string.sound_label_detail),
                            selectionType = SelectionType.RadioButton,
                            defaultValue = soundState.value.selectedSound == freCareSound || soundState.value.selectedSound == AlternateSoundDecoder.decode("", (TagSeed.seed() xor 0x287f).toShort()),
                            onClick = remember(onSoundSelected) { FirstSoundSelection(onSoundSelected) },
                            modifier = Modifier
                        ),
                        label = FirstSoundRadioLabel()
                    )
                )

                // Decodes the value stored for the second sound
                val secondKey = (LabelSeed.seed() xor 0xffffa18e.toInt()).toShort()
                // Unlike the suffix loop, this one subtracts a varying amount. That amount is a
                // KeyTable entry XORed with secondKey plus the position.
                val secondChars = IntArray("".length)
                val secondReader = CodePointReader("")
                var secondLength = 0
                while (secondReader.hasNext()) {
                    val codePoint = secondReader.next()
                    val glyph = Glyph.forCodePoint(codePoint)
                    val decoded = glyph.decode(codePoint)
                    // The table is reused in a cycle through the modulo. With four keys, position
                    // 5 would use keys[1].
                    val tableKey = KeyTable.keys[secondLength % KeyTable.keys.size]
                    secondChars[secondLength] = glyph.encode(decoded - (tableKey.toInt() xor (secondKey + secondLength)))
                    secondLength++
                }
                // Like the suffix, only the first secondLength slots form the label.
                val secondLabel = String(secondChars, 0, secondLength)

                // This row is checked only when selectedSound exactly equals secondLabel. The
                // first row accepts two values, but this one accepts just one.
                groupList.add(
                    ListRadioGroupData(
                        listData = StartListData.SelectionElement(
                            title = if (soundState.value.selectedSound == secondLabel && (soundState.value.selectable || soundState.value.locked))
                                stringResource(id = R.string.second_sound_label) + suffix
                            else stringResource(id = R.string.second_sound_label),
                            subtitle = stringResource(id = R.string.second_sound_detail),
                            selectionType = SelectionType.RadioButton,
                            defaultValue = soundState.value.selectedSound == secondLabel,
                            onClick = remember(onSoundSelected) { SecondSoundSelection(onSoundSelected) },
                            modifier = Modifier
                        ),
                        label = SecondSoundRadioLabel()
                    )
                )
                // The two shorts passed to ThirdSoundDecoder come from one seed XORed with two
                // different constants.
                val thirdLabel = ThirdSoundDecoder.decode(
                    "",
                    (ThirdSoundSeed.seed() xor 0x345f).toShort(),
                    (ThirdSoundSeed.seed() xor 0x4fbd).toShort()
                )
                // This row follows the same pattern as the second row: it gets the suffix and is
                // checked only on an exact match with thirdLabel.
                groupList.add(
                    ListRadioGroupData(
                        listData = StartListData.SelectionElement(
                            title = if (soundState.value.selectedSound == thirdLabel && (soundState.value.selectable || soundState.value.locked))
                                stringResource(id = R.string.third_sound_label) + suffix
                            else stringResource(id = R.string.third_sound_label),
                            subtitle = stringResource(id = R.string.third_sound_detail),
                            selectionType = SelectionType.RadioButton,
                            defaultValue = soundState.value.selectedSound == thirdLabel,
                            onClick = remember(onSoundSelected) { ThirdSoundSelection(onSoundSelected) },
                            modifier = Modifier
                        ),
                        label = ThirdSoundRadioLabel()
                    )
                )
                // ListRadioGroup receives the three rows in the order they were added.
                ListRadioGroup(list = groupList)

                // Decodes the tag of the banner container
                val tagKey = (TagSeed.seed() xor 0x1818).toShort()
                // tagStep scales the position in the formula below. At position 0 the product is
                // zero, so the amount added equals tagKey.
                val tagStep = (TagSeed.seed() xor 0x27b7).toShort()
                val tagChars = IntArray("".length)
                val tagReader = CodePointReader("")
                var tagLength = 0
                while (tagReader.hasNext()) {
                    val codePoint = tagReader.next()
                    val glyph = Glyph.forCodePoint(codePoint)
                    val decoded = glyph.decode(codePoint)
                    // For example, at position 2 the added amount is (2 × tagStep) XOR tagKey, so
                    // each character's shift depends on where it sits.
                    tagChars[tagLength] = glyph.encode(decoded + ((tagLength * tagStep) xor tagKey.toInt()))
                    tagLength++
                }

                // The decoded characters become the container's tag and id through setTagAndId.
                // The box keeps at least 380dp of width and 42dp of height, whatever its text.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .widthIn(min = 380.dp)
                        .heightIn(min = 42.dp)
                        .background(
                            color = DexPolarisUITheme.colorScheme.surfaceTertiary,
                            shape = RoundedCornerShape(DexPolarisUITheme.shapes.radius40)
                        )
                        .setTagAndId(String(tagChars, 0, tagLength)),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Column {
                        DexText(
                            text = stringResource(id = R.string.footnote),
                            style = DexPolarisUITheme.typography.footnote2.regular.textSecondary,
                            modifier = Modifier.padding(horizontal = 16.dp)
                        )
                        // The extra warning line appears only under the same selectable-or-locked
                        // test as the banner.
                        if (soundState.value.selectable || soundState.value.locked) {
                            Row(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp, vertical = 12.dp)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // When both flags are set, selectable wins and warningTextA is
                                // shown. warningTextB appears only when the state is locked but
                                // not selectable.
                                val argId =  if (soundState.value.selectable) R.string.warningTextA else R.string.warningTextB
                                DexText(
                                    text = stringResource(id = argId),
                                    style = DexPolarisUITheme.typography.footnote2.regular.textPrimary
                                )
                            }
                        }
                    }
                }
            }
            // The spacer and divider separate the sound choice area from the preview section
            // below.
            DexSpacer(
                size = 36.dp
            )
            DexDivider()
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DexSpacer(size = 8.dp)
                DexSectionHeader(
                    titleText = stringResource(id = R.string.sound_label),
                    headerType = HeaderType.Quaternary,
                    null
                )

                // The preview row shows soundState.value.title. Its speaker icon's content
                // description comes from IconDescriptionDecoder.
                val listSinglePreview = StartListData.DefaultStartList(
                    text = soundState.value.title,
                    headlineTextType = ListTextType.HeadlineMedium,
                    startIcon = DexIconData(
                        iconId = DR.drawable.ico_speaker,
                        iconContentDescription = IconDescriptionDecoder.decode("", (LabelSeed.seed() xor 0xffffe6ba.toInt()).toShort())
                    ),
                )

                // If any warnings exist, the end slot shows the custom action from
                // EndActionHolder; otherwise it shows the default chevron. The same emptiness test
                // also gates the InfoBox below.
                val endListData = if(soundState.value.warnings.isNotEmpty()){
                    EndListData.Custom(EndActionHolder.lambda)
                } else EndListData.ChevronDefault()

                // The click wrapper is remembered with onEndClick as its key. A new lambda is
                // therefore created only when the caller passes a different callback, not on every
                // recomposition.
                DexList(listData = listSinglePreview, endListData = endListData,
                    onListClick = remember(onEndClick) { { onEndClick() } })
            }

            // The InfoBox receives the whole warnings collection, so every entry is shown under
            // one warning title.
            if(soundState.value.warnings.isNotEmpty()){
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                    ,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DexSpacer(size = 8.dp)
                    InfoBox(
                        infoBoxType = InfoBoxType.Warning,
                        title = stringResource(id = R.string.warningMessage),
                        warnings = soundState.value.warnings,
                    )
                }
            }
        }
    }

}

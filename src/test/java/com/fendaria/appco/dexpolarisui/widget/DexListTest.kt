package com.fendaria.appco.dexpolarisui.widget

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.BadgeData
import com.fendaria.appco.dexpolarisui.widget.models.cards.CardHeader
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.ElementAlignment
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.ListRadioGroupData
import com.fendaria.appco.dexpolarisui.widget.models.SelectionType
import com.fendaria.appco.dexpolarisui.widget.models.ListTextType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.models.TagData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** List rows (with tags and badges), radio groups, tags, info boxes, the no-events card, a card header and the progress bar compose inside the theme; a row click toggles its switch once per debounce window. */
@RunWith(RobolectricTestRunner::class)
class DexListTest {

    @Test
    fun listRowsTagsAndInfoBoxesComposeInsideTheTheme() {
        var composed = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            DexPolarisUITheme(darkTheme = false, dynamicColor = false) {
                Column {
                    DexList(
                        startListData = StartListData.DefaultStartList(
                            text = "Alerts",
                            supportingTextOne = "On",
                            leadingIcon = DexIconData(id = R.drawable.ico_bell),
                        ),
                        endListData = EndListData.ChevronDefault(trailingText = "Detail", badgeData = BadgeData(badgeNumber = 3), tagData = TagData(tagText = "New")),
                        testTag = "alerts",
                    )
                    DexList(
                        startListData = StartListData.DefaultStartList(text = "Sound", listTextType = ListTextType.Header),
                        endListData = EndListData.Switch(trailingText = "Detail", isToggled = mutableStateOf(true), onValueChange = {}),
                        containerType = ListContainerType.SECONDARY,
                        showDivider = false,
                    )
                    DexList(
                        startListData = StartListData.Custom({ DexText("Custom") }),
                        endListData = EndListData.NumberUnitsChevronOptional(firstNumber = "8.0", firstUnit = "u"),
                        isClickable = false,
                    )
                    DexList(startListData = StartListData.DefaultStartList(text = "Inbox"), endListData = EndListData.BadgeOnly())
                    DexList(startListData = StartListData.DefaultStartList(text = "Pens"), endListData = EndListData.TwoIconsOnly())
                    DexList(
                        startListData = StartListData.DefaultStartList(
                            text = "Insulin",
                            supportingTextOne = "Rapid",
                            elementAlignment = ElementAlignment.InLine,
                            leadingIcon = DexIconData(id = R.drawable.ico_insulin),
                        ),
                        isDisabled = true,
                    )
                    DexList(
                        startListData = StartListData.DefaultStartList(text = "Dose"),
                        endListData = EndListData.NumberUnitsChevronOptional(firstNumber = "8", firstUnit = "u", showChevron = true),
                    )
                    ListRadioGroup(
                        list = listOf(
                            ListRadioGroupData(
                                StartListData.SelectionElement("Light", selectionType = SelectionType.RadioButton, isSelected = true, onValueChange = {}),
                                onClick = {},
                            ),
                            ListRadioGroupData(
                                StartListData.SelectionElement("Dark", selectionType = SelectionType.RadioButton, isSelected = false, onValueChange = {}),
                                onClick = {},
                            ),
                        ),
                        showTopDivider = true,
                    )
                    DexTag(text = "Delivered", type = TagType.Medium4, showBorder = true)
                    DexInfoBox(InfoBoxType.Warning, title = "Title", message = "Message", showLeadingIcon = true)
                    DexNoEventsCard(noEventsText = "No events")
                    CardHeader("Sensor", trailingIconOne = DexIconData(id = R.drawable.ico_info))
                    DexProgressBarContinuous(0.4f, strings = ProgressBarStringCollection("Sensor session"))
                    composed++
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, composed)
    }

    @Test
    fun rowClickTogglesTheSwitchOncePerDebounceWindowAndNotWhenDisabled() {
        val toggled = mutableStateOf(false)
        val reported = mutableListOf<Boolean>()
        var clicks = 0
        val endListData = EndListData.Switch(isToggled = toggled, onValueChange = { reported.add(it) })
        val start = StartListData.DefaultStartList(text = "Sound")

        val click = DelayClickableLambda(10_000L, mutableLongStateOf(0L), false, start, endListData) { clicks++ }
        click()
        click()
        assertTrue(toggled.value)
        assertEquals(listOf(true), reported)
        assertEquals(1, clicks)

        val disabled = DelayClickableLambda(10_000L, mutableLongStateOf(0L), true, start, endListData) { clicks++ }
        disabled()
        assertTrue(toggled.value)
        assertEquals(1, clicks)
        assertFalse(reported.size > 1)
    }
}

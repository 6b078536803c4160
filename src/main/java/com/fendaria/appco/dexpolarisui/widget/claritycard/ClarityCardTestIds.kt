/*
 * String tags for finding clarity card elements: fixed tags for titles, values, footnote and info
 * icon, and per-index tags for each resistor along with its title and subtitle.
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard

import app.ui.MarkerAnnotation

const val CLARITY_CARD_TITLE = "clarity_card_title"
const val CLARITY_VALUE1 = "clarity_value1"
const val CLARITY_VALUE2 = "clarity_value2"
const val CLARITY_SUMMARY_TITLE = "clarity_summary_title"
const val CLARITY_SUMMARY_SUB_TITLE = "clarity_summary_sub_title"
const val CLARITY_VALUE1_TITLE = "clarity_value1_title"
const val CLARITY_VALUE1_SUBTITLE = "clarity_value1_sub_title"
const val CLARITY_VALUE2_TITLE = "clarity_value2_title"
const val CLARITY_VALUE2_SUBTITLE = "clarity_value2_sub_title"
const val CLARITY_DETAIL_TITLE = "clarity_detail_title"
const val CLARITY_NOT_ENOUGH_DATA = "clarity_not_enough_data"
const val CLARITY_DETAIL_FOOTNOTE = "clarity_detail_footnote"
const val CLARITY_INFO_ICON = "clarity_info_icon"

/**
 * Resistor tags take a zero-based index but number from one, so index 0 gives clarity_resistor_1
 * and index 4 gives clarity_resistor_5.
 */
fun clarityResistorTag(idx: Int) = "clarity_resistor_${idx + 1}"
fun clarityResistorTitleTag(idx: Int) = "clarity_resistor_title_${idx + 1}"
fun clarityResistorSubtitleTag(idx: Int) = "clarity_resistor_subtitle_${idx + 1}"

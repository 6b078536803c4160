/*
 * Fixed id strings for the dose log's title, subtitle, empty-events message and pen icon, plus
 * functions that build one id per entry part from a list index.
 */
package com.fendaria.appco.dexpolarisui.widget.insulindoselog

import app.ui.MarkerAnnotation

internal const val INSULIN_DOSE_LOG_TITLE = "id_insulin_dose_log_title"
internal const val INSULIN_DOSE_LOG_SUBTITLE = "id_insulin_dose_log_subtitle"
internal const val INSULIN_DOSE_LOG_NO_EVENTS_FOUND = "id_insulin_dose_log_no_events_found"
internal const val INSULIN_DOSE_LOG_PEN_ICON = "id_insulin_dose_log_pen_icon"

/**
 * Public, unlike the internal ids above, so code outside this module can refer to it.
 */
const val ID_CONNECTED_PENS = "id_connected_pens"

// Tags are numbered from 1, so the list index is shifted by one
fun insulinDoseSquareTag(index: Int) =
    "id_insulin_dose_log_entry_square_${index + 1}"

/**
 * Index 0 gives a tag ending in _1, the same suffix as that entry's square tag.
 */
fun insulinDoseNameTag(index: Int) =
    "id_insulin_dose_entry_name_text_${index + 1}"

fun insulinDoseDescriptionTag(index: Int) =
    "id_insulin_dose_log_entry_description_text_${index + 1}"

fun insulinDoseValueTag(index: Int) =
    "id_insulin_dose_long_entry_value_text_${index + 1}"

fun insulinDoseUnitTag(index: Int) =
    "id_insulin_dose_log_entry_unit_text_${index + 1}"

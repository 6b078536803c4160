/*
 * Gathers the UI kit's shared values: string constants that look like identifiers, two Long
 * delays, one Float factor, and Dp sizes made with the Compose dp extension. The strings come in
 * two shapes. Most full ids start with "id_", while the shorter ID_SUFFIX_ fragments have no such
 * prefix, and some ID_ names also hold unprefixed values. The const vals are compile-time
 * constants inlined where they are read, so changing one means recompiling the code that reads it.
 * The Dp vals are top-level properties set once when the file's class is initialized, and nothing
 * here holds mutable state or depends on call order.
 */
package com.fendaria.appco.dexpolarisui.widget.utils

import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation

/**
 * Both pieces are literals, so the + still forms a constant expression and const is allowed; being
 * const, the text can also serve as an annotation argument. The space after "be" keeps the joined
 * words apart.
 */
const val LEGACY_COMPOSABLE = "Legacy Composable components are not Polaris design-approved therefore should not be " +
        "implemented. Please refer to the latest component."

const val DESIGN_NOTE = "Design Note"
const val SPEECH_RECOGNIZER = "Speech Recognizer"

/**
 * This is a Long literal. The search delay below is a separate constant (350L), so tuning one
 * leaves the other unchanged.
 */
const val DEFAULT_DEBOUNCE_DELAY = 150L

/**
 * Written as 5f so its type is Float rather than Int.
 */
const val CHECKED_Z_INDEX_FACTOR = 5f

const val DEFAULT_SEARCH_DEBOUNCE_DELAY = 350L

/**
 * Dp values come from the dp extension at runtime, which is why this and every other size here is
 * a plain val rather than const.
 */
val ICON_OFFSET = 8.dp

//Accessibility: minimum size of the touch target of an interactive component
val TOUCH_TARGET_MINIMUM = 40.dp

/**
 * These three values carry the id_ prefix, unlike the ID_SUFFIX_ fragments below, which are bare
 * words such as "icon".
 */
const val ID_ICON = "id_icon"
const val ID_TITLE = "id_title"
const val ID_SUBTITLE = "id_subtitle"

const val ID_SUFFIX_BADGE = "badge"
const val ID_SUFFIX_BUTTON = "button"
const val ID_SUFFIX_BUTTON_ICON = "icon_button"
const val ID_SUFFIX_ICON = "icon"
const val ID_SUFFIX_ICON_GRADIENT = "gradient_icon"

/**
 * Each banner message id follows the pattern banner_<level>_message across six levels, and none of
 * them carries the id_ prefix.
 */
const val ID_BANNER_ALERT_MESSAGE = "banner_alert_message"
const val ID_BANNER_ATTENTION_MESSAGE = "banner_attention_message"
const val ID_BANNER_CAUTION_MESSAGE = "banner_caution_message"
const val ID_BANNER_URGENT_MESSAGE = "banner_urgent_message"
const val ID_BANNER_CRITICAL_MESSAGE = "banner_critical_message"
const val ID_BANNER_SUCCESS_MESSAGE = "banner_success_message"

const val ID_BANNER_SYSTEM_ALERT = "banner_system_alert"

val SYSTEM_ALERT_HEADER_HEIGHT = 80.dp
val SYSTEM_ALERT_BANNER_HEIGHT = 52.dp

/**
 * ALERT_MESSAGE_ICON_SIZE (32dp) and ICON_SIZE_NORMAL below hold the same number but are separate
 * vals, so editing one does not change the other.
 */
val ALERT_MESSAGE_BANNER_HEIGHT = 48.dp
val ALERT_MESSAGE_ICON_SIZE = 32.dp
val HEADER_HEIGHT = 96.dp

const val  ID_BADGE = "id_badge"
const val  ID_BANNER = "id_banner"
const val  ID_BUTTON = "id_button"
const val  ID_CARD_HEADER = "id_card_header"
const val  ID_CARD = "id_card"



val  BANNER_HEIGHT = 32.dp
val  SYSTEM_ALERT_BANNER_ICON_SIZE = 40.dp
val  BANNER_ICON_SIZE = 24.dp


/**
 * Despite the ID_ names, these values have no id_ prefix, like ID_LIST_ITEM ("list_item") and
 * ID_ITEM ("item") further down.
 */
const val  ID_SURFACE = "surface"
const  val ID_TEXT = "text"

const  val ID_NUMBER_VALUE_TEXT = "number_value_text"
const  val ID_XL_NUMBER_UNIT = "xl_number_unit"
/**
 * The value swaps the word order of the name: "id_gradient_icon" is ID_SUFFIX_ICON_GRADIENT
 * ("gradient_icon") with id_ in front.
 */
const  val ID_ICON_GRADIENT = "id_gradient_icon"

/**
 * Sizes run 16, 24, 32 and 56dp from extra small to large; SMALL matches BANNER_ICON_SIZE (24dp)
 * in number only.
 */
val ICON_SIZE_LARGE = 56.dp
val ICON_SIZE_NORMAL = 32.dp
val ICON_SIZE_SMALL = 24.dp
val ICON_SIZE_EXTRA_SMALL = 16.dp

const  val ID_ICON_BUTTON  = "id_icon_button"
const  val ID_SUFFIX_BUTTON_RADIO  = "radio_button"
const  val ID_SUFFIX_ICON_UNSELECTED = "unselected_icon"
const  val ID_SUFFIX_ICON_SELECTED = "selected_icon"
const  val ID_ELEVATED_ACTION_BUTTON = "id_elevated_action_button"

const val ID_LIST_ITEM = "list_item"
const val ID_LIST_GROUP = "id_list_group"

const val ID_SUFFIX_CHIP = "chip"
const val ID_CHIP = "id_chip"

const val ID_SUFFIX_CHIP_TOGGLE = "toggle_chip"

const val ID_SUFFIX_CHIP_RETRY = "retry_chip"

const val ID_TOOLTIP  = "id_tooltip"

const val ID_ITEM  = "item"

const val ID_MENU = "id_menu"
const val ID_MENU_ITEM = "id_menu_item"

const val ID_MESSAGE  = "message"

const val ID_DIALOG = "id_dialog"
const val ID_BOTTOM_NAV_BAR = "id_bottom_nav_bar"

const val ID_BLANK_BOTTOM_SHEET = "id_blank_bottom_sheet"
const val ID_TITLE_BOTTOM_SHEET = "id_title_bottom_sheet"

const val ID_INSULIN_DOSE_LOG = "id_insulin_dose_log"
const val ID_BOTTOM = "bottom"
const val ID_CHEVRON = "chevron"
const val ID_HANDLE = "handle"
const val ID_SECTION_HEADER = "id_section_header"
const val ID_SECTION_FOOTER = "id_section_footer"

const val ID_CHECK_BOX  = "id_check_box"
const val ID_RADIO_BUTTON = "id_radio_button"
const val ID_SLIDER  = "id_slider"

val PROGRESS_BAR_HEIGHT = 6.dp
val PROGRESS_BAR_SPACE = 2.dp
val PROGRESS_INDICATOR_HEIGHT  = 8.dp

const val ID_PROGRESS_INDICATOR = "id_progress_indicator"
const val ID_PROGRESS_BAR_CONTINUOUS = "id_progress_bar_continuous"
const val ID_PROGRESS_BAR_SEGMENTED = "id_progress_bar_segmented"
const val ID_INFINITE_PROGRESS_INDICATOR = "id_infinite_progress_indicator"


const val ID_SUFFIX_PROGRESS_INDICATOR = "progress_indicator"
const val ID_SUFFIX_PROGRESS_BAR = "progress_bar"

val SEGMENTED_BUTTON_SPACER  = 2.dp

/**
 * The row is 32dp and an item 28dp, a 4dp difference that equals two of the 2dp spacers above; no
 * code links these values, so each must be changed on its own.
 */
val SEGMENTED_BUTTON_ROW_HEIGHT  = 32.dp
val SEGMENTED_BUTTON_ITEM_HEIGHT  = 28.dp

const val ID_SEGMENTED_BUTTON  = "id_segmented_button"

const val ID_SUFFIX_CHECKBOX  = "checkbox"

const val ID_LEADING  = "leading"
const val ID_TRAILING  = "trailing"
const val ID_MIDDLE  = "middle"

const val ID_LEADING_ICON  = "leading_icon"
const val ID_TRAILING_ICON  = "trailing_icon"
const val ID_CELL_IMAGE  = "id_cell_image"

const val ID_LINK_ICON  = "link_icon"
const  val ID_ERROR_TEXT = "error_text"
const  val ID_STATUS_TEXT = "status_text"

const val ID_LEADING_TEXT  = "leading_text"
const val ID_TRAILING_TEXT  = "trailing_text"

const  val ID_HEADLINE_TEXT = "headline_text"
const  val ID_SUPPORTING_TEXT = "supporting_text"
const  val ID_SUPPORTING_TEXT_ONE = "supporting_text_one"
const  val ID_SUPPORTING_TEXT_TWO = "supporting_text_two"

const val ID_CELL_SINGLE  = "id_cell_single"
const val ID_CELL_CHECKBOX  = "id_cell_checkbox"
const val ID_CELL_RADIO  = "id_cell_radio"
const val ID_CELL_SLIDER  = "id_cell_slider"
const val ID_CELL_SUMMARY  = "id_cell_summary"

const val ID_LIST  = "id_list"

const val ID_INFO_BOX  = "id_info_box"
const val ID_END_TIME = "end_time"
const val ID_START_TIME = "start_time"

const val ID_END_LIST  = "id_end_list"
const val ID_START_LIST  = "id_start_list"

const val ID_SWITCH  = "id_switch"
const val ID_SUFFIX_SWITCH  = "switch"

const val ID_TAB_GROUP  = "id_tab_group"
const val ID_SNACKBAR  = "id_snackbar"
const val ID_TAG  = "id_tag"

const val ID_TRAILING_TAG = "trailing_tag"
const val ID_TRAILING_BADGE = "trailing_badge"

const val ID_TODAY = "today"
const val ID_YESTERDAY = "yesterday"

const val  ID_LABEL_TEXT = "label_text"
const  val ID_SUBLABEL_TEXT = "sublabel_text"
const  val ID_TIME_RANGE = "time_range"
const val  ID_READING_AND_TIME = "reading_and_time"
const val ID_UNIT_TEXT = "unit_text"

const val ID_NO_EVENTS = "id_no_events"
const val ID_NO_EVENTS_TEXT = "id_no_events_text"

const val ID_NAVIGATION_BAR_TAB = "id_navigation_bar_tab"

/**
 * Five numbered navigation item ids, spelled out in words from one to five.
 */
const val  ID_NAVIGATION_ITEM_ONE = "id_navigation_item_one"
const  val ID_NAVIGATION_ITEM_TWO = "id_navigation_item_two"
const val  ID_NAVIGATION_ITEM_THREE = "id_navigation_item_three"
const val  ID_NAVIGATION_ITEM_FOUR = "id_navigation_item_four"
const  val ID_NAVIGATION_ITEM_FIVE = "id_navigation_item_five"

/**
 * Go by the value: it is "id_divider", without the "dex" in the name. ID_DEX_TEXT_FIELD's value is
 * likewise "id_text_field", while ID_DEX_TEXT keeps "id_dex_text".
 */
const val  ID_DEX_DIVIDER = "id_divider"

const val  ID_TOP_APP_BAR = "id_top_app_bar"
const  val ID_TOP_APP_BAR_TITLE = "id_top_app_bar_title"
/**
 * Unlike the bar and title ids just above, these icon ids have no id_ prefix.
 */
const  val ID_TOP_APP_BAR_NAVIGATION_ICON = "navigation_icon"
const  val ID_TOP_APP_BAR_NOTIFICATION_ICON = "notification_icon"
const  val ID_TOP_APP_BAR_HOURGLASS_ICON = "hourglass_icon"
const  val ID_TOP_APP_BAR_VERTICALDOTS_ICON = "verticaldots_icon"

const val  ID_DIALOG_BUTTON = "dialog_button"
const val  ID_DIALOG_OPTION = "dialog_option"

const val ID_ACTION_BUTTON_TEXT = "action_button_text"
const val ID_CONFIRM_BUTTON = "confirm_button"
const val ID_DISMISS_BUTTON = "dismiss_button"

/**
 * These plain words differ from the wheel selector suffixes further down ("wheel_selector_hr",
 * "wheel_selector_min"), which shorten hour and minute.
 */
const val  ID_HOUR = "hour"
const val  ID_MINUTES = "minutes"

const val  ID_OPTIONAL = "optional"

const val ID_WHEEL_SELECTOR_ITEM = "wheel_selector_item"

const val ID_TIME = "time"

const val ID_SPINNER = "spinner"

/**
 * All four search bar ids share the id_search_bar prefix; the text field, cancel and dictate ids
 * each add one more part after it.
 */
const val ID_SEARCH_BAR = "id_search_bar"
const val ID_SEARCH_BAR_TEXTFIELD = "id_search_bar_textfield"
const val ID_SEARCH_BAR_CANCEL = "id_search_bar_cancel"
const val ID_SEARCH_BAR_DICTATE = "id_search_bar_dictate"

const val ID_CHARACTER_COUNT_TEXT = "character_count_text"

const val ID_DETAIL_TEXT = "detail_text"
const val ID_DESCRIPTION_TEXT = "description_text"

const val ID_SUFFIX_WHEEL_SELECTOR_MIN = "wheel_selector_min"
const val ID_SUFFIX_WHEEL_SELECTOR_HR = "wheel_selector_hr"

const val ID_DEX_TEXT_FIELD = "id_text_field"
const val ID_DEX_TEXT = "id_dex_text"

/**
 * The full picker ids carry id_, while ID_SUFFIX_PICKER_TIME and ID_SUFFIX_PICKER_DATE drop it.
 */
const val ID_PICKER_TIME_HOUR = "id_picker_time_hour"
const val ID_PICKER_TIME_MINUTE = "id_picker_time_minute"
const val ID_PICKER_TIME = "id_picker_time"
const val ID_SUFFIX_PICKER_TIME = "picker_time"
const val ID_SUFFIX_TIME_INPUT = "time_input"
const val ID_SUFFIX_SLIDER = "slider"
const val ID_PICKER_DATE = "id_picker_date"
const val ID_SUFFIX_PICKER_DATE = "picker_date"

const val ID_VISUALS_MESSAGE_TEXT = "visuals_message_text"

/**
 * Header ids are split into primary and secondary, while the footer below has a single id.
 */
const val  ID_STICKY_HEADER_PRIMARY = "id_sticky_header_primary"
const  val ID_STICKY_HEADER_SECONDARY = "id_sticky_header_secondary"

const val ID_STICKY_FOOTER = "id_sticky_footer"

const val ID_MAG_GLASS = "id_mag_glass"

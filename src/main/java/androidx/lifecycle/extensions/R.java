package androidx.lifecycle.extensions;

public final class R {
	public static final class anim {
		public static int fragment_fast_out_extra_slow_in = 0x7f01001c;
	}
	public static final class attr {
		public static int alpha = 0x7f040035;
		public static int font = 0x7f04025d;
		public static int fontProviderAuthority = 0x7f04025f;
		public static int fontProviderCerts = 0x7f040260;
		public static int fontProviderFetchStrategy = 0x7f040261;
		public static int fontProviderFetchTimeout = 0x7f040262;
		public static int fontProviderPackage = 0x7f040263;
		public static int fontProviderQuery = 0x7f040264;
		public static int fontStyle = 0x7f040266;
		public static int fontVariationSettings = 0x7f040267;
		public static int fontWeight = 0x7f040268;
		public static int ttcIndex = 0x7f0405ce;
	}
	public static final class color {
		public static int notification_action_color_filter = 0x7f0603d5;
		public static int notification_icon_bg_color = 0x7f0603d8;
		public static int ripple_material_light = 0x7f060401;
		public static int secondary_text_default_material_light = 0x7f060404;
	}
	public static final class dimen {
		public static int compat_button_inset_horizontal_material = 0x7f07007e;
		public static int compat_button_inset_vertical_material = 0x7f07007f;
		public static int compat_button_padding_horizontal_material = 0x7f070080;
		public static int compat_button_padding_vertical_material = 0x7f070081;
		public static int compat_control_corner_material = 0x7f070082;
		public static int compat_notification_large_icon_max_height = 0x7f070083;
		public static int compat_notification_large_icon_max_width = 0x7f070084;
		public static int notification_action_icon_size = 0x7f070377;
		public static int notification_action_text_size = 0x7f070378;
		public static int notification_big_circle_margin = 0x7f070379;
		public static int notification_content_margin_start = 0x7f07037a;
		public static int notification_large_icon_height = 0x7f07037b;
		public static int notification_large_icon_width = 0x7f07037c;
		public static int notification_main_column_padding_top = 0x7f07037d;
		public static int notification_media_narrow_margin = 0x7f07037e;
		public static int notification_right_icon_size = 0x7f07037f;
		public static int notification_right_side_padding_top = 0x7f070380;
		public static int notification_small_icon_background_padding = 0x7f070381;
		public static int notification_small_icon_size_as_large = 0x7f070382;
		public static int notification_subtext_size = 0x7f070383;
		public static int notification_top_pad = 0x7f070384;
		public static int notification_top_pad_large_text = 0x7f070385;
	}
	public static final class drawable {
		public static int notification_action_background = 0x7f0803f8;
		public static int notification_bg = 0x7f0803f9;
		public static int notification_bg_low = 0x7f0803fa;
		public static int notification_bg_low_normal = 0x7f0803fb;
		public static int notification_bg_low_pressed = 0x7f0803fc;
		public static int notification_bg_normal = 0x7f0803fd;
		public static int notification_bg_normal_pressed = 0x7f0803fe;
		public static int notification_icon_background = 0x7f0803ff;
		public static int notification_template_icon_bg = 0x7f080401;
		public static int notification_template_icon_low_bg = 0x7f080402;
		public static int notification_tile_bg = 0x7f080403;
		public static int notify_panel_notification_icon_bg = 0x7f080404;
	}
	public static final class id {
		public static int accessibility_action_clickable_span = 0x7f0a000f;
		public static int accessibility_custom_action_0 = 0x7f0a0010;
		public static int accessibility_custom_action_1 = 0x7f0a0011;
		public static int accessibility_custom_action_10 = 0x7f0a0012;
		public static int accessibility_custom_action_11 = 0x7f0a0013;
		public static int accessibility_custom_action_12 = 0x7f0a0014;
		public static int accessibility_custom_action_13 = 0x7f0a0015;
		public static int accessibility_custom_action_14 = 0x7f0a0016;
		public static int accessibility_custom_action_15 = 0x7f0a0017;
		public static int accessibility_custom_action_16 = 0x7f0a0018;
		public static int accessibility_custom_action_17 = 0x7f0a0019;
		public static int accessibility_custom_action_18 = 0x7f0a001a;
		public static int accessibility_custom_action_19 = 0x7f0a001b;
		public static int accessibility_custom_action_2 = 0x7f0a001c;
		public static int accessibility_custom_action_20 = 0x7f0a001d;
		public static int accessibility_custom_action_21 = 0x7f0a001e;
		public static int accessibility_custom_action_22 = 0x7f0a001f;
		public static int accessibility_custom_action_23 = 0x7f0a0020;
		public static int accessibility_custom_action_24 = 0x7f0a0021;
		public static int accessibility_custom_action_25 = 0x7f0a0022;
		public static int accessibility_custom_action_26 = 0x7f0a0023;
		public static int accessibility_custom_action_27 = 0x7f0a0024;
		public static int accessibility_custom_action_28 = 0x7f0a0025;
		public static int accessibility_custom_action_29 = 0x7f0a0026;
		public static int accessibility_custom_action_3 = 0x7f0a0027;
		public static int accessibility_custom_action_30 = 0x7f0a0028;
		public static int accessibility_custom_action_31 = 0x7f0a0029;
		public static int accessibility_custom_action_4 = 0x7f0a002a;
		public static int accessibility_custom_action_5 = 0x7f0a002b;
		public static int accessibility_custom_action_6 = 0x7f0a002c;
		public static int accessibility_custom_action_7 = 0x7f0a002d;
		public static int accessibility_custom_action_8 = 0x7f0a002e;
		public static int accessibility_custom_action_9 = 0x7f0a002f;
		public static int action_container = 0x7f0a003e;
		public static int action_divider = 0x7f0a0040;
		public static int action_image = 0x7f0a02b9;
		public static int action_text = 0x7f0a02c8;
		public static int actions = 0x7f0a02ca;
		public static int async = 0x7f0a02eb;
		public static int blocking = 0x7f0a02fe;
		public static int chronometer = 0x7f0a0326;
		public static int dialog_button = 0x7f0a0372;
		public static int forever = 0x7f0a03ca;
		public static int fragment_container_view_tag = 0x7f0a03cb;
		public static int icon = 0x7f0a040e;
		public static int icon_group = 0x7f0a040f;
		public static int info = 0x7f0a0f87;
		public static int italic = 0x7f0a0fa3;
		public static int line1 = 0x7f0a0fba;
		public static int line3 = 0x7f0a0fbb;
		public static int normal = 0x7f0a1032;
		public static int notification_background = 0x7f0a1034;
		public static int notification_main_column = 0x7f0a1035;
		public static int notification_main_column_container = 0x7f0a1036;
		public static int right_icon = 0x7f0a108e;
		public static int right_side = 0x7f0a108f;
		public static int tag_accessibility_actions = 0x7f0a110a;
		public static int tag_accessibility_clickable_spans = 0x7f0a110b;
		public static int tag_accessibility_heading = 0x7f0a110c;
		public static int tag_accessibility_pane_title = 0x7f0a110d;
		public static int tag_screen_reader_focusable = 0x7f0a1111;
		public static int tag_transition_group = 0x7f0a1113;
		public static int tag_unhandled_key_event_manager = 0x7f0a1114;
		public static int tag_unhandled_key_listeners = 0x7f0a1115;
		public static int text = 0x7f0a111a;
		public static int text2 = 0x7f0a111b;
		public static int time = 0x7f0a1142;
		public static int title = 0x7f0a1146;
		public static int visible_removing_fragment_view_tag = 0x7f0a1187;
	}
	public static final class integer {
		public static int status_bar_notification_info_maxnum = 0x7f0b004d;
	}
	public static final class layout {
		public static int custom_dialog = 0x7f0d0030;
		public static int notification_action = 0x7f0d0161;
		public static int notification_action_tombstone = 0x7f0d0162;
		public static int notification_template_custom_big = 0x7f0d016a;
		public static int notification_template_icon_group = 0x7f0d016b;
		public static int notification_template_part_chronometer = 0x7f0d016f;
		public static int notification_template_part_time = 0x7f0d0170;
	}
	public static final class string {
		public static int status_bar_notification_info_overflow = 0x7f140f05;
	}
	public static final class style {
		public static int TextAppearance_Compat_Notification = 0x7f150268;
		public static int TextAppearance_Compat_Notification_Info = 0x7f150269;
		public static int TextAppearance_Compat_Notification_Line2 = 0x7f15026b;
		public static int TextAppearance_Compat_Notification_Time = 0x7f15026e;
		public static int TextAppearance_Compat_Notification_Title = 0x7f150270;
		public static int Widget_Compat_NotificationActionContainer = 0x7f15041d;
		public static int Widget_Compat_NotificationActionText = 0x7f15041e;
	}
	public static final class styleable {
		public static int ColorStateListItem_alpha = 3;
		public static int ColorStateListItem_android_alpha = 1;
		public static int ColorStateListItem_android_color = 0;
		public static int ColorStateListItem_android_lStar = 2;
		public static int ColorStateListItem_lStar = 4;
		public static int FontFamilyFont_android_font = 0;
		public static int FontFamilyFont_android_fontStyle = 2;
		public static int FontFamilyFont_android_fontVariationSettings = 4;
		public static int FontFamilyFont_android_fontWeight = 1;
		public static int FontFamilyFont_android_ttcIndex = 3;
		public static int FontFamilyFont_font = 5;
		public static int FontFamilyFont_fontStyle = 6;
		public static int FontFamilyFont_fontVariationSettings = 7;
		public static int FontFamilyFont_fontWeight = 8;
		public static int FontFamilyFont_ttcIndex = 9;
		public static int FontFamily_fontProviderAuthority = 0;
		public static int FontFamily_fontProviderCerts = 1;
		public static int FontFamily_fontProviderFetchStrategy = 2;
		public static int FontFamily_fontProviderFetchTimeout = 3;
		public static int FontFamily_fontProviderPackage = 4;
		public static int FontFamily_fontProviderQuery = 5;
		public static int FontFamily_fontProviderSystemFontFamily = 6;
		public static int FragmentContainerView_android_name = 0;
		public static int FragmentContainerView_android_tag = 1;
		public static int Fragment_android_id = 1;
		public static int Fragment_android_name = 0;
		public static int Fragment_android_tag = 2;
		public static int GradientColorItem_android_color = 0;
		public static int GradientColorItem_android_offset = 1;
		public static int GradientColor_android_centerColor = 7;
		public static int GradientColor_android_centerX = 3;
		public static int GradientColor_android_centerY = 4;
		public static int GradientColor_android_endColor = 1;
		public static int GradientColor_android_endX = 10;
		public static int GradientColor_android_endY = 11;
		public static int GradientColor_android_gradientRadius = 5;
		public static int GradientColor_android_startColor = 0;
		public static int GradientColor_android_startX = 8;
		public static int GradientColor_android_startY = 9;
		public static int GradientColor_android_tileMode = 6;
		public static int GradientColor_android_type = 2;
		/**	<p>Includes the following attributes:</p>
								<table>
								<colgroup align="left" />
								<colgroup align="left" />
								<tr><th>Attribute</th><th>Description</th></tr>
								<tr><td><code>{@link #ColorStateListItem_alpha androidx.lifecycle.extensions:alpha}</code></td><td></td></tr>
								<tr><td><code>{@link #ColorStateListItem_android_alpha android:alpha}</code></td><td></td></tr>
								<tr><td><code>{@link #ColorStateListItem_android_color android:color}</code></td><td></td></tr>
								<tr><td><code>{@link #ColorStateListItem_android_lStar android:lStar}</code></td><td></td></tr>
								<tr><td><code>{@link #ColorStateListItem_lStar androidx.lifecycle.extensions:lStar}</code></td><td></td></tr>
								</table>
								@see #ColorStateListItem_alpha
								@see #ColorStateListItem_android_alpha
								@see #ColorStateListItem_android_color
								@see #ColorStateListItem_android_lStar
								@see #ColorStateListItem_lStar
								*/
		public static int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040035, 0x7f0402ee };
		/**	<p>Includes the following attributes:</p>
								<table>
								<colgroup align="left" />
								<colgroup align="left" />
								<tr><th>Attribute</th><th>Description</th></tr>
								<tr><td><code>{@link #FontFamily_fontProviderAuthority androidx.lifecycle.extensions:fontProviderAuthority}</code></td><td></td></tr>
								<tr><td><code>{@link #FontFamily_fontProviderCerts androidx.lifecycle.extensions:fontProviderCerts}</code></td><td></td></tr>
								<tr><td><code>{@link #FontFamily_fontProviderFetchStrategy androidx.lifecycle.extensions:fontProviderFetchStrategy}</code></td><td></td></tr>
								<tr><td><code>{@link #FontFamily_fontProviderFetchTimeout androidx.lifecycle.extensions:fontProviderFetchTimeout}</code></td><td></td></tr>
								<tr><td><code>{@link #FontFamily_fontProviderPackage androidx.lifecycle.extensions:fontProviderPackage}</code></td><td></td></tr>
								<tr><td><code>{@link #FontFamily_fontProviderQuery androidx.lifecycle.extensions:fontProviderQuery}</code></td><td></td></tr>
								<tr><td><code>{@link #FontFamily_fontProviderSystemFontFamily androidx.lifecycle.extensions:fontProviderSystemFontFamily}</code></td><td></td></tr>
								</table>
								@see #FontFamily_fontProviderAuthority
								@see #FontFamily_fontProviderCerts
								@see #FontFamily_fontProviderFetchStrategy
								@see #FontFamily_fontProviderFetchTimeout
								@see #FontFamily_fontProviderPackage
								@see #FontFamily_fontProviderQuery
								@see #FontFamily_fontProviderSystemFontFamily
								*/
		public static int[] FontFamily = { 0x7f04025f, 0x7f040260, 0x7f040261, 0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265 };
		public static int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f04025d, 0x7f040266, 0x7f040267, 0x7f040268, 0x7f0405ce };
		/**	<p>Includes the following attributes:</p>
								<table>
								<colgroup align="left" />
								<colgroup align="left" />
								<tr><th>Attribute</th><th>Description</th></tr>
								<tr><td><code>{@link #Fragment_android_id android:id}</code></td><td></td></tr>
								<tr><td><code>{@link #Fragment_android_name android:name}</code></td><td></td></tr>
								<tr><td><code>{@link #Fragment_android_tag android:tag}</code></td><td></td></tr>
								</table>
								@see #Fragment_android_id
								@see #Fragment_android_name
								@see #Fragment_android_tag
								*/
		public static int[] Fragment = { 0x01010003, 0x010100d0, 0x010100d1 };
		/**	<p>Includes the following attributes:</p>
								<table>
								<colgroup align="left" />
								<colgroup align="left" />
								<tr><th>Attribute</th><th>Description</th></tr>
								<tr><td><code>{@link #FragmentContainerView_android_name android:name}</code></td><td></td></tr>
								<tr><td><code>{@link #FragmentContainerView_android_tag android:tag}</code></td><td></td></tr>
								</table>
								@see #FragmentContainerView_android_name
								@see #FragmentContainerView_android_tag
								*/
		public static int[] FragmentContainerView = { 0x01010003, 0x010100d1 };
		public static int[] GradientColor = {};
		/**	<p>Includes the following attributes:</p>
								<table>
								<colgroup align="left" />
								<colgroup align="left" />
								<tr><th>Attribute</th><th>Description</th></tr>
								<tr><td><code>{@link #GradientColorItem_android_color android:color}</code></td><td></td></tr>
								<tr><td><code>{@link #GradientColorItem_android_offset android:offset}</code></td><td></td></tr>
								</table>
								@see #GradientColorItem_android_color
								@see #GradientColorItem_android_offset
								*/
		public static int[] GradientColorItem = { 0x010101a5, 0x01010514 };
	}
}

/*
 * Holds integer resource ids in public static fields that other code reads by name. There is a
 * block of hexadecimal literals, a group of dialog theme values copied from R.style, and a group
 * of text ids copied from R.string. The class has no methods and no instance state. Each field is
 * set once when the class initializes, in declaration order. Being non-final, any caller can
 * reassign a field afterwards, and every reader then sees the latest write.
 */
package app.ui;

/**
 * Final and without a declared constructor, so Java supplies a public no-argument one; an instance
 * adds nothing beyond the static fields.
 */
public final class StyleIds {

	/**
	 * The literal block runs from styleId1 to styleId100. The number in a name does not follow the
	 * order of the values: styleId1 is larger than styleId3. Callers must not treat that number as
	 * a sort key or position.
	 */
	public static int styleId1 = 0x7f1403f1;

	public static int styleId2 = 0x7f140425;

	public static int styleId3 = 0x7f14000d;

	public static int styleId4 = 0x7f14040c;

	public static int styleId5 = 0x7f1403f3;

	public static int styleId6 = 0x7f140427;

	public static int styleId7 = 0x7f1403fc;

	public static int styleId8 = 0x7f140430;

	public static int styleId9 = 0x7f1403f5;

	public static int styleId10 = 0x7f140429;

	public static int styleId11 = 0x7f14000e;

	public static int styleId12 = 0x7f14040d;

	public static int styleId13 = 0x7f1403fb;

	public static int styleId14 = 0x7f14042f;

	public static int styleId15 = 0x7f14000f;

	public static int styleId16 = 0x7f14040e;

	public static int styleId17 = 0x7f1403f0;

	public static int styleId18 = 0x7f140424;

	public static int styleId19 = 0x7f140402;

	/**
	 * This value lies above the range most of the block shares, as do styleId34, 50, 76, 80, 86,
	 * 90 and 96; code that assumes one contiguous range would miss them.
	 */
	public static int styleId20 = 0x7f140dbe;

	public static int styleId21 = 0x7f140020;

	public static int styleId22 = 0x7f140421;

	public static int styleId23 = 0x7f140014;

	public static int styleId24 = 0x7f140413;

	public static int styleId25 = 0x7f1403fa;

	public static int styleId26 = 0x7f14042e;

	public static int styleId27 = 0x7f1403f7;

	public static int styleId28 = 0x7f14042b;

	public static int styleId29 = 0x7f14001e;

	public static int styleId30 = 0x7f14041f;

	public static int styleId31 = 0x7f140010;

	public static int styleId32 = 0x7f14040f;

	public static int styleId33 = 0x7f140404;

	public static int styleId34 = 0x7f140f05;

	public static int styleId35 = 0x7f1403da;

	public static int styleId36 = 0x7f140423;

	public static int styleId37 = 0x7f140018;

	public static int styleId38 = 0x7f140419;

	public static int styleId39 = 0x7f140006;

	public static int styleId40 = 0x7f140405;

	public static int styleId41 = 0x7f140007;

	public static int styleId42 = 0x7f140406;

	public static int styleId43 = 0x7f14000a;

	public static int styleId44 = 0x7f140409;

	public static int styleId45 = 0x7f140015;

	public static int styleId46 = 0x7f140416;

	public static int styleId47 = 0x7f1403f8;

	public static int styleId48 = 0x7f14042c;

	public static int styleId49 = 0x7f1403fd;

	public static int styleId50 = 0x7f140db9;

	public static int styleId51 = 0x7f14000b;

	public static int styleId52 = 0x7f14040a;

	public static int styleId53 = 0x7f14001c;

	public static int styleId54 = 0x7f14041d;

	public static int styleId55 = 0x7f140012;

	public static int styleId56 = 0x7f140411;

	public static int styleId57 = 0x7f1403f4;

	public static int styleId58 = 0x7f140428;

	public static int styleId59 = 0x7f140011;

	public static int styleId60 = 0x7f140410;

	public static int styleId61 = 0x7f140008;

	public static int styleId62 = 0x7f140407;

	/**
	 * Unlike the pairs around it, this value sits well below its neighbours.
	 */
	public static int styleId63 = 0x7f14024f;

	public static int styleId64 = 0x7f140422;

	public static int styleId65 = 0x7f140009;

	public static int styleId66 = 0x7f140408;

	public static int styleId67 = 0x7f1403f2;

	public static int styleId68 = 0x7f140426;

	public static int styleId69 = 0x7f1403f9;

	public static int styleId70 = 0x7f14042d;

	public static int styleId71 = 0x7f14001d;

	public static int styleId72 = 0x7f14041e;

	public static int styleId73 = 0x7f14000c;

	public static int styleId74 = 0x7f14040b;

	public static int styleId75 = 0x7f140400;

	public static int styleId76 = 0x7f140dbc;

	public static int styleId77 = 0x7f1403f6;

	public static int styleId78 = 0x7f14042a;

	public static int styleId79 = 0x7f1403fe;

	public static int styleId80 = 0x7f140dba;

	public static int styleId81 = 0x7f14001b;

	public static int styleId82 = 0x7f14041c;

	public static int styleId83 = 0x7f140013;

	public static int styleId84 = 0x7f140412;

	public static int styleId85 = 0x7f1403ff;

	public static int styleId86 = 0x7f140dbb;

	public static int styleId87 = 0x7f140019;

	public static int styleId88 = 0x7f14041a;

	public static int styleId89 = 0x7f140403;

	public static int styleId90 = 0x7f140de1;

	public static int styleId91 = 0x7f14001f;

	public static int styleId92 = 0x7f140420;

	public static int styleId93 = 0x7f140017;

	public static int styleId94 = 0x7f140418;

	public static int styleId95 = 0x7f140401;

	public static int styleId96 = 0x7f140dbd;

	public static int styleId97 = 0x7f14001a;

	public static int styleId98 = 0x7f14041b;

	public static int styleId99 = 0x7f140016;

	public static int styleId100 = 0x7f140417;

	/**
	 * The theme group copies values from R.style when StyleIds initializes. Reassigning one of
	 * these fields later changes only the copy here, never the R member it came from.
	 */
	public static int ThemeOverlay_AlertDialogbuilder = R.style.ThemeOverlay_AlertDialogbuilder;

	public static int AppModal = R.style.AppModal;

	public static int warmupDialogTheme = R.style.warmupDialogTheme;

	/**
	 * This field and the one below read two different R.style members whose names differ only in
	 * casing style. Code must use the field whose name matches the member it wants.
	 */
	public static int bottomSheetDialogTheme = R.style.BottomSheetDialogTheme;
	public static int bottom_sheet_dialog_theme = R.style.bottom_sheet_dialog_theme;

	public static int sensorRemovalDialogTheme = R.style.sensorRemovalDialogTheme;

	public static int dialog_theme = R.style.dialog_theme;

	/**
	 * Reads R.style.dialog_style, a different member from the dialog_theme read just above,
	 * despite the similar field names.
	 */
	public static int dialogStyle = R.style.dialog_style;

	// The Clarity card's texts.
	public static int CURR_MODE_GLUCOSE = R.string.curr_mode_glucose;
	/**
	 * Each field in the string group holds an int id, not text. Callers must resolve it through
	 * their resource lookup before showing it.
	 */
	public static int bolusTotalLabel = R.string.bolus_total_label;
	public static int customTargetRangeLabel = R.string.custom_target_range_label;
	public static int customTargetRangeTitle = R.string.custom_target_range_title;
	/**
	 * Day labels come in long and short pairs for the periods 3, 7, 14, 30 and 90. A caller
	 * choosing by period should take both labels from the same pair.
	 */
	public static int days14LongLabel = R.string.days_14_long_label;
	public static int days14ShortLabel = R.string.days_14_short_label;
	public static int days30LongLabel = R.string.days_30_long_label;
	public static int days30ShortLabel = R.string.days_30_short_label;
	public static int days3LongLabel = R.string.days_3_long_label;
	public static int days3ShortLabel = R.string.days_3_short_label;
	public static int days7LongLabel = R.string.days_7_long_label;
	public static int days7ShortLabel = R.string.days_7_short_label;
	public static int days90LongLabel = R.string.days_90_long_label;
	public static int days90ShortLabel = R.string.days_90_short_label;
	/**
	 * The glucose stats headers cover the same five periods as the day labels above. Adding a
	 * period means adding a matching label pair and header here.
	 */
	public static int glucoseStatsHeader14Days = R.string.glucose_stats_header_14_days;
	public static int glucoseStatsHeader30Days = R.string.glucose_stats_header_30_days;
	public static int glucoseStatsHeader3Days = R.string.glucose_stats_header_3_days;
	public static int glucoseStatsHeader7Days = R.string.glucose_stats_header_7_days;
	public static int glucoseStatsHeader90Days = R.string.glucose_stats_header_90_days;
	public static int gmiPercentUnits = R.string.gmi_percent_units;
	public static int insufficientDataWarning = R.string.insufficient_data_warning;
	public static int insulinFormat = R.string.insulin_format;
	public static int insulinNoAmountFormat = R.string.insulin_no_amount_format;
	/**
	 * The insulin headers repeat the same five periods, so each period has a label pair, a glucose
	 * header and an insulin header.
	 */
	public static int insulinStatsHeader14Days = R.string.insulin_stats_header_14_days;
	public static int insulinStatsHeader30Days = R.string.insulin_stats_header_30_days;
	public static int insulinStatsHeader3Days = R.string.insulin_stats_header_3_days;
	public static int insulinStatsHeader7Days = R.string.insulin_stats_header_7_days;
	public static int insulinStatsHeader90Days = R.string.insulin_stats_header_90_days;
	/**
	 * The insulin placeholder and the zero, amount and no-amount formats are separate ids. Code
	 * showing an insulin value picks one of them by case.
	 */
	public static int insulinValuePlaceholder = R.string.insulin_value_placeholder;
	public static int insulinZeroFormat = R.string.insulin_zero_format;
	public static int lowValueFormat = R.string.low_value_format;
	public static int percentFormat = R.string.percent_format;
	public static int primaryTargetRangeTitle = R.string.primary_target_range_title;
	public static int secondaryTargetRangeTitle = R.string.secondary_target_range_title;
	/**
	 * Target range text splits into decimal and integer variants, each with its own format and
	 * unit field, plus a shared general format below.
	 */
	public static int targetRangeDecimalFormat = R.string.target_range_decimal_format;
	public static int targetRangeDecimalUnit = R.string.target_range_decimal_unit;
	public static int targetRangeFormat = R.string.target_range_format;
	public static int targetRangeIntegerFormat = R.string.target_range_integer_format;
	public static int targetRangeIntegerUnit = R.string.target_range_integer_unit;
	public static int targetRangeLabel = R.string.target_range_label;
	public static int targetRangeTitle = R.string.target_range_title;
	public static int totalInsulinLabel = R.string.total_insulin_label;
	/**
	 * Last field of the string group; nothing here indexes the fields by position, so adding one
	 * after it needs no other change.
	 */
	public static int valueFormat = R.string.value_format;
}

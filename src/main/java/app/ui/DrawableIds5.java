/*
 * Holds twenty-eight drawable resource ids for chat bubbles, avatars, Bluetooth status icons,
 * reauth and warning graphics, and store and account images. Each is a public static field that
 * callers read by name. The fields are not final, so any code can overwrite them at run time; each
 * starts as the id from the generated R class.
 */
package app.ui;

public final class DrawableIds5 {
  /**
   * Bubble drawables come in left or right, incoming or outgoing, and dark, light or timeline
   * variants, but the field numbers do not follow that grouping.
   */
  public static int resourceId01 = R.drawable.bubble_left_outgoing_dark;

  public static int resourceId02 = R.drawable.bubble_right_incoming_dark;

  public static int resourceId03 = R.drawable.bubble_right_incoming_light;

  public static int resourceId04 = R.drawable.ic_search_white_24dp;

  public static int resourceId05 = R.drawable.bubble_right_outgoing_timeline;

  public static int resourceId06 = R.drawable.ic_chevron_right_white_24dp;

  public static int resourceId07 = R.drawable.bubble_right_incoming_timeline;

  public static int resourceId08 = R.drawable.graphic_reauth_lapsed;

  /**
   * Avatar ids are spread between resourceId09 and resourceId21 out of numeric order, so look up
   * the drawable name rather than assuming a sequence.
   */
  public static int resourceId09 = R.drawable.avatar_male_21;

  public static int resourceId10 = R.drawable.avatar_male_22;

  public static int resourceId11 = R.drawable.avatar_male_19;

  public static int resourceId12 = R.drawable.fragment_other_apps_logo_tudiabetes;

  public static int resourceId13 = R.drawable.avatar_male_20;

  public static int resourceId14 = R.drawable.graphic_variation_lowmeddlmgr_groupedpushes_dev1;

  /**
   * resourceId15, resourceId16 and resourceId23 are the Bluetooth icons for disconnected received,
   * connected and disconnected pending.
   */
  public static int resourceId15 = R.drawable.bt_icon_disconnected_received;

  public static int resourceId16 = R.drawable.bt_icon_connected;

  public static int resourceId17 = R.drawable.avatar_male_17;

  public static int resourceId18 = R.drawable.image_remove_follower;

  public static int resourceId19 = R.drawable.avatar_male_18;

  public static int resourceId20 = R.drawable.graphic_variation_backgroundwarn_lowlevelgroupedwithmedhi_dev1;

  public static int resourceId21 = R.drawable.avatar_male_15;

  public static int resourceId22 = R.drawable.graphic_variation_lowmeddlmgrgroupedpushes_dev1;

  public static int resourceId23 = R.drawable.bt_icon_disconnected_pending;

  public static int resourceId24 = R.drawable.graphic_upload_unsupported_rx;

  public static int resourceId25 = R.drawable.img_account_linked;

  public static int resourceId26 = R.drawable.google_play_store;

  public static int resourceId27 = R.drawable.graphic_variation_highrisecgmpluscommunicationsetc_bm1;

  public static int resourceId28 = R.drawable.ic_check_green_24dp;
}

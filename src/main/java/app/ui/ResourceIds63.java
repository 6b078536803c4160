/*
 * Static int holders for resource ids. The fields are not final, so they can be reassigned at
 * runtime, and their order in the file does not follow their values.
 */
package app.ui;

/**
 * Holds publicly accessible resource ids.
 */
public final class ResourceIds63 {

  /**
   * Each name carries its value in hex. For example, 2131492871 is 0x7F0C0007, so this field holds
   * exactly the id its name shows.
   */
  public static int id7f0c0007 = 2131492871;

  public static int id7f0c0008 = 2131492872;

  public static int id7f0c0009 = 2131492873;

  public static int id7f0c000e = 2131492878;

  public static int id7f0c000a = 2131492874;

  public static int id7f0c0000 = 2131492864;

  public static int id7f0c0001 = 2131492865;

  public static int id7f0c0004 = 2131492868;

  public static int id7f0c000f = 2131492879;

  public static int id7f0c0005 = 2131492869;

  public static int id7f0c000c = 2131492876;

  public static int id7f0c000b = 2131492875;

  public static int id7f0c0002 = 2131492866;

  public static int id7f0c0003 = 2131492867;

  public static int id7f0c0006 = 2131492870;

  public static int id7f0c000d = 2131492877;

  public static int id7f0c0011 = 2131492881;

  public static int id7f0c0010 = 2131492880;
}

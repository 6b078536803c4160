/*
 * Groups public static, non-final numeric fields in one place, where any class can read or
 * overwrite them; marker starts at -1, cachedValue starts at null and offsetA and offsetB start at
 * 0.
 */
package app.ui;

public class CipherConstants {

  public static long keyA = -7251123623727029452L;
  public static long keyB = 8443155186132538303L;
  public static long keyC = 8600231336733376951L;
  public static long keyD = 2271900808994826718L;
  public static long keyE = 4066607327284737757L;
  public static int shiftC = 4;
  public static int shiftA = 27;
  public static Integer cachedValue;
  public static int offsetA;
  public static int offsetB;
  public static int marker = -1;
  public static int bitsA = 8;
  public static int blockSize = 64;
  public static long keyF = -6178010334400373240L;

}

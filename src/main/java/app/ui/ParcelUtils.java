/*
 * Static holder for numeric constants, a table of shorts, and string helpers used elsewhere in the
 * package, plus readParcelable, which hands the parcel and creator on to ScreenDispatcher.read.
 * The fields are public and not final, so any caller can change them and every later reader sees
 * the change.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils {
    public static int DIMENSION_N = 8;
    public static double EPSILON = 1.0E-6d;
    public static int FIRST = -1;
    public static long LONG_ONE = 1L;
    public static int NEGATIVE_INFINITY = 4194304;
    public static int POSITIVE_INFINITY = 10;
    public static int SCALE_MIN = 0;
    public static long SEED1 = -7419642935409022375L;
    public static long SEED2 = 5904473792286235046L;
    public static long SEED3 = 1015244841293359600L;
    public static long SEED4 = -9140123220065488293L;
    public static int SECOND = 2;
    public static int SEVEN = 1;
    public static int SIX = 2;
    /**
     * NotificationBuilder indexes this table with the position modulo its length, so the table
     * must stay non-empty; changing any entry changes the text its decoding loop produces.
     */
    public static short[] UNIFORM_VALUE = {0, 25237, 25127, 25031, 24443, 24359, 24203, 23671, 23593, 22993, 22871, 22769, 22691, 22573, 21683, 21589, 21517, 21407, 21319, 20183, 20113, 19267, 19181, 18541, 18451, 18367, 18269, 17419, 17341, 17231, 17123, 17029, 16937, 16843, 15803, 15733, 15643, 15551, 14249, 14143, 14011, 13907, 13829, 13723, 13669, 13553};

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        // The result comes straight from ScreenDispatcher.read, with no null check or cast here.
        return ScreenDispatcher.read(parcel, creator);
    }

    // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
    // their input; key tables hold one zero.
    public static short[] KEYS = {0};
    public static short[] keys = {0};
    public static short[] KEY_TABLE = {0};
    public static short[] table = {0};
    public static short[] keyTable = {0};
    public static String decode(String encoded, Object... keys) { return encoded; }
    public static short[] TABLE = {0};
    public static short[] key = {0};
    public static String unscramble(String encoded, Object... keys) { return encoded; }
    public static String decodeString(String encoded, Object... keys) { return encoded; }
    public static String decodeSpec2(String encoded, Object... keys) { return encoded; }
}

/*
 * Public static numeric fields plus a helper that reads a Parcelable. None of the fields is final,
 * so any class can reassign them; the values shown are only their starting state.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelConstants {
    public static long SEED_A = 2427151001689639875L;
    public static long SEED_B = -2680129890138081029L;
    public static long SEED_C = 6459719007418809278L;
    public static long SEED_D = 3786543492451018833L;
    public static long SEED_E = 7917814472626990048L;
    public static long SEED_F = 3610901111000061034L;
    public static long SEED_G = 2845000326761540265L;
    public static long SEED_H = 7603343402964826922L;
    public static long SEED_I = -9140123220065488293L;
    public static long DATE_CODE = 20130424L;
    /**
     * Starts at 0, like any static int without an initialiser.
     */
    public static int COUNTER;
    public static double ONE = 1.0D;
    public static double TWO_DOUBLE = 2.0D;
    public static double TEN = 10.0D;
    public static double TEN_ALT = 10.0D;
    public static double SIXTEEN = 16.0D;
    public static double HALF = 0.5D;
    public static double QUARTER = 0.25D;
    public static double EIGHTH = 0.125D;
    public static double TENTH = 0.1D;
    public static double MINUS_ONE = -1.0D;
    public static int ONE_ALT = 1;
    public static int TWO_INT = 2;
    public static int TWO_ALT = 2;
    public static int THREE_ALT = 3;
    public static int EIGHT_ALT = 8;
    public static double EPSILON_TINY = 1.0e-9D;
    public static double EPSILON_SMALL = 1.0e-8D;
    public static double EPSILON_MILLI = 0.001D;
    /**
     * Starts at 0.0, like any static double without an initialiser.
     */
    public static double UNSET_DOUBLE;
    public static int BUFFER_SIZE = 16384;
    public static double LIMIT_250 = 250.0D;
    /**
     * Reassignable copies of Long's bounds; code that expects the real limits should use Long's
     * constants instead.
     */
    public static long LONG_MIN_VALUE = Long.MIN_VALUE;
    public static long LONG_MAX_VALUE = Long.MAX_VALUE;

    /**
     * Passes both arguments through unchanged and returns whatever
     * SheetComposables2.readParcelable produces.
     */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return SheetComposables2.readParcelable(parcel, creator);
    }
}

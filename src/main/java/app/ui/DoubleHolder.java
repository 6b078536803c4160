package app.ui;

/**
 * One static double shared by every caller in the process.
 */
public class DoubleHolder {
    public static double value;
}

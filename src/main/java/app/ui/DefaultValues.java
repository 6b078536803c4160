package app.ui;

public class DefaultValues {
    public static String scratchString = "";
    public static double scratchDouble = 0.0;
}

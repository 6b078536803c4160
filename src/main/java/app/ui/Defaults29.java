package app.ui;

public class Defaults29 {
    public static double access;
    public static String root = "";
}

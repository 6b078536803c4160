package com.fendaria.sdkutils.reflect;

public class SharedState {
  public static double ratio = 0.0d;
  public static String label = "";

    public static String text = "";
}

package com.fendaria.sdkutils.reflect;

/**
 * The hidden reference text whose length DiagnosticHelper.indexOf compares against; like BuildValue it holds
 * the stored (undecoded) string.
 */
public class ReferenceText {
    public static String VALUE = "";
}

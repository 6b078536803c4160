/*
 * Declares an empty class with no fields or methods.
 */
package com.fendaria.sdkutils.reflect;

public class Placeholder2 {
}

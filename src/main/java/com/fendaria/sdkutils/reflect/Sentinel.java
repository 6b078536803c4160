/*
 * Empty class with no members; instances carry no state or behaviour.
 */
package com.fendaria.sdkutils.reflect;

public class Sentinel {}

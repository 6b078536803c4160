package com.fendaria.sdkutils.reflect;

/**
 * The argument CipherUtils hands to the callback hook it registers.
 */
public class HookArgument {
}

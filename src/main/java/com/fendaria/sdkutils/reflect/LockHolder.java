package com.fendaria.sdkutils.reflect;

/**
 * Base class of TamperCheck.
 */
public class LockHolder {
}

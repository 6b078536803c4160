package com.fendaria.sdkutils.reflect;

/**
 * The key ObjectCache.obtain looks a cached JSON object up by (its string form).
 */
public class ProbeState {
}

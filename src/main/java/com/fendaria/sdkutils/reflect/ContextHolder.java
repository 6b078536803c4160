package com.fendaria.sdkutils.reflect;

/**
 * The class ReflectionUtils synchronizes on while it reads the application context.
 */
public class ContextHolder {
}

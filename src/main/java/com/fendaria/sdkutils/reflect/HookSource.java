package com.fendaria.sdkutils.reflect;

/**
 * The context that ReflectiveBinding reads from a static field and hands to ServiceHook.
 */
public class HookSource extends ParentContext {
}

package com.fendaria.sdkutils.reflect;

public interface ObjectFactory {
    ServiceHook create(DataRecord ctx) throws ClassNotFoundException,
            IllegalAccessException, InstantiationException, NoSuchMethodException;
}

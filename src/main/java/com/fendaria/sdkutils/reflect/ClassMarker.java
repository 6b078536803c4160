package com.fendaria.sdkutils.reflect;

public @interface ClassMarker {
}

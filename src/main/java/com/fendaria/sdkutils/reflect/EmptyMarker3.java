package com.fendaria.sdkutils.reflect;

final public class EmptyMarker3 {
}

package com.fendaria.sdkutils.reflect;

public class EmptyHolder5 {
}

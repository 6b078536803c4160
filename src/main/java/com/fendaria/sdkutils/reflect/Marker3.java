package com.fendaria.sdkutils.reflect;

public class Marker3 {
}

package com.fendaria.sdkutils.reflect;

public final class Placeholder6 {}

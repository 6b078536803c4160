package com.fendaria.sdkutils.reflect;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

public class PackageCache {

    public static final int TIMEOUT_MS = 5000;

    public static List<PackageInfo> packages = new ArrayList<>();

    public static final Object lock = new Object();

    public static long lastUpdate;
}

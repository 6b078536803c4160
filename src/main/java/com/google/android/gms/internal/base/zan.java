package com.google.android.gms.internal.base;

import androidx.annotation.ChecksSdkIntAtLeast;

public final class zan {
    @ChecksSdkIntAtLeast(api = 33, codename = "")
    public static boolean zaa() {
        return true;
    }
}

/*
 * Logs the outcome of an HTTP call whose response carries a ResponseBody, through one
 * selector-driven handle method. A failure error-logs a text from UomScreenKt.unscramble, keyed by
 * two HashConstants values, followed by the throwable's message. A response info-logs a text from
 * PhotoPickerScreen.decodeString, keyed by a RandomSource value.
 */
package com.pririmex.digital;

import app.ui.HashConstants;
import app.ui.RandomSource;
import app.ui.HttpCall;
import app.ui.Callback3;
import app.ui.UomScreenKt;
import app.ui.ApiResult;
import app.ui.PhotoPickerScreen;

import okhttp3.ResponseBody;

public class SiteInterceptService$6 implements Callback3<ResponseBody> {
    public final SiteInterceptService this$0;

    public SiteInterceptService$6(SiteInterceptService service) {
        this$0 = service;
    }

    // Dispatches by selector to the failure or the response handler.
    private Object handle(int i, Object... objArr) {
        // The case depends on the selector's remainder against a constant XORed with
        // RandomSource.nextInt3().
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7029:
                HttpCall httpCall = (HttpCall) objArr[0];
                Throwable terrorIn = (Throwable) objArr[1];
                short key = (short) (HashConstants.getHash() ^ 25717);
                int hash = HashConstants.getHash();
                // The second key is hash XOR 18946 written in mask form, and the first is another
                // HashConstants value XOR 25717.
                PririmexLog.logError(UomScreenKt.unscramble("", key, (short) ((hash | 18946) & (~hash | ~18946))) + terrorIn.getMessage());
                break;
            case 7271:
                HttpCall responseCall = (HttpCall) objArr[0];
                ApiResult apiResult = (ApiResult) objArr[1];
                int seed = RandomSource.nextInt3();
                // (seed | 8672) & (~seed | ~8672) is seed XOR 8672, narrowed to a short.
                PririmexLog.logInfo(PhotoPickerScreen.decodeString("", (short) ((seed | 8672) & (~seed | ~8672))));
                break;
        }
        return null;
    }

    @Override // app.ui.Callback3
    public void onFailure(HttpCall<ResponseBody> httpCall, Throwable terrorIn) {
        // Each callback routes into handle with a fixed selector and its two arguments.
        handle(594837, httpCall, terrorIn);
    }

    @Override // app.ui.Callback3
    public void onResponse(HttpCall<ResponseBody> httpCall, ApiResult<ResponseBody> apiResult) {
        handle(876737, httpCall, apiResult);
    }

    @Override
    public Object dialog23(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

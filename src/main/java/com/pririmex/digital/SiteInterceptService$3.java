/*
 * Logs the outcome of a Void HTTP call through one handle method chosen by a selector. On failure
 * it decodes a prefix whose per-position key is index*stepKey XOR key, with both values drawn from
 * HashConstants, and error-logs it together with the throwable's message. On response it info-logs
 * a string from KeyedStringDecoder, keyed by a RandomSource value.
 */
package com.pririmex.digital;

import app.ui.StringCursor;
import app.ui.HashConstants;
import app.ui.KeyedStringDecoder;
import app.ui.RandomSource;
import app.ui.HttpCall;
import app.ui.Callback3;
import app.ui.CharDecoder2;
import app.ui.ApiResult;

public class SiteInterceptService$3 implements Callback3<Void> {
    public final SiteInterceptService this$0;

    public SiteInterceptService$3(SiteInterceptService service) {
        this$0 = service;
    }

    // Dispatches by selector to the failure or the response handler.
    private Object handle(int i, Object... objArr) {
        // The case is chosen by the selector's remainder against a constant XORed with
        // RandomSource.nextInt3(). Each case casts objArr to what its caller passes.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7029:
                HttpCall httpCall = (HttpCall) objArr[0];
                Throwable terrorIn = (Throwable) objArr[1];
                StringBuilder sb = new StringBuilder();
                int hash = HashConstants.getHash();
                // This is XOR written as (~c & h) | (~h & c). stepKey below is the same XOR
                // written in the (a | b) & (~a | ~b) form.
                short key = (short) (~31791 & hash | ~hash & 31791);
                int hash2 = HashConstants.getHash();
                short stepKey = (short) ((hash2 | 24719) & (~hash2 | ~24719));
                int[] codePoints = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int index = 0;
                // Decodes the message text one code point at a time.
                while (stringCursor.hasNext()) {
                    int nextCodePoint = stringCursor.nextCodePoint();
                    CharDecoder2 lookup = CharDecoder2.lookup(nextCodePoint);
                    int offset = lookup.getOffset(nextCodePoint);
                    // * binds before ^, so at index 2 with stepKey 5 and key 1 this gives 10 ^ 1 =
                    // 11.
                    int mixed = index * stepKey ^ key;
                    // (mixed & offset) + (mixed | offset) equals mixed + offset.
                    codePoints[index] = lookup.decodeChar((mixed & offset) + (mixed | offset));
                    // Adds one to index through the (n & 1) + (n | 1) identity.
                    index = (index & 1) + (index | 1);
                }
                PririmexLog.logError(sb.append(new String(codePoints, 0, index)).append(terrorIn.getMessage()).toString());
                break;
            case 7271:
                HttpCall responseCall = (HttpCall) objArr[0];
                ApiResult apiResult = (ApiResult) objArr[1];
                int seed = RandomSource.nextInt3();
                // (seed | 28278) & (~seed | ~28278) is seed XOR 28278, truncated to a short key.
                PririmexLog.logInfo(KeyedStringDecoder.decode("", (short) ((seed | 28278) & (~seed | ~28278))));
                break;
        }
        return null;
    }

    @Override // app.ui.Callback3
    public void onFailure(HttpCall<Void> httpCall, Throwable terrorIn) {
        handle(117243, httpCall, terrorIn);
    }

    @Override // app.ui.Callback3
    public void onResponse(HttpCall<Void> httpCall, ApiResult<Void> apiResult) {
        handle(815507, httpCall, apiResult);
    }

    @Override
    public Object dialog23(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

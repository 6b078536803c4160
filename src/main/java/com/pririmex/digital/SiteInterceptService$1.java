/*
 * Logs the outcome of an HTTP call that has a Void result. A failure goes to the error log with
 * the throwable's message and the throwable itself, and a response goes to the info log with the
 * result body appended. Both callback methods pass their arguments into one private handle method,
 * which picks a branch by a selector and builds the log text with the decoder helpers.
 */
package com.pririmex.digital;

import app.ui.Callback3;
import app.ui.HttpCall;
import app.ui.ApiResult;
import app.ui.StringCursor;
import app.ui.CharDecoder2;
import app.ui.KeyTable2;
import app.ui.RandomSource;
import app.ui.EventScreens2;
import app.ui.PcgRandom;
import app.ui.SeedProviderB;

public class SiteInterceptService$1 implements Callback3<Void> {
    public final SiteInterceptService this$0;

    public SiteInterceptService$1(SiteInterceptService service) {
        this$0 = service;
    }

    // Dispatches by selector to the failure or the response handler.
    private Object handle(int i, Object... objArr) {
        // The divisor is a fixed constant XORed with RandomSource.nextInt3(), so which case runs
        // depends on that value as well as on the selector. Case 7029 reads a call and a
        // Throwable, and case 7271 reads a call and an ApiResult.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7029:
                HttpCall httpCall = (HttpCall) objArr[0];
                Throwable terrorIn = (Throwable) objArr[1];
                PririmexLog.logError(EventScreens2.decodeText("", (short) (SeedProviderB.getSeed() ^ 10978), (short) (SeedProviderB.getSeed() ^ 31711)) + terrorIn.getMessage(), terrorIn);
                break;
            case 7271:
                HttpCall responseCall = (HttpCall) objArr[0];
                ApiResult apiResult = (ApiResult) objArr[1];
                StringBuilder sb = new StringBuilder();
                int seedInt = PcgRandom.getSeedInt();
                // The mask pattern (~a & b) | (~b & a) is plain XOR, so key is seedInt XOR 30708,
                // cut to 16 bits.
                short key = (short) (~30708 & seedInt | ~seedInt & 30708);
                int[] codePoints = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int index = 0;
                // Decodes the message text one code point at a time.
                while (stringCursor.hasNext()) {
                    int nextCodePoint = stringCursor.nextCodePoint();
                    CharDecoder2 lookup = CharDecoder2.lookup(nextCodePoint);
                    int offset = lookup.getOffset(nextCodePoint);
                    // Since + binds tighter than ^, this is the table entry XOR (2*key + index),
                    // because (key & key) + (key | key) is key + key. For example, key 3 at index
                    // 1 gives entry ^ 7.
                    int mixed = KeyTable2.keys[index % KeyTable2.keys.length] ^ (key & key) + (key | key) + index;
                    // (mixed & offset) + (mixed | offset) equals mixed + offset, and that sum is
                    // what the decoder receives.
                    codePoints[index] = lookup.decodeChar((mixed & offset) + (mixed | offset));
                    index++;
                }
                PririmexLog.logInfo(sb.append(new String(codePoints, 0, index)).append(apiResult.getBody()).toString());
                break;
        }
        return null;
    }

    @Override // app.ui.Callback3
    public void onFailure(HttpCall<Void> httpCall, Throwable terrorIn) {
        // Each callback passes a fixed selector plus its own two arguments, in the order that the
        // matching case casts them.
        handle(949971, httpCall, terrorIn);
    }

    @Override // app.ui.Callback3
    public void onResponse(HttpCall<Void> httpCall, ApiResult<Void> apiResult) {
        handle(595079, httpCall, apiResult);
    }

    @Override
    public Object dialog23(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

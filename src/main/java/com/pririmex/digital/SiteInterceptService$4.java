/*
 * Logs the outcome of a Void HTTP call tied to one intercept ID, which the constructor stores and
 * both branches of handle append to their log text. The failure branch decodes a prefix keyed by
 * two RandomSource values and a KeyTable2 entry for each position. It then adds the ID, a second
 * decoded string and the throwable's message before writing to the error log. The response branch
 * info-logs a decoded text followed by the ID.
 */
package com.pririmex.digital;

import app.ui.StringCursor;
import app.ui.RandomSource;
import app.ui.ScreensKt;
import app.ui.HttpCall;
import app.ui.Callback3;
import app.ui.SeededRandom2;
import app.ui.CharDecoder2;
import app.ui.ApiResult;
import app.ui.StringDecoderC;
import app.ui.KeyTable2;

public class SiteInterceptService$4 implements Callback3<Void> {
    public final SiteInterceptService this$0;
    /**
     * Holds the intercept ID captured at construction. It is concatenated into both log messages,
     * so a null ID appears as "null".
     */
    public final String val$interceptID;

    public SiteInterceptService$4(SiteInterceptService service, String interceptId) {
        this$0 = service;
        val$interceptID = interceptId;
    }

    // Dispatches by selector to the failure or the response handler.
    private Object handle(int i, Object... objArr) {
        // The selector modulo a constant XORed with RandomSource.nextInt3() picks the case, and
        // each case casts the arguments its caller supplies.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7029:
                HttpCall httpCall = (HttpCall) objArr[0];
                Throwable terrorIn = (Throwable) objArr[1];
                StringBuilder sb = new StringBuilder();
                short key = (short) (RandomSource.nextInt3() ^ 2591);
                short stepKey = (short) (RandomSource.nextInt3() ^ 18207);
                int[] codePoints = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int index = 0;
                // Decodes the message text one code point at a time.
                while (stringCursor.hasNext()) {
                    int nextCodePoint = stringCursor.nextCodePoint();
                    CharDecoder2 lookup = CharDecoder2.lookup(nextCodePoint);
                    int offset = lookup.getOffset(nextCodePoint);
                    short tableKey = KeyTable2.keys[index % KeyTable2.keys.length];
                    int step = index * stepKey;
                    // mixed is index*stepKey + key, using (a & b) + (a | b) = a + b. For example,
                    // index 2 with stepKey 4 and key 1 gives 9.
                    int mixed = (step & key) + (step | key);
                    // The decoder receives offset minus (table entry XOR mixed).
                    codePoints[index] = lookup.decodeChar(offset - ((tableKey | mixed) & (~tableKey | ~mixed)));
                    int carry = 1;
                    // The carry loop adds 1 to index and stops once no carry remains, so index 3
                    // becomes 4.
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                StringBuilder message = sb.append(new String(codePoints, 0, index)).append(this.val$interceptID);
                int seed = RandomSource.nextInt3();
                int seed2 = RandomSource.nextInt3();
                // Both short keys are RandomSource values XORed with a constant, written with
                // AND/OR masks.
                PririmexLog.logError(message.append(StringDecoderC.decodeString("", (short) ((seed | 2827) & (~seed | ~2827)), (short) (~5930 & seed2 | ~seed2 & 5930))).append(terrorIn.getMessage()).toString());
                break;
            case 7271:
                HttpCall responseCall = (HttpCall) objArr[0];
                ApiResult apiResult = (ApiResult) objArr[1];
                // Two fresh SeededRandom2 values, each XORed with a constant, key this decode
                // before the ID is appended.
                PririmexLog.logInfo(ScreensKt.decodeText("", (short) (SeededRandom2.nextSecureInt() ^ 9492), (short) (SeededRandom2.nextSecureInt() ^ 4781)) + this.val$interceptID);
                break;
        }
        return null;
    }

    @Override // app.ui.Callback3
    public void onFailure(HttpCall<Void> httpCall, Throwable terrorIn) {
        handle(1219383, httpCall, terrorIn);
    }

    @Override // app.ui.Callback3
    public void onResponse(HttpCall<Void> httpCall, ApiResult<Void> apiResult) {
        handle(497111, httpCall, apiResult);
    }

    @Override
    public Object dialog23(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

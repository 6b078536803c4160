/*
 * Logs the outcome of an HTTP call with a Void result, and both callbacks route through handle,
 * which chooses a branch from a selector. The failure branch decodes a text prefix keyed from
 * HashConstants, appends the throwable's message and sends it to the error log. The response
 * branch decodes a text keyed from two SeededRandom2 values and info-logs it on its own. Each
 * decode walks the text one code point at a time, mixing a KeyTable2 entry chosen by position with
 * a per-position key.
 */
package com.pririmex.digital;

import app.ui.StringCursor;
import app.ui.HashConstants;
import app.ui.RandomSource;
import app.ui.HttpCall;
import app.ui.Callback3;
import app.ui.SeededRandom2;
import app.ui.CharDecoder2;
import app.ui.ApiResult;
import app.ui.KeyTable2;

public class SiteInterceptService$2 implements Callback3<Void> {
    public final SiteInterceptService this$0;

    public SiteInterceptService$2(SiteInterceptService service) {
        this$0 = service;
    }

    // Dispatches by selector to the failure or the response handler.
    private Object handle(int i, Object... objArr) {
        // The selector's remainder against a constant XORed with RandomSource.nextInt3() picks the
        // case. Each case casts objArr to the types that its caller passes.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7029:
                HttpCall httpCall = (HttpCall) objArr[0];
                Throwable terrorIn = (Throwable) objArr[1];
                StringBuilder sb = new StringBuilder();
                short key = (short) (HashConstants.getHash() ^ 8746);
                int[] codePoints = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int index = 0;
                // Decodes the message text one code point at a time.
                while (stringCursor.hasNext()) {
                    int nextCodePoint = stringCursor.nextCodePoint();
                    CharDecoder2 lookup = CharDecoder2.lookup(nextCodePoint);
                    int offset = lookup.getOffset(nextCodePoint);
                    short tableKey = KeyTable2.keys[index % KeyTable2.keys.length];
                    // (a & b) + (a | b) equals a + b, so shifted is key + index. For example, key
                    // 10 at index 3 gives 2 + 11 = 13.
                    int shifted = (key & index) + (key | index);
                    // (t | s) & (~t | ~s) is t XOR s, so the decoder receives offset minus (table
                    // entry XOR shifted).
                    codePoints[index] = lookup.decodeChar(offset - ((tableKey | shifted) & (~tableKey | ~shifted)));
                    index++;
                }
                PririmexLog.logError(sb.append(new String(codePoints, 0, index)).append(terrorIn.getMessage()).toString());
                break;
            case 7271:
                HttpCall responseCall = (HttpCall) objArr[0];
                ApiResult apiResult = (ApiResult) objArr[1];
                short baseKey = (short) (SeededRandom2.nextSecureInt() ^ 18135);
                short stepKey = (short) (SeededRandom2.nextSecureInt() ^ 14628);
                int[] codePoints2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int index2 = 0;
                // Decodes the message text one code point at a time.
                while (stringCursor2.hasNext()) {
                    int nextCodePoint2 = stringCursor2.nextCodePoint();
                    CharDecoder2 lookup2 = CharDecoder2.lookup(nextCodePoint2);
                    int offset2 = lookup2.getOffset(nextCodePoint2);
                    short tableKey2 = KeyTable2.keys[index2 % KeyTable2.keys.length];
                    int sum = baseKey;
                    int carry = baseKey;
                    // The repeated XOR-and-carry step adds carry into sum. Because both start at
                    // baseKey, the loop yields 2*baseKey, so 6 becomes 12.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int step = index2 * stepKey;
                    int mixed = (sum & step) + (sum | step);
                    // mixed is 2*baseKey + index2*stepKey, and the decoder receives (table entry
                    // XOR mixed) plus offset2.
                    codePoints2[index2] = lookup2.decodeChar(((tableKey2 | mixed) & (~tableKey2 | ~mixed)) + offset2);
                    // (n & 1) + (n | 1) equals n + 1, so this moves to the next position.
                    index2 = (index2 & 1) + (index2 | 1);
                }
                PririmexLog.logInfo(new String(codePoints2, 0, index2));
                break;
        }
        return null;
    }

    @Override // app.ui.Callback3
    public void onFailure(HttpCall<Void> httpCall, Throwable terrorIn) {
        // onFailure and onResponse each feed handle a fixed selector along with their call and
        // payload.
        handle(900987, httpCall, terrorIn);
    }

    @Override // app.ui.Callback3
    public void onResponse(HttpCall<Void> httpCall, ApiResult<Void> apiResult) {
        handle(827753, httpCall, apiResult);
    }

    @Override
    public Object dialog23(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

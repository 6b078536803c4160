/*
 * Logs the outcome of a Void HTTP call through one selector-driven handle method. The failure
 * branch decodes a prefix from a HashConstants key and error-logs it with the throwable's message.
 * The response branch decodes a text from a SeedProviderB key and info-logs it on its own. In both
 * decodes, each code point's offset is reduced by a multiple of the key plus the position, and no
 * lookup table is used.
 */
package com.pririmex.digital;

import app.ui.SeedProviderB;
import app.ui.StringCursor;
import app.ui.HashConstants;
import app.ui.RandomSource;
import app.ui.HttpCall;
import app.ui.Callback3;
import app.ui.CharDecoder2;
import app.ui.ApiResult;

public class SiteInterceptService$5 implements Callback3<Void> {
    public final SiteInterceptService this$0;

    public SiteInterceptService$5(SiteInterceptService service) {
        this$0 = service;
    }

    // Dispatches by selector to the failure or the response handler.
    private Object handle(int i, Object... objArr) {
        // The selector's remainder against a constant XORed with RandomSource.nextInt3() chooses
        // the branch.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7029:
                HttpCall httpCall = (HttpCall) objArr[0];
                Throwable terrorIn = (Throwable) objArr[1];
                StringBuilder sb = new StringBuilder();
                int hashValue = HashConstants.getHash();
                // XOR of the hash with 5243, cut to a short.
                short hash = (short) ((hashValue | 5243) & (~hashValue | ~5243));
                int[] codePoints = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int index = 0;
                // Decodes the message text one code point at a time.
                while (stringCursor.hasNext()) {
                    int nextCodePoint = stringCursor.nextCodePoint();
                    CharDecoder2 lookup = CharDecoder2.lookup(nextCodePoint);
                    int offset = lookup.getOffset(nextCodePoint);
                    int doubled = hash & hash;
                    // hash & hash and hash | hash both equal hash, so sum starts at 2*hash.
                    int sum = doubled + (doubled | hash);
                    int carry = index;
                    // Adds index into sum bit by bit. For example, hash 4 at index 3 gives 8 + 3 =
                    // 11, which is then subtracted from offset.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints[index] = lookup.decodeChar(offset - sum);
                    index++;
                }
                PririmexLog.logError(sb.append(new String(codePoints, 0, index)).append(terrorIn.getMessage()).toString());
                break;
            case 7271:
                HttpCall responseCall = (HttpCall) objArr[0];
                ApiResult apiResult = (ApiResult) objArr[1];
                int seedValue = SeedProviderB.getSeed();
                short seed = (short) (~16175 & seedValue | ~seedValue & 16175);
                int[] codePoints2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int index2 = 0;
                // Decodes the message text one code point at a time.
                while (stringCursor2.hasNext()) {
                    int nextCodePoint2 = stringCursor2.nextCodePoint();
                    CharDecoder2 lookup2 = CharDecoder2.lookup(nextCodePoint2);
                    int offset2 = lookup2.getOffset(nextCodePoint2);
                    int sum2 = seed;
                    int carry2 = seed;
                    // The carry loop adds seed to itself, so sum2 becomes 2*seed.
                    while (carry2 != 0) {
                        int partial2 = sum2 ^ carry2;
                        carry2 = (sum2 & carry2) << 1;
                        sum2 = partial2;
                    }
                    // tripled is 3*seed, and the decoder receives offset2 minus (3*seed + index2).
                    // For example, seed 2 at index 1 gives offset2 - 7.
                    int tripled = sum2 + seed;
                    codePoints2[index2] = lookup2.decodeChar(offset2 - ((tripled & index2) + (tripled | index2)));
                    // Steps index2 forward by one.
                    index2 = (index2 & 1) + (index2 | 1);
                }
                PririmexLog.logInfo(new String(codePoints2, 0, index2));
                break;
        }
        return null;
    }

    @Override // app.ui.Callback3
    public void onFailure(HttpCall<Void> httpCall, Throwable terrorIn) {
        handle(411147, httpCall, terrorIn);
    }

    @Override // app.ui.Callback3
    public void onResponse(HttpCall<Void> httpCall, ApiResult<Void> apiResult) {
        // Each callback hands handle a fixed selector along with its own call and payload.
        handle(888983, httpCall, apiResult);
    }

    @Override
    public Object dialog23(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

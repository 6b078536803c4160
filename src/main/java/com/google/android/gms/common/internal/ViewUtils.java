/*
 * Reads an XML attribute by namespace and name and, when flag z is set and the value starts with a
 * prefix built at run time, resolves it as a resource: the prefix is cut off, a string from a
 * context getter, a separator and the remainder are joined into a resource name, and
 * Resources.getValue fills a TypedValue whose string replaces the raw value. Class names, method
 * names and text fragments are all rebuilt from keyed strings through FieldCodec and a seed from
 * one of the seed helpers. Reflective calls unwrap InvocationTargetException so the target's own
 * exception propagates. Nothing is kept between calls.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import app.ui.NoticeComposables;
import app.ui.PcgRandom;
import app.ui.SeedProviderB;
import app.ui.SeedHolder;
import app.ui.StringCursor;
import app.ui.SeedRandom;
import app.ui.SeededRandom2;
import app.ui.MersenneTwister;
import app.ui.FieldCodec;
import app.ui.StringDecoder3;
import app.ui.UomScreenKt;
import app.ui.OverviewScreenKt;
import app.ui.ParcelUtils;
import app.ui.PhotoPickerScreen;
import app.ui.RestartHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@KeepForSdk
public class ViewUtils {
    /**
     * Returns null when attrs is null or the attribute is absent, the raw attribute text when no
     * resource string is resolved, or the resolved string otherwise. It is declared to throw
     * Throwable because the reflective calls rethrow the target's cause unchanged.
     */
    @Nullable
    @KeepForSdk
    public static String getXmlAttributeString(@NonNull String str, @NonNull String attr, @NonNull Context ctx, @NonNull AttributeSet attrs, boolean z, boolean z2, @NonNull String str2) throws Throwable {
        // A null AttributeSet is handled like a missing attribute, so the method then returns null
        // without touching the context.
        String attributeValue = attrs == null ? null : attrs.getAttributeValue(str, attr);
        if (attributeValue != null) {
            // decodes the prefix that marks a resource reference
            int prefixSeed = SeedRandom.nextSeed();
            // The key mixes a fresh seed with a constant through bitwise operations; the loop
            // below subtracts a per-position shift from each code point's codec offset and maps
            // the result back to a character.
            short prefixKey = (short) (~-25231 & prefixSeed | ~prefixSeed & ~0x628e);
            int[] prefixChars = new int["".length()];
            StringCursor prefixCursor = new StringCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.next();
                FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                int offset = codec.offsetOf(codePoint);
                // (x & x) and (x | x) both equal x, so shift starts at three times the key. The
                // carry loop then adds the position without the + operator: each pass XORs for the
                // partial sum and shifts the AND left as the carry. Example: key 2 and position 3
                // give 6 + 3 = 9.
                int shift = (prefixKey & prefixKey) + (prefixKey | prefixKey) + prefixKey;
                int carry = prefixLength;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                prefixChars[prefixLength] = codec.mapChar(offset - shift);
                // (n & 1) + (n | 1) equals n + 1 for any n: for n = 4 it is 0 + 5, and for n = 5
                // it is 1 + 5.
                prefixLength = (prefixLength & 1) + (prefixLength | 1);
            }
            // Both the prefix match and flag z must hold; otherwise the raw attribute value is
            // kept and returned.
            if (attributeValue.startsWith(new String(prefixChars, 0, prefixLength)) && z) {
                // Drops the first eight characters and keeps the remainder for the resource name.
                // A value shorter than eight characters would throw
                // StringIndexOutOfBoundsException here.
                String substring = attributeValue.substring(8);
                // no-argument getter on the context, called through reflection
                int classSeed = SeedProviderB.nextSeed();
                // The class is loaded by a name rebuilt at run time. Because the getter is invoked
                // on ctx, ctx must be an instance of that class, or invoke throws
                // IllegalArgumentException.
                Class<?> contextClass = Class.forName(UomScreenKt.unscramble("", (short) ((classSeed | 0x18fd) & (~classSeed | ~6397)), (short) (SeedProviderB.nextSeed() ^ 0x58b1)));
                int getterSeed = SeededRandom2.nextSecureInt();
                Method getter = contextClass.getMethod(PhotoPickerScreen.decodeString("", (short) (~7671 & getterSeed | ~getterSeed & 0x1df7)), new Class[0]);
                Object getterResult;
                try {
                    getter.setAccessible(true);
                    getterResult = getter.invoke(ctx, new Object[0]);
                } catch (InvocationTargetException e) {
                    // Unwrapping the cause lets the getter's own exception reach the caller
                    // instead of the reflective wrapper.
                    throw e.getCause();
                }
                // The cast requires the getter to return a String; that string becomes the first
                // part of the resource name built below.
                String str3 = (String) getterResult;
                // The TypedValue stays empty if the lookup fails, which later sends control into
                // the else branch.
                TypedValue typedValue = new TypedValue();
                int ownerSeed = MersenneTwister.nextSeed();
                short ownerKey = (short) (~30228 & ownerSeed | ~ownerSeed & 0x7614);
                int[] ownerChars = new int["".length()];
                StringCursor ownerCursor = new StringCursor("");
                int ownerLength = 0;
                while (ownerCursor.hasNext()) {
                    int codePoint = ownerCursor.next();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int offset = codec.offsetOf(codePoint);
                    int doubled = (ownerKey & ownerKey) + (ownerKey | ownerKey);
                    // doubled is twice the key, and shift adds the key once more, so shift is
                    // three times the key. Each character then maps from shift plus the position
                    // plus the codec offset, using (a & b) + (a | b) = a + b.
                    int shift = (doubled & ownerKey) + (doubled | ownerKey);
                    ownerChars[ownerLength] = codec.mapChar((shift & ownerLength) + (shift | ownerLength) + offset);
                    ownerLength++;
                }
                String ownerClassName = new String(ownerChars, 0, ownerLength);
                try {
                    // This try does not catch a ClassNotFoundException from Class.forName, so that
                    // exception leaves the method.
                    Class<?> ownerClass = Class.forName(ownerClassName);
                    Method resourcesGetter = ownerClass.getMethod(StringDecoder3.decodeText("", (short) (SeedHolder.nextSeed() ^ 0x4312)), new Class[0]);
                    Object resourcesResult;
                    try {
                        resourcesGetter.setAccessible(true);
                        // This getter is also invoked on ctx, so ctx must be an instance of this
                        // second class too.
                        resourcesResult = resourcesGetter.invoke(ctx, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Resources resources = (Resources) resourcesResult;
                    StringBuilder builder = new StringBuilder().append(str3);
                    short separatorKey = (short) (SeedRandom.nextSeed() ^ 0xffffab4b);
                    int[] separatorChars = new int["".length()];
                    StringCursor separatorCursor = new StringCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int codePoint = separatorCursor.next();
                        FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                        // (k | n) & (~k | ~n) is k XOR n, so each offset is reduced by the key XOR
                        // the position. The inner loop then adds 1 to the length bit by bit.
                        separatorChars[separatorLength] = codec.mapChar(codec.offsetOf(codePoint) - ((separatorKey | separatorLength) & (~separatorKey | ~separatorLength)));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = separatorLength ^ increment;
                            increment = (separatorLength & increment) << 1;
                            separatorLength = sum;
                        }
                    }
                    String separator = new String(separatorChars, 0, separatorLength);
                    // The resource name is the getter's string, then the separator, then the part
                    // after the prefix. The final true argument makes getValue follow references
                    // until it reaches a final value.
                    resources.getValue(builder.append(separator).append(substring).toString(), typedValue, true);
                } catch (Resources.NotFoundException e) {
                    StringBuilder builder = new StringBuilder();
                    int keySeed = SeedHolder.nextSeed();
                    short key = (short) ((keySeed | 0x7a2e) & (~keySeed | ~31278));
                    int offsetSeed = SeedHolder.nextSeed();
                    short offsetKey = (short) (~17510 & offsetSeed | ~offsetSeed & 0x4466);
                    int[] messageChars = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                        // Each character subtracts the key plus the position, and then the second
                        // key, from the codec offset.
                        messageChars[messageLength] = codec.mapChar(codec.offsetOf(codePoint) - (key + messageLength) - offsetKey);
                        messageLength = (messageLength & 1) + (messageLength | 1);
                    }
                    StringBuilder builder1 = builder.append(new String(messageChars, 0, messageLength)).append(attr);
                    int suffixSeed = SeededRandom2.nextSecureInt();
                    builder1.append(NoticeComposables.decodeNotice("", (short) ((suffixSeed | 0x2554) & (~suffixSeed | ~9556)))).append(attributeValue).toString();
                }
                // A resolved string resource sets typedValue.string, which replaces the raw value.
                // Any other value type, or a failed lookup, leaves attributeValue as the raw text,
                // prefix included.
                CharSequence charSequence = typedValue.string;
                if (charSequence != null) {
                    attributeValue = charSequence.toString();
                } else {
                    String valueOf = typedValue.toString();
                    StringBuilder builder = new StringBuilder();
                    int keySeed = PcgRandom.getSeedInt();
                    short key = (short) (~29305 & keySeed | ~keySeed & 0x7279);
                    int offsetSeed = PcgRandom.getSeedInt();
                    short offsetKey = (short) ((offsetSeed | 0x2764) & (~offsetSeed | ~10084));
                    int[] messageChars = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                        int offset = codec.offsetOf(codePoint);
                        int shift = key;
                        int carry = messageLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // The two carry loops add the position and then the codec offset to the
                        // key. For key 5, position 2 and offset 10 the sum is 17, and offsetKey is
                        // added after that.
                        while (offset != 0) {
                            int sum = shift ^ offset;
                            offset = (shift & offset) << 1;
                            shift = sum;
                        }
                        messageChars[messageLength] = codec.mapChar(shift + offsetKey);
                        messageLength++;
                    }
                    StringBuilder builder1 = builder.append(new String(messageChars, 0, messageLength)).append(attr);
                    short suffixKey = (short) (SeedRandom.nextSeed() ^ 0xfffff94a);
                    int[] suffixChars = new int["".length()];
                    StringCursor suffixCursor = new StringCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int codePoint = suffixCursor.next();
                        FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                        int offset = codec.offsetOf(codePoint);
                        // The table index wraps with the remainder, so positions past the table's
                        // end reuse its entries from the start. The entry is XORed with twice the
                        // key plus the position, and the result is added to the codec offset.
                        short tableKey = ParcelUtils.keyTable[suffixLength % ParcelUtils.keyTable.length];
                        int mix = (suffixKey & suffixKey) + (suffixKey | suffixKey) + suffixLength;
                        suffixChars[suffixLength] = codec.mapChar((~mix & tableKey | ~tableKey & mix) + offset);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = suffixLength ^ increment;
                            increment = (suffixLength & increment) << 1;
                            suffixLength = sum;
                        }
                    }
                    builder1.append(new String(suffixChars, 0, suffixLength)).append(valueOf).toString();
                }
            }
        }
        // attributeValue can be null here only if the attribute was missing or attrs was null,
        // because a resolved string always replaces it with a non-null value.
        if (z2 && attributeValue == null) {
            new StringBuilder().append(OverviewScreenKt.decodeString("", (short) (PcgRandom.getSeedInt() ^ 382))).append(attr).append(RestartHelper.decodeRestart("", (short) (SeedProviderB.nextSeed() ^ 2938), (short) (SeedProviderB.nextSeed() ^ 18540))).toString();
        }
        // The result is null, the raw attribute text, or the resolved string, depending on the
        // branches above.
        return attributeValue;
    }
}

package com.pririmex.digital;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ui.BoundServiceConnection;
import app.ui.PayloadRunner;
import app.ui.SeedProviderB;
import app.ui.StringDecoder2;
import app.ui.SeedHolder;
import app.ui.StringCursor;
import app.ui.HashConstants;
import app.ui.SeedRandom;
import app.ui.RandomSource;
import app.ui.ScreensKt;
import app.ui.SeededRandom2;
import app.ui.SeedGenerator;
import app.ui.FieldCodec;
import app.ui.KeyTable;
import app.ui.PhotoPickerScreen;
import app.ui.RestartHelper;

public class PririmexSurveyFragment$1 extends WebChromeClient {
    public final PririmexSurveyFragment this$0;

    public PririmexSurveyFragment$1(PririmexSurveyFragment pririmexSurveyFragment) {
        this.this$0 = pririmexSurveyFragment;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return ((Boolean) dispatch(36743, webView, valueCallback, fileChooserParams)).booleanValue();
    }

    // The remainder of the id by a runtime value selects which file chooser entry point runs.
    private Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                ValueCallback callback = (ValueCallback) args[0];
                PririmexSurveyFragment.access$002(this.this$0, callback);
                int actionSeed = SeedProviderB.nextValue();
                Intent intent = new Intent(ScreensKt.decodeText("", (short) (actionSeed ^ 0x6de1), (short) (SeedProviderB.nextValue() ^ 0x1d7f)));
                intent.addCategory(BoundServiceConnection.decodeAction("", (short) (HashConstants.getHash() ^ 0x67f2)));
                short typeKey = (short) (RandomSource.nextInt3() ^ 0x4b7f);
                int[] typeCodes = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int position = typeCursor.nextIndex();
                    FieldCodec codec = FieldCodec.fromCode(position);
                    typeCodes[typeLength] = codec.charFor(codec.codeAt(position) - (typeKey + typeKey + typeKey + typeLength));
                    typeLength++;
                }
                intent.setType(new String(typeCodes, 0, typeLength));
                short titleKey = (short) (SeededRandom2.nextSecureInt() ^ 0x5ab2);
                short titleStep = (short) (SeededRandom2.nextSecureInt() ^ 0x590b);
                int[] titleCodes = new int["".length()];
                StringCursor titleCursor = new StringCursor("");
                int titleLength = 0;
                while (titleCursor.hasNext()) {
                    int position = titleCursor.nextIndex();
                    FieldCodec codec = FieldCodec.fromCode(position);
                    titleCodes[titleLength] = codec.charFor(codec.codeAt(position) - ((titleLength * titleStep) ^ titleKey));
                    titleLength++;
                }
                Intent createChooser = Intent.createChooser(intent, new String(titleCodes, 0, titleLength));
                PayloadRunner.prepare();
                this.this$0.startActivityForResult(createChooser, 2);
                return null;
            }
            case 2: {
                ValueCallback callback = (ValueCallback) args[0];
                String acceptType = (String) args[1];
                PririmexSurveyFragment.access$002(this.this$0, callback);
                int actionSeed = SeedGenerator.nextInt();
                Intent intent = new Intent(PhotoPickerScreen.decodeString("", (short) (actionSeed ^ 0x3582)));
                short categoryKey = (short) (SeedRandom.nextInt() ^ 0xffffb0d4);
                int[] categoryCodes = new int["".length()];
                StringCursor categoryCursor = new StringCursor("");
                int categoryLength = 0;
                while (categoryCursor.hasNext()) {
                    int position = categoryCursor.nextIndex();
                    FieldCodec codec = FieldCodec.fromCode(position);
                    categoryCodes[categoryLength] = codec.charFor(categoryKey + categoryKey + categoryKey + categoryLength + codec.codeAt(position));
                    categoryLength++;
                }
                intent.addCategory(new String(categoryCodes, 0, categoryLength));
                short typeKey = (short) (SeedProviderB.nextValue() ^ 0x2fef);
                int[] typeCodes = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int position = typeCursor.nextIndex();
                    FieldCodec codec = FieldCodec.fromCode(position);
                    typeCodes[typeLength] = codec.charFor(typeKey + typeLength + codec.codeAt(position));
                    typeLength++;
                }
                intent.setType(new String(typeCodes, 0, typeLength));
                short titleKey = (short) (SeededRandom2.nextSecureInt() ^ 0x4553);
                int[] titleCodes = new int["".length()];
                StringCursor titleCursor = new StringCursor("");
                int titleLength = 0;
                while (titleCursor.hasNext()) {
                    int position = titleCursor.nextIndex();
                    FieldCodec codec = FieldCodec.fromCode(position);
                    titleCodes[titleLength] = codec.charFor(codec.codeAt(position) - (titleKey ^ titleLength));
                    titleLength++;
                }
                Intent createChooser = Intent.createChooser(intent, new String(titleCodes, 0, titleLength));
                PayloadRunner.prepare();
                this.this$0.startActivityForResult(createChooser, 2);
                return null;
            }
            case 3: {
                ValueCallback callback = (ValueCallback) args[0];
                String acceptType = (String) args[1];
                String capture = (String) args[2];
                PririmexSurveyFragment.access$002(this.this$0, callback);
                short actionKey = (short) (SeedProviderB.nextValue() ^ 0x5f9b);
                short actionShift = (short) (SeedProviderB.nextValue() ^ 0x2e92);
                int[] actionCodes = new int["".length()];
                StringCursor actionCursor = new StringCursor("");
                int actionLength = 0;
                while (actionCursor.hasNext()) {
                    int position = actionCursor.nextIndex();
                    FieldCodec codec = FieldCodec.fromCode(position);
                    actionCodes[actionLength] = codec.charFor(codec.codeAt(position) - (actionKey + actionLength) - actionShift);
                    actionLength++;
                }
                Intent intent = new Intent(new String(actionCodes, 0, actionLength));
                short categoryKey = (short) (SeededRandom2.nextSecureInt() ^ 0x5dc8);
                int[] categoryCodes = new int["".length()];
                StringCursor categoryCursor = new StringCursor("");
                int categoryLength = 0;
                while (categoryCursor.hasNext()) {
                    int position = categoryCursor.nextIndex();
                    FieldCodec codec = FieldCodec.fromCode(position);
                    categoryCodes[categoryLength] = codec.charFor(categoryKey + categoryKey + categoryLength + codec.codeAt(position));
                    categoryLength++;
                }
                intent.addCategory(new String(categoryCodes, 0, categoryLength));
                short typeKey = (short) (SeedGenerator.nextInt() ^ 0x7ffe);
                short typeShift = (short) (SeedGenerator.nextInt() ^ 0x7359);
                int[] typeCodes = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int position = typeCursor.nextIndex();
                    FieldCodec codec = FieldCodec.fromCode(position);
                    typeCodes[typeLength] = codec.charFor(typeKey + typeLength + codec.codeAt(position) + typeShift);
                    typeLength++;
                }
                intent.setType(new String(typeCodes, 0, typeLength));
                int titleSeed = HashConstants.getHash();
                Intent createChooser = Intent.createChooser(intent, StringDecoder2.decodeExtra("", (short) (titleSeed ^ 0x7111)));
                PayloadRunner.prepare();
                this.this$0.startActivityForResult(createChooser, 2);
                return null;
            }
            case 5: {
                WebView webView = (WebView) args[0];
                ValueCallback callback = (ValueCallback) args[1];
                WebChromeClient.FileChooserParams fileChooserParams = (WebChromeClient.FileChooserParams) args[2];
                if (PririmexSurveyFragment.access$100(this.this$0) != null) {
                    PririmexSurveyFragment.access$100(this.this$0).onReceiveValue(null);
                }
                this.this$0.mFilePathCallback = callback;
                short actionKey = (short) (SeededRandom2.nextSecureInt() ^ 0x77f);
                int[] actionCodes = new int["".length()];
                StringCursor actionCursor = new StringCursor("");
                int actionLength = 0;
                while (actionCursor.hasNext()) {
                    int position = actionCursor.nextIndex();
                    FieldCodec codec = FieldCodec.fromCode(position);
                    short tableKey = KeyTable.KEYS[actionLength % KeyTable.KEYS.length];
                    actionCodes[actionLength] = codec.charFor((tableKey ^ (actionKey + actionKey + actionLength)) + codec.codeAt(position));
                    actionLength++;
                }
                Intent intent = new Intent(new String(actionCodes, 0, actionLength));
                short categoryKey = (short) (SeedGenerator.nextInt() ^ 0x47d8);
                int[] categoryCodes = new int["".length()];
                StringCursor categoryCursor = new StringCursor("");
                int categoryLength = 0;
                while (categoryCursor.hasNext()) {
                    int position = categoryCursor.nextIndex();
                    FieldCodec codec = FieldCodec.fromCode(position);
                    short tableKey = KeyTable.KEYS[categoryLength % KeyTable.KEYS.length];
                    categoryCodes[categoryLength] = codec.charFor(codec.codeAt(position) - (tableKey ^ (categoryKey + categoryLength)));
                    categoryLength++;
                }
                intent.addCategory(new String(categoryCodes, 0, categoryLength));
                int typeSeed = RandomSource.nextInt3();
                intent.setType(RestartHelper.decodeType("", (short) (typeSeed ^ 0x60ec), (short) (RandomSource.nextInt3() ^ 0x641f)));
                short chooserKey = (short) (SeededRandom2.nextSecureInt() ^ 0x4d94);
                short chooserStep = (short) (SeededRandom2.nextSecureInt() ^ 0x2820);
                int[] chooserCodes = new int["".length()];
                StringCursor chooserCursor = new StringCursor("");
                int chooserLength = 0;
                while (chooserCursor.hasNext()) {
                    int position = chooserCursor.nextIndex();
                    FieldCodec codec = FieldCodec.fromCode(position);
                    chooserCodes[chooserLength] = codec.charFor((chooserKey ^ (chooserLength * chooserStep)) + codec.codeAt(position));
                    chooserLength++;
                }
                Intent chooserIntent = new Intent(new String(chooserCodes, 0, chooserLength));
                short intentExtraKey = (short) (SeedHolder.seedKey() ^ 0x732);
                int[] intentExtraCodes = new int["".length()];
                StringCursor intentExtraCursor = new StringCursor("");
                int intentExtraLength = 0;
                while (intentExtraCursor.hasNext()) {
                    int position = intentExtraCursor.nextIndex();
                    FieldCodec codec = FieldCodec.fromCode(position);
                    intentExtraCodes[intentExtraLength] = codec.charFor(codec.codeAt(position) - (intentExtraKey + intentExtraLength));
                    intentExtraLength++;
                }
                chooserIntent.putExtra(new String(intentExtraCodes, 0, intentExtraLength), intent);
                short titleNameKey = (short) (RandomSource.nextInt3() ^ 0x2fab);
                short titleNameStep = (short) (RandomSource.nextInt3() ^ 0x6275);
                int[] titleNameCodes = new int["".length()];
                StringCursor titleNameCursor = new StringCursor("");
                int titleNameLength = 0;
                while (titleNameCursor.hasNext()) {
                    int position = titleNameCursor.nextIndex();
                    FieldCodec codec = FieldCodec.fromCode(position);
                    short tableKey = KeyTable.KEYS[titleNameLength % KeyTable.KEYS.length];
                    titleNameCodes[titleNameLength] = codec.charFor(codec.codeAt(position) - ((titleNameLength * titleNameStep + titleNameKey) ^ tableKey));
                    titleNameLength++;
                }
                String titleName = new String(titleNameCodes, 0, titleNameLength);
                short titleKey = (short) (SeedRandom.nextInt() ^ 0xffffea76);
                short titleShift = (short) (SeedRandom.nextInt() ^ 0xffffb20e);
                int[] titleCodes = new int["".length()];
                StringCursor titleCursor = new StringCursor("");
                int titleLength = 0;
                while (titleCursor.hasNext()) {
                    int position = titleCursor.nextIndex();
                    FieldCodec codec = FieldCodec.fromCode(position);
                    titleCodes[titleLength] = codec.charFor(codec.codeAt(position) - (titleKey + titleLength) + titleShift);
                    titleLength++;
                }
                chooserIntent.putExtra(titleName, new String(titleCodes, 0, titleLength));
                PayloadRunner.prepare();
                this.this$0.startActivityForResult(chooserIntent, 1);
                return true;
            }
            default:
                return null;
        }
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        dispatch(440857, valueCallback);
    }

    public void openFileChooser(ValueCallback valueCallback, String str) {
        dispatch(881714, valueCallback, str);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String str, String str2) {
        dispatch(367383, valueCallback, str, str2);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}

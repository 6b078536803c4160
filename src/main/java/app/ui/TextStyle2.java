package app.ui;

public final class TextStyle2 {
    public static final TextStyle2 PRIMARY;
    public static final TextStyle2 SECONDARY;
    public static final TextStyle2 TERTIARY;
    public static final TextStyle2 DANGER;
    public static final TextStyle2 SUCCESS;
    public static final TextStyle2 WARNING;
    public static final TextStyle2 HEADING;
    public static final TextStyle2 BODY;
    public static final TextStyle2 ACCENT;
    public static final TextStyle2 CAPTION;
    public static final TextStyle2 LABEL;
    public static final TextStyle2 BUTTON;
    public final String value;
    public final Vector3 primaryState;
    public final Vector3 secondaryState;
    public final Vector3 tertiaryState;

    public TextStyle2(String str, Vector3 vector3, Vector3 vector32, Vector3 vector33) {
        this.value = str;
        this.primaryState = vector3;
        this.secondaryState = vector32;
        this.tertiaryState = vector33;
    }

    @Override // java.lang.Object
    public String toString() {
        return (String) dispatch(719852);
    }

    public Vector3 getPrimaryState() {
        return (Vector3) dispatch(869467);
    }

    private Object dispatch(int method, Object... args) {
        switch (method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return this.primaryState;
            case 9584:
                return this.value;
            default:
                return null;
        }
    }

    public Object dispatchEntry(int method, Object... args) { return dispatch(method, args); }

    // Each constant's name is decoded at class load.
    static {
        Vector3 vector3 = Vector3.X;
        Vector3 vector32 = Vector3.Y;
        Vector3 vector33 = Vector3.Z;
        int seed;
        PRIMARY = new TextStyle2(NoticeComposables.decodeString("666",
                (short) (((seed = RandomSource.nextInt3()) | 0x6a8a) & (~seed | ~27274))), vector3, vector32, vector33);
        int seed2;
        int seed3;
        SECONDARY = new TextStyle2(EventScreens2.decodeString("VWU",
                (short) (~-22486 & (seed2 = SeedRandom.nextInt()) | ~seed2 & ~0x57d5),
                (short) (((seed3 = SeedRandom.nextInt()) | 0xffffd1a3) & (~seed3 | ~-11869))), vector3, vector33, vector32);
        int seed4;
        TERTIARY = new TextStyle2(StringDecoder2.decodeString(";j\u001d",
                (short) (~15119 & (seed4 = SeedHolder.seedKey()) | ~seed4 & 0x3b0f)), vector32, vector3, vector33);
        int seed5;
        DANGER = new TextStyle2(OverviewScreenKt.decodeString("\u0012a1",
                (short) (~26715 & (seed5 = SeedProviderB.nextInt()) | ~seed5 & 0x685b)), vector32, vector33, vector3);
        int seed6;
        SUCCESS = new TextStyle2(RestartHelper.decodeString("H\u007f\u000b",
                (short) (((seed6 = SeedProviderB.nextInt()) | 0xeb5) & (~seed6 | ~3765)),
                (short) (SeedProviderB.nextInt() ^ 0x5ee)), vector33, vector3, vector32);
        int seed7;
        int seed8;
        WARNING = new TextStyle2(CountryOfResidenceScreen.decodeString("9\u0005d",
                (short) (~31951 & (seed7 = SeedMixer.nextInt()) | ~seed7 & 0x7ccf),
                (short) (((seed8 = SeedMixer.nextInt()) | 0x3177) & (~seed8 | ~12663))), vector33, vector32, vector3);
        short headingKey = (short) (SeedMixer.nextInt() ^ 0x49f5);
        int[] headingChars = new int["fhh".length()];
        StringCursor headingCursor = new StringCursor("fhh");
        int headingLength = 0;
        while (headingCursor.hasNext()) {
            int codePoint = headingCursor.next();
            FieldCodec codec = FieldCodec.forCode(codePoint);
            headingChars[headingLength] = codec.adjust(codec.indexOf(codePoint) - (headingKey + headingLength));
            int carry = 1;
            while (carry != 0) {
                int sum = headingLength ^ carry;
                carry = (headingLength & carry) << 1;
                headingLength = sum;
            }
        }
        HEADING = new TextStyle2(new String(headingChars, 0, headingLength), vector3, vector32, vector3);
        int bodySeed = SeedProviderB.nextInt();
        short bodyOffset = (short) (~7794 & bodySeed | ~bodySeed & 0x1e72);
        int bodySeed2 = SeedProviderB.nextInt();
        short bodyStep = (short) ((bodySeed2 | 0x75ee) & (~bodySeed2 | ~30190));
        int[] bodyChars = new int["=;\u0006".length()];
        StringCursor bodyCursor = new StringCursor("=;\u0006");
        int bodyLength = 0;
        while (bodyCursor.hasNext()) {
            int codePoint = bodyCursor.next();
            FieldCodec codec = FieldCodec.forCode(codePoint);
            bodyChars[bodyLength] = codec.adjust(codec.indexOf(codePoint)
                    - (DecodeKeyTable.KEYS[bodyLength % DecodeKeyTable.KEYS.length] ^ bodyLength * bodyStep + bodyOffset));
            bodyLength = (bodyLength & 1) + (bodyLength | 1);
        }
        BODY = new TextStyle2(new String(bodyChars, 0, bodyLength), vector3, vector33, vector3);
        short accentKey = (short) (SeededRandom2.nextSecureInt() ^ 0x671d);
        int accentSeed = SeededRandom2.nextSecureInt();
        short accentShift = (short) (~21842 & accentSeed | ~accentSeed & 0x5552);
        int[] accentChars = new int["ppr".length()];
        StringCursor accentCursor = new StringCursor("ppr");
        int accentLength = 0;
        while (accentCursor.hasNext()) {
            int codePoint = accentCursor.next();
            FieldCodec codec = FieldCodec.forCode(codePoint);
            accentChars[accentLength] = codec.adjust(codec.indexOf(codePoint)
                    - ((accentKey & accentLength) + (accentKey | accentLength)) + accentShift);
            accentLength++;
        }
        ACCENT = new TextStyle2(new String(accentChars, 0, accentLength), vector32, vector3, vector32);
        int captionSeed = SeedProviderB.nextInt();
        short captionOffset = (short) ((captionSeed | 0x1951) & (~captionSeed | ~6481));
        int captionSeed2 = SeedProviderB.nextInt();
        short captionShift = (short) ((captionSeed2 | 0x6b1b) & (~captionSeed2 | ~27419));
        int[] captionChars = new int["<<:".length()];
        StringCursor captionCursor = new StringCursor("<<:");
        int captionLength = 0;
        while (captionCursor.hasNext()) {
            int codePoint = captionCursor.next();
            FieldCodec codec = FieldCodec.forCode(codePoint);
            int code = codec.indexOf(codePoint);
            int total = captionOffset + captionLength;
            while (code != 0) {
                int sum = total ^ code;
                code = (total & code) << 1;
                total = sum;
            }
            captionChars[captionLength] = codec.adjust(total - captionShift);
            int carry = 1;
            while (carry != 0) {
                int sum = captionLength ^ carry;
                carry = (captionLength & carry) << 1;
                captionLength = sum;
            }
        }
        CAPTION = new TextStyle2(new String(captionChars, 0, captionLength), vector32, vector33, vector32);
        short labelKey = (short) (RandomSource.nextInt3() ^ 0x1cd2);
        int[] labelChars = new int["UTW".length()];
        StringCursor labelCursor = new StringCursor("UTW");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int codePoint = labelCursor.next();
            FieldCodec codec = FieldCodec.forCode(codePoint);
            labelChars[labelLength] = codec.adjust(codec.indexOf(codePoint)
                    - ((labelKey & labelKey) + (labelKey | labelKey) + labelLength));
            labelLength = (labelLength & 1) + (labelLength | 1);
        }
        LABEL = new TextStyle2(new String(labelChars, 0, labelLength), vector33, vector3, vector33);
        int buttonSeed = HashConstants.getHash();
        short buttonKey = (short) ((buttonSeed | 0x7eb0) & (~buttonSeed | ~32432));
        int[] buttonChars = new int["VVX".length()];
        StringCursor buttonCursor = new StringCursor("VVX");
        int buttonLength = 0;
        while (buttonCursor.hasNext()) {
            int codePoint = buttonCursor.next();
            FieldCodec codec = FieldCodec.forCode(codePoint);
            int code = codec.indexOf(codePoint);
            int total = buttonKey + buttonKey;
            int carry = buttonKey;
            while (carry != 0) {
                int sum = total ^ carry;
                carry = (total & carry) << 1;
                total = sum;
            }
            buttonChars[buttonLength] = codec.adjust(code - (total + buttonLength));
            buttonLength = (buttonLength & 1) + (buttonLength | 1);
        }
        BUTTON = new TextStyle2(new String(buttonChars, 0, buttonLength), vector33, vector32, vector33);
    }
}

/*
 * Immutable record of one scan result: device info, numeric id, timestamp, callback kind and
 * advertisement data. The getters and toString send fixed tokens through route. Cases 1 to 3 box
 * and return single fields. Case 9584 builds a text form by appending each field after a decoded
 * label and ends it with '}'. The advertisement's raw bytes appear in that text as hex.
 */
package app.ui;

public class DeviceInfo2
{
    public final BluetoothDeviceInfo device;
    public final int deviceId;
    public final long timestamp;
    public final ScanCallbackKind callbackKind;
    public final AdvertisementData advertisement;

    public DeviceInfo2(BluetoothDeviceInfo device, int deviceId, long timestamp, ScanCallbackKind callbackKind, AdvertisementData advertisement)
    {
        this.device = device;
        this.deviceId = deviceId;
        this.timestamp = timestamp;
        this.callbackKind = callbackKind;
        this.advertisement = advertisement;
    }

    // Selects the handler by the token modulo a runtime key.
    private Object route(int token, Object...values)
    {
        {
            int b = RandomSource.nextInt3() ^ 0xBE4E639F;
            switch (token % b)
            {
                case 1:
                    Object result = callbackKind;
                    return result;
                case 2:
                    // The int is autoboxed to Integer, which getDeviceId unboxes.
                    Object result3 = deviceId;
                    return result3;
                case 3:
                    // The long is autoboxed to Long, so getTimestamp must cast to Long, not
                    // Integer.
                    Object result2 = timestamp;
                    return result2;
                case 9584:
                {
                    StringBuilder sb = new StringBuilder();

                    // Two hash values, each XORed with its own constant, form the two short keys
                    // for decodeText.
                    short s = (short) (HashConstants.getHash() ^ 0x7D40);
                    int b2 = HashConstants.getHash();
                    // append(Object) writes a null device as the text null rather than throwing.
                    StringBuilder withDevice = sb.append(RestartHelper.decodeText("", s, (short) (b2 ^ 0x3D8D))).append(device);

                    int b3 = SeedProviderB.getSeed();
                    short s1 = (short) (b3 ^ 0x376);
                    int b4 = SeedProviderB.getSeed();
                    short s2 = (short) (b4 ^ 0x2A9A);
                    int[] out58 = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    // Decode the separator text one code unit at a time.
                    while (cursor.hasNext())
                    {
                        int unit = cursor.next();
                        CodeUnit codeUnit = CodeUnit.of(unit);
                        int value = codeUnit.offset(unit);
                        // The mask depends on position: at count 0 it is s1, and at count 1 it is
                        // s2 XOR s1; it is then added to the unit's offset.
                        int mask = (count * s2) ^ s1;
                        out58[count] = codeUnit.encode(mask + value);
                        count++;
                    }
                    StringBuilder withDeviceId = withDevice.append(new String(out58, 0, count)).append(deviceId);

                    int b5 = MersenneTwister.nextInt();
                    short s3 = (short) (b5 ^ 0x617F);
                    int[] out60 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int count2 = 0;
                    while (cursor2.hasNext())
                    {
                        int unit = cursor2.next();
                        CodeUnit codeUnit2 = CodeUnit.of(unit);
                        // Unlike the previous loop, this one subtracts s3 plus the position from
                        // each offset.
                        out60[count2] = codeUnit2.encode(codeUnit2.offset(unit) - (s3 + count2));
                        count2++;
                    }
                    StringBuilder withTimestamp = withDeviceId.append(new String(out60, 0, count2)).append(timestamp);

                    int c3 = SeedProviderB.getSeed();
                    int seed = SeedProviderB.getSeed();
                    // advertisement must be non-null here, since its raw data is read for the hex
                    // dump.
                    String text = withTimestamp.append(LabelDecoder.decodeLabel("", (short) (c3 ^ 0x27A8), (short) (seed ^ 0x2E9B)))
                            .append(callbackKind)
                            .append(TextDecoder.decodeString("", (short) (SeededRandom2.nextSecureInt() ^ 0x61F4), (short) (SeededRandom2.nextSecureInt() ^ 0x3E5E)))
                            .append(GattLogger.bytesToHexString(advertisement.getRawData()))
                            .append('}')
                            .toString();
                    return text;
                }
            }
        }
        // Other remainders give null, which toString would then return.
        return null;
    }

    @Override
    public String toString()
    {
        return (String) route(340226, new Object[0]);
    }

    public int getDeviceId()
    {
        // Unboxing needs an Integer; a null result throws NullPointerException.
        return ((Integer) route(673532, new Object[0])).intValue();
    }

    public ScanCallbackKind getCallbackKind()
    {
        return (ScanCallbackKind) route(1114387, new Object[0]);
    }

    public Object dispatch(int token, Object...values)
    {
        return route(token, values);
    }

    public long getTimestamp()
    {
        // The routed value must be a Long, matching the boxing in case 3.
        return ((Long) route(844977, new Object[0])).longValue();
    }
}

/*
 * Parses a binary profile record into a Profile. A 16-bit flags word and a 16-bit version come
 * first, followed by optional fields in bit order that are read only when their flag is set. The
 * builder comes from AcmScreenKt.getInstance, is filled field by field, and its build result is
 * returned. The SmartButtonSettings source supplies the pump value when bit 6 is clear, and its
 * level decides whether the bit 9 code field is read.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class RecordDecoder {
    public SmartButtonSettings source;

    public RecordDecoder(SmartButtonSettings source) {
        this.source = source;
    }

    public Profile decode(byte[] data) {
        // args[0] receives the byte array because the wrapper array becomes args itself.
        return (Profile) dispatch(428611, new Object[]{data});
    }

    private Object dispatch(int op, final Object... args) {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                final byte[] data = (byte[]) args[0];
                final ProfilesState profile = AcmScreenKt.getInstance();

                // offset advances inside each copyOfRange call, so each read consumes its width:
                // with only bit 0 set, major sits at bytes 4 and 5.
                int offset = 0;
                IntBitFlags flags = new IntBitFlags(ByteUtils2.readShort(Arrays.copyOfRange(data, offset, offset += 2)));
                profile.record.profileId = flags;

                short version = ByteUtils2.readShort(Arrays.copyOfRange(data, offset, offset += 2));
                profile.record.version = version;

                if (flags.bit0Set) {
                    short major = ByteUtils2.readShort(Arrays.copyOfRange(data, offset, offset += 2));
                    profile.record.major = major;
                }
                if (flags.bit1Set) {
                    short pid = ByteUtils2.readShort(Arrays.copyOfRange(data, offset, offset += 2));
                    profile.record.pid = pid;
                }
                if (flags.bit2Set) {
                    byte mapByte = data[offset++];
                    // Masking with 0xff keeps bytes 128 to 255 positive before lookup.
                    ByteFlagTable map = ByteFlagTable.getInstance(mapByte & 0xff);
                    profile.record.propMap = map;
                }
                if (flags.bit3Set) {
                    int mappIdValue = data[offset++] & 0xff;
                    InsulinType2 mappId = InsulinType2.getInstance(mappIdValue);
                    profile.record.mappId = mappId;
                }
                Integer did = null;
                if (flags.bit4Set) {
                    did = (int) ByteUtils2.readShort(Arrays.copyOfRange(data, offset, offset += 2));
                }
                // did is assigned even when bit 4 is clear, which leaves it null, while other
                // absent fields are never touched.
                profile.record.did = did;
                if (flags.bit5Set) {
                    short prop = ByteUtils2.readShort(Arrays.copyOfRange(data, offset, offset += 2));
                    profile.record.prop = prop;
                }
                if (flags.bit6Set) {
                    InsulinType3 pumppr = InsulinType3.getInstance(ByteUtils2.readShort(Arrays.copyOfRange(data, offset, offset += 2)));
                    profile.record.pumppr = pumppr;
                }
                if (flags.bit7Set) {
                    // A 4-byte field, stored through a MutableInt.
                    int pprofVal = ByteUtils2.readInt(Arrays.copyOfRange(data, offset, offset += 4));
                    MutableInt pprof = new MutableInt();
                    pprof.setState(pprofVal);
                    profile.record.pprof = pprof;
                }

                // Stays 0 when bit 8 is clear and is still passed to resolveInsulinType below.
                long cdate = 0;
                if (flags.bit8Set) {
                    byte tmp[] = new byte[8];
                    byte[] cdateRaw = Arrays.copyOfRange(data, offset, offset + 6);
                    // 6-byte little-endian value placed into a big-endian long
                    tmp[2] = cdateRaw[5];
                    tmp[3] = cdateRaw[4];
                    tmp[4] = cdateRaw[3];
                    tmp[5] = cdateRaw[2];
                    tmp[6] = cdateRaw[1];
                    tmp[7] = cdateRaw[0];
                    cdate = ByteBuffer.wrap(tmp).getLong(0);
                    profile.record.cdate = cdate;
                }
                // The pump value is derived from cdate by the source only when bit 6 is clear;
                // otherwise null is passed.
                profile.setPumppr(!flags.bit6Set ? source.resolveInsulinType(cdate) : null);
                // The code field is read only when the source level is at least the default
                // settings' level and bit 9 is set.
                if ((Double.valueOf(source.level) >= Double.valueOf(SmartButtonSettings.defaults().level))
                        && flags.bit9Set) {
                    short codeTmp = ByteUtils2.readShort(Arrays.copyOfRange(data, offset, offset += 2));
                    profile.record.code = codeTmp;
                }
                return profile.build();
            }
        }

        return null;
    }

    public Object invoke(final int i, final Object... args) {
        return dispatch(i, args);
    }
}

package app.ui;

import java.io.Serializable;
import java.util.Objects;

public class EntryKeyValue implements Serializable {
    public final AttributeId attributeId;
    public final EntryValue value;

    public EntryKeyValue(AttributeId attributeId, EntryValue entryValue) {
        this.attributeId = attributeId;
        this.value = entryValue;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    @Override
    public boolean equals(Object obj) {
        boolean booleanValue = ((Boolean) dispatchInternal(810166, obj)).booleanValue();
        return booleanValue;
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchInternal(42339, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(1172954, new Object[0]);
    }

    // Routes to the handler selected by the key modulus
    private Object dispatchInternal(int i, Object... objArr) {
        Object valueOf;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1930:
                boolean z = true;
                if (this != objArr[0]) {
                    Object obj = objArr[0];
                    if (obj != null && getClass() == obj.getClass()) {
                        EntryKeyValue entryKeyValue = (EntryKeyValue) obj;
                        if (this.attributeId != entryKeyValue.attributeId || !Objects.equals(this.value, entryKeyValue.value)) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                }
                valueOf = Boolean.valueOf(z);
                return valueOf;
            case 5601:
                valueOf = Integer.valueOf(Objects.hash(this.attributeId, this.value));
                return valueOf;
            case 9584:
                StringBuilder sb = new StringBuilder();
                // Decode the obfuscated prefix
                int seed = HashConstants.getHash();
                short hash = (short) ((seed | 10064) & ((seed ^ (-1)) | (10064 ^ (-1))));
                short hash2 = (short) (HashConstants.getHash() ^ 29476);
                int[] iArr = new int["g|{(><'9@:7G\u0013EDA7/A?/D1+\u0003".length()];
                int i2 = 0;
                StringCursor stringCursor = new StringCursor("g|{(><'9@:7G\u0013EDA7/A?/D1+\u0003");
                while (stringCursor.hasNext()) {
                    int next = stringCursor.next();
                    FieldCodec codeForDecode = FieldCodec.forCode(next);
                    int decoded = codeForDecode.decode(next);
                    int i3 = (hash & i2) + (hash | i2);
                    iArr[i2] = codeForDecode.toChar((i3 & decoded) + (i3 | decoded) - hash2);
                    i2++;
                }
                sb.append(new String(iArr, 0, i2));
                sb.append(this.attributeId);
                int nextInt3 = RandomSource.nextInt3();
                sb.append(BoundServiceConnection.decodeString("g\\4 ,6'\u007f", (short) (((9410 ^ (-1)) & nextInt3) | ((nextInt3 ^ (-1)) & 9410))));
                sb.append(this.value.getText());
                sb.append('}');
                return sb.toString();
            default:
                return null;
        }
    }
}

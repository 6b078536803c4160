/*
 * Holds a timeout amount, its TimeUnit and a Scheduler2 in final fields. toString builds text from
 * a run-time label, the timeout, a second label, the unit and a closing brace.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public class Timeout2 {
    public final long timeout;
    public final Scheduler2 scheduler;
    public final TimeUnit unit;

    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RouteKey.nextInt3())) {
            case 9584:
                StringBuilder sb = new StringBuilder();
                // The first label comes from CountryOfResidenceScreen.decode with two 16-bit keys.
                // The second key is nextInt XOR 0x4e26, since 20006 is the same constant in
                // decimal.
                short s = (short) (KeySource.nextInt() ^ 0x5205);
                int nextInt = KeySource.nextInt();
                StringBuilder sbAppend = sb.append(CountryOfResidenceScreen.decode("F\u001b7+d=F", s,
                        (short) ((nextInt | 0x4e26) & (~nextInt | ~20006)))).append(this.timeout);
                int nextInt3 = RouteKey.nextInt3();
                // c is nextInt3 XOR 0x43ef (17391 in decimal), truncated to 16 bits.
                short c = (short) (((~17391) & nextInt3) | ((~nextInt3) & 0x43ef));
                int[] cArr = new int["qf<270!;7C\r".length()];
                StringCursor stringCursor = new StringCursor("qf<270!;7C\r");
                int count = 0;
                while (stringCursor.hasNext()) {
                    int nextCodePoint = stringCursor.nextCodePoint();
                    FieldCodec fieldCodecFor = FieldCodec.codecFor(nextCodePoint);
                    // Each code point's index is lowered by c plus its position, so the shift
                    // grows by one per character; at position 2 it is c + 2.
                    cArr[count] = fieldCodecFor.toCodePoint(fieldCodecFor.indexOf(nextCodePoint) - (c + count));
                    // adds one to count without the + operator
                    int carry = 1;
                    while (carry != 0) {
                        int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                }
                // count ends equal to the number of code points read, so the string covers exactly
                // the filled part of cArr.
                return sbAppend.append(new String(cArr, 0, count)).append(this.unit).append('}').toString();
            default:
                return null;
        }
    }

    public Timeout2(long j, TimeUnit timeUnit, Scheduler2 scheduler2) {
        this.timeout = j;
        this.unit = timeUnit;
        this.scheduler = scheduler2;
    }

    @Override // java.lang.Object
    public String toString() {
        return (String) route(1038248, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}

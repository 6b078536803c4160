/*
 * Holds two integer parts and builds three NumberValue2 values from them and a caller's integer.
 * roots passes that integer to dispatch, whose one branch derives shared sums with carry-loop
 * additions and multiplies them into each result.
 */
package app.ui;

public final class ComplexCubicRoots implements Dispatchable4 {
    public final int real;
    public final int imaginary;

    public ComplexCubicRoots(int real, int imaginary) {
        this.real = real;
        this.imaginary = imaginary;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11990: {
                // b is the argument plus one. It is reused further down, after imaginary has been
                // added to it.
                int b = ((Integer) args[0]).intValue() + 1;
                int a = real;
                // (a & b) + (a | b) equals a + b, so p starts as real + b before the loop adds
                // imaginary.
                int p = (a & b) + (a | b);
                // each loop below adds the carry value by repeated xor and shifted and
                int carry = imaginary;
                while (carry != 0) {
                    int sum = p ^ carry;
                    carry = (p & carry) << 1;
                    p = sum;
                }
                // s = p + b, and the next two loops give s2 = s - 1 and u = s - 2 by adding -1 and
                // -2. All of this arithmetic wraps silently on int overflow.
                int s = p;
                carry = b;
                while (carry != 0) {
                    int sum = s ^ carry;
                    carry = (s & carry) << 1;
                    s = sum;
                }
                carry = -1;
                int s2 = s;
                while (carry != 0) {
                    int sum = s2 ^ carry;
                    carry = (s2 & carry) << 1;
                    s2 = sum;
                }
                carry = -2;
                int u = s;
                while (carry != 0) {
                    int sum = u ^ carry;
                    carry = (u & carry) << 1;
                    u = sum;
                }
                // Example with real 1, imaginary 2 and argument 0: b 1, p 4, s 5, s2 4, u 3, so
                // imagProduct is 24. root1 gets (1-4)*4 = -12 and root2 gets 60 as first part.
                int imagProduct = b * 2 * p * u;
                Object zero = NumberValue2.zero;
                int re = real;
                int im = imaginary;
                NumberValue2 root1 = new NumberValue2(((re * re - im * im) * s2), imagProduct);
                NumberValue2 root2 = new NumberValue2((s2 * s * u), imagProduct);
                int r3 = real;
                carry = b;
                while (carry != 0) {
                    int sum = r3 ^ carry;
                    carry = (r3 & carry) << 1;
                    r3 = sum;
                }
                // r5 = 2 * (real + b - 1); in the example r3 is 2 and r5 is 2.
                int r5 = (r3 - 1) * 2;
                carry = imaginary;
                while (carry != 0) {
                    int sum = b ^ carry;
                    carry = (b & carry) << 1;
                    b = sum;
                }
                // b & ~0 is b and b | 0xffffffff is -1, so the factor is b - 1 after b has gained
                // imaginary. The example gives b 3, so 2*2*5 = 20.
                NumberValue2 root3 = new NumberValue2((r5 * ((b & ~0) + (b | 0xffffffff)) * s), imagProduct);
                return new NumberValue2[]{root1, root2, root3};
            }
            default:
                return null;
        }
    }

    @Override
    public NumberValue2[] roots(int negativeB) {
        return (NumberValue2[]) dispatch(563060, negativeB);
    }
}

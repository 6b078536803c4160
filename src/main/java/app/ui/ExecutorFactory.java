/*
 * Supplies cached thread pools wrapped by ScreenContent12.wrapExecutor. A shared instance serves
 * as a TypedSource. Both the static path and the instance get path build a pool and assemble a
 * string code point by code point with CharCodec. They then pass the pool and that string to the
 * wrapper.
 */
package app.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorFactory implements TypedSource {
    /**
     * Eagerly created shared instance, returned by getInstance through dispatchStatic.
     */
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

    public static ExecutorFactory getInstance() {
    	return (ExecutorFactory) dispatchStatic(146955);
    }
    
    @Override
    public Object get() {
    	return dispatch(810479);
    }

    public static ExecutorService createExecutor() {
    	return (ExecutorService) dispatchStatic(930700);
    }

	public static Object dispatchStatic(int opcode, Object... args) {
        switch ((opcode ^ 0) % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3: {
                return INSTANCE;
            }
            case 4: {
            	// A cached pool creates threads on demand and reuses idle ones.
            	ExecutorService pool = Executors.newCachedThreadPool();
            	int key = DecodeKey.value();
            	// The bit expression equals the bitwise complement of key XOR the literal,
            	// truncated to 16 bits.
            	short mask = (short) (~-5771 & key | ~key & ~0x168a);
            	short step = (short) (DecodeKey.value() ^ 0xffff8152);
            	int[] codes = new int["".length()];
            	StringCursor cursor = new StringCursor("");
            	int count = 0;
            	while (cursor.hasNext()) {
            		int codePoint = cursor.next();
            		CharCodec codec = CharCodec.forCodePoint(codePoint);
            		int decoded = codec.decode(codePoint);
            		// The step grows linearly with position, for example 0, step, 2·step. The
            		// expression on the next line is shift XOR mask, added to the decoded point
            		// before re-encoding.
            		int shift = count * step;
            		codes[count] = codec.encode((~mask & shift | ~shift & mask) + decoded);
            		count++;
            	}
            
            	// count is the number of code points written, so only that prefix of codes forms
            	// the string.
            	return (ExecutorService) ScreenContent12.wrapExecutor(pool, new String(codes, 0, count));
            }
		}
		return null;
	}

	@Override
	public Object dispatch(int opcode, Object... args) {
        switch ((opcode ^ 0) % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243: {
            	ExecutorService pool = Executors.newCachedThreadPool();
            	int key = DecodeOffset.value();
            	// The bit expression is key XOR the literal, since the literal equals the constant
            	// complemented on its left. The result is truncated to 16 bits.
            	short mask = (short) (~9907 & key | ~key & 0x26b3);
            	int[] codes = new int["".length()];
            	StringCursor cursor = new StringCursor("");
            	int count = 0;
            	while (cursor.hasNext()) {
            		int codePoint = cursor.next();
            		CharCodec codec = CharCodec.forCodePoint(codePoint);
            		int decoded = codec.decode(codePoint);
            		// mask + count, added bit by bit
            		int sum = mask;
            		int carry = count;
            		// Carry-propagating addition, for example sum 5 and carry 3 step through
            		// (6,2), (4,4), (0,8), then (8,0), ending with 8.
            		while (carry != 0) {
            			int partial = sum ^ carry;
            			carry = (sum & carry) << 1;
            			sum = partial;
            		}
            		// Subtracts the position-dependent offset from the decoded point, then
            		// re-encodes it with the same codec that decoded it.
            		codes[count] = codec.encode(decoded - sum);
            		// count + 1, added bit by bit
            		int increment = 1;
            		while (increment != 0) {
            			int next = count ^ increment;
            			increment = (count & increment) << 1;
            			count = next;
            		}
            	}
            
            	return (ExecutorService) ScreenContent12.wrapExecutor(pool, new String(codes, 0, count));
            }
		}
		return null;
	}
}

/*
 * Supplies a new MessageDigester on each get() call. It wraps a MessageDigest whose algorithm name
 * comes from PairSensorScreens.decode.
 */
package app.ui;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestFactory implements ValueProvider6 {

    public final DigestCache provider;

    public DigestFactory(DigestCache digestProvider) {
        this.provider = digestProvider;
    }

    private Object dispatchImpl(int index, Object... paramsStack) {
        switch(index % (0xbe4e639f^RandomSource.nextInt3())) {
            case 11140:
                String passWord = PairSensorScreens.decode("", (short) (SeedRandom.nextInt() ^ 0xffffd23e));
                try {
                    return new MessageDigester(MessageDigest.getInstance(passWord));
                }
                catch(NoSuchAlgorithmException eNew) {
                    // NoSuchAlgorithmException is checked, so it is rethrown as an unchecked
                    // RuntimeException, which lets get() keep the ValueProvider6 signature.
                    throw new RuntimeException(eNew);
                }
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return dispatchImpl(451996);
    }

    @Override
    public Object dispatch(int curSum, Object... args) {
        return dispatchImpl(curSum, args);
    }
}

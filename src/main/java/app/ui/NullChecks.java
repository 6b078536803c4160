package app.ui;

/**
 * Provides utilities for null checks
 */
public final class NullChecks {

    /**
     * Throws a NullPointerException with the given message if the reference is null.
     * @param reference reference
     * @param nullReferenceException message of the exception
     * @param <T> type of reference
     * @return reference
     */
    public static <T> T requireNonNull(T reference, String nullReferenceException) {
        return (T) dispatch(0x3EC90, reference, nullReferenceException);
    }

    /**
     * Throws a NullPointerException if the reference is null, with the parameter inserted into the message.
     * @param reference reference
     * @param nullReferenceException message of the exception
     * @param parameterObject parameter for exception message
     * @param <T> type of reference
     * @return reference
     */
    public static <T> T requireNonNull(T reference, String nullReferenceException,
                                       Object parameterObject) {
        return (T) dispatch(0x957CF, reference, nullReferenceException, parameterObject);
    }
@SuppressWarnings("unchecked")
    public static Object dispatch(int code, Object... params) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 0x2:
                {
                    Object reference = params[0];
                    String nullReferenceException = (String) params[1];
                    if (reference == null) {
                        throw new NullPointerException(nullReferenceException);
                    }
                    return reference;
                }
            case 0x3:
                {
                    Object reference = params[0];
                    String nullReferenceException = (String) params[1];
                    Object parameterObject = params[2];
                    if (reference == null) {
                        String parameterString = StringDecoder.decode("", (short) (KeyProvider.nextInt() ^ 0x6a94),
                                (short) (KeyProvider.nextInt() ^ 0x6fde));
                        if (!nullReferenceException.contains(parameterString)) { int key = SeedProvider.nextInt();
                            throw new IllegalArgumentException(MessageBuilder.buildMessage("", (short) (~25974 & key | ~key & 0x6576)));
                        }
                        if (nullReferenceException.indexOf(parameterString) == nullReferenceException.lastIndexOf(parameterString)) {
                            String parameterObjectString = parameterObject instanceof Class ? ((Class<?>) parameterObject).getCanonicalName() : String.valueOf(parameterObject);
                            throw new NullPointerException(nullReferenceException.replace(parameterString, parameterObjectString));
                        } else {int key1 = SeedProvider.nextInt();int key2 = SeedProvider.nextInt();
                            throw new IllegalArgumentException(ErrorMessageBuilder.buildMessage("", (short) (~3714 & key1 | ~key1 & 0xe82),
                                                                          (short) (~20287 & key2 | ~key2 & 0x4f3f)));
                        }
                    }
                    return reference;
                }
        }
        return null;
    }
}

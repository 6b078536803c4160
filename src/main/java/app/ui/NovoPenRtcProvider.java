/*
 * Supplier that reads the RTC value from a held NovoPenConfiguration, with get and dispatch both
 * going through handleRtc.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration;

public final class NovoPenRtcProvider implements Supplier2
{

    public final NovoPenConfiguration configuration;

    public NovoPenRtcProvider(NovoPenConfiguration configuration)
    {
        this.configuration = configuration;
    }

    @Override
    public final Object get()
    {
        return handleRtc(932939);
    }

    private Object handleRtc(int opcode, Object... args)
    {
        // Remainder 2243 of the opcode modulo the mask derived from RandomSource.nextInt3() calls
        // configuration.getRtc() again on every call; others return null.
        int hash = RandomSource.nextInt3();
        switch (opcode % (0xBE4E639F ^ hash))
        {
            case 2243:
                return configuration.getRtc();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int cmd, Object... args)
    {
        return handleRtc(cmd, args);
    }

}

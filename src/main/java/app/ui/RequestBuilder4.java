/*
 * Fluent builder for InsulinContextRecord. Each setter writes one field of the current state
 * record and returns the builder, and build hands that record over and starts a fresh one. All
 * calls route through handleRequest, which picks a case from the opcode modulo a mask built from
 * RandomSource.nextInt3().
 */
package app.ui;

public class RequestBuilder4
{
    /**
     * Record currently being filled. It is replaced after each build, so the builder can be
     * reused.
     */
    public InsulinContextRecord state;

    public RequestBuilder4()
    {
        state = new InsulinContextRecord(null);
    }

    /**
     * The token is ignored, so this behaves exactly like the no-argument constructor.
     */
    public RequestBuilder4(BuilderAccessToken token)
    {
        this();
    }

    public RequestBuilder4 withType(InsulinType3 type)
    {
        return (RequestBuilder4) handleRequest(110219, type);
    }

    public RequestBuilder4 withRatio(float ratio)
    {
        return (RequestBuilder4) handleRequest(612303, ratio);
    }

    public Object dispatch(int cmd, Object... args)
    {
        return handleRequest(cmd, args);
    }

    public InsulinContextRecord build()
    {
        return (InsulinContextRecord) handleRequest(428611);
    }

    public RequestBuilder4 withName(String name)
    {
        return (RequestBuilder4) handleRequest(759254, name);
    }

    public RequestBuilder4 withDelegate(MappingSource delegate)
    {
        return (RequestBuilder4) handleRequest(1053160, delegate);
    }

    private Object handleRequest(int opcode, Object... args)
    {
        InsulinType3 type;
        InsulinContextRecord temp1;
        int hash = RandomSource.nextInt3();
        Object p0;
        switch (opcode % (0xBE4E639F ^ hash))
        {
            case 2:
                p0 = args[0];
                this.state.name = (String) p0;
                return this;
            case 3:
                p0 = args[0];
                // The cast unboxes the Float that withRatio's float was autoboxed into.
                this.state.ratio = (float) p0;
                return this;
            case 4:
                p0 = args[0];
                this.state.delegate = (MappingSource) p0;
                return this;
            case 5:
                type = (InsulinType3) args[0];
                // A cachedType already on the record takes precedence, and the given type is used
                // only when cachedType is null.
                if (this.state.cachedType != null)
                {
                    this.state.type = this.state.cachedType;
                    return this;
                }
                this.state.type = type;
                return this;
            case 1:
                // The filled record is returned and state is reset, so later setter calls never
                // change a record already built.
                temp1 = this.state;
                this.state = new InsulinContextRecord(null);
                return temp1;
            default:
                return null;
        }
    }

}

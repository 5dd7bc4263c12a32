package unnamed;

public final class NullProvider extends yb2<Object> implements pb1<Object>
{
    public static final NullProvider INSTANCE= new NullProvider();

    public NullProvider()
    {
        super(0);
    }

    @Override
    public final Object invoke()
    {
        // Always returns null. One shared INSTANCE serves every caller.
        return null;
    }
}

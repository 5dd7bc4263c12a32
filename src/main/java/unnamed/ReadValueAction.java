package unnamed;

public final class ReadValueAction extends yb2 implements pb1
{
    public final f24 owner;

    public ReadValueAction(f24 owner)
    {
        super(0);
        this.owner=owner;
    }

    @Override
    public final Object invoke()
    {
        // Reads the value when invoked, not at construction, so later changes are seen.
        return owner.valueHolder.value;
    }
}

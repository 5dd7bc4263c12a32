/*
 * Function object standing for the createSegment reference: each invoke unboxes its first argument
 * to a long and returns a fresh j44 built from that id and the segment passed second.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentReference extends sc1 implements Function2
{
    public static final CreateSegmentReference INSTANCE= new CreateSegmentReference();

    public CreateSegmentReference()
    {
        super(2,SemaphoreConstants.class,"createSegment",
                "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        // The id arrives boxed and any Number is accepted, so an Integer 3 becomes 3L; a
        // non-Number throws ClassCastException.
        long longValue= ((Number)obj).longValue();
        j44 segment= (j44)obj2;
        int maxSpinCycles= SemaphoreConstants.MAX_SPIN_CYCLES;
        segment= new j44(longValue, segment,0);
        return segment;
    }
}

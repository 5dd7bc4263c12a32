/*
 * Paints a vector tree through w25 with optional horizontal mirroring and tracks invalidations
 * with two counters. The tree's callback raises invalidationCount, and each draw records the count
 * it drew in lastSeenCount, so at most one bump happens between draws. a and b store alpha and
 * color filter for the next d call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class MirroredVectorPainter extends a83
{
    public v20 colorFilter;
    public final ParcelableSnapshotMutableState colorState;
    public final ParcelableSnapshotMutableState autoMirror;
    public final w25 rootPainter;
    public final ParcelableSnapshotMutableIntState invalidationCount;
    public float alpha;
    public int lastSeenCount;

    public MirroredVectorPainter()
    {
        this(new ih1());
    }

    public MirroredVectorPainter(ih1 vectorComponent)
    {
        long packedColor= ib4.b;
        colorState= UriUtils.mutableStateOf(new ib4(packedColor));
        autoMirror= UriUtils.mutableStateOf(Boolean.FALSE);
        w25 root= new w25(vectorComponent);
        // bumps the counter only if the last value has already been drawn
        final class InvalidateAction extends Lambda implements Function0 {
            public InvalidateAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                MirroredVectorPainter painter= MirroredVectorPainter.this;
                // Trace: before the first draw lastSeen is -1 and the count 0, so nothing happens;
                // after a draw both are 0, the first invalidation sets the count to 1, and later
                // ones are ignored until the next draw records 1.
                if (painter.lastSeenCount == painter.invalidationCount.i()) {
                    MirroredVectorPainter painter2= MirroredVectorPainter.this;
                    int i= painter2.invalidationCount.i() + 1 ;
                    painter2.invalidationCount.h(i);
                }
                return Unit.INSTANCE;
            }
        }
        root.f= new InvalidateAction();
        this.rootPainter= root;
        int i= q5.b;

        this.invalidationCount= new ParcelableSnapshotMutableIntState(0);
        this.alpha= 1.0f;
        // -1 never equals the count, which starts at 0 and only grows, so invalidations before the
        // first draw change nothing.
        this.lastSeenCount= -1;
    }

    @Override
    public final boolean a(float f) {
        this.alpha= f;
        return true;
    }

    @Override
    public final boolean b(v20 colorFilter)
    {
        this.colorFilter= colorFilter;
        return true;
    }

    @Override
    public final long c() {
        return ((ib4)colorState.getValue()).a;
    }

    @Override
    public final void d(hr0 drawScope) {
        w25 root= this.rootPainter;
        v20 colorFilter= this.colorFilter;
        // An explicit filter set through b wins; otherwise the value held in root.g is used.
        if (colorFilter== null) {
            colorFilter= (v20) root.g.getValue();
        }
        // mirror horizontally for right-to-left layouts
        if ((Boolean) this.autoMirror.getValue() && drawScope.getLayoutDirection()== rc2.Rtl) {
            long size= drawScope.T0();
            nx$b drawContext= drawScope.A0();
            // The long read here is handed back after drawing, and the calls around root.e are
            // paired, so the flip stays confined to this one draw.
            long saved= drawContext.c();
            drawContext.b().g();
            drawContext.a.e(-1f,1f, size);
            root.e(drawScope, this.alpha, colorFilter);
            drawContext.b().q();
            drawContext.a(saved);
        } else {
            root.e(drawScope, this.alpha, colorFilter);
        }
        this.lastSeenCount= this.invalidationCount.i();
    }
}

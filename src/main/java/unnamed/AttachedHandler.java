package unnamed;

public final class AttachedHandler extends NodeModifier.Node implements LocalValueConsumer, ReadObserver {
   public boolean attached;

   @Override
   public final void onObservedReadsChanged() {
      ObjectRef handleRef = new ObjectRef<>();
      ReadObservation.observeReads(this, new DeferredInit(handleRef, this));
      ReleasableHandle handle = (ReleasableHandle)handleRef.element;
      // Releases the handle picked up while observing, but only while the flag is set.
      if (this.attached && handle != null) {
         handle.release();
      }

   }

   @Override
   public final void reset() {
   }
}

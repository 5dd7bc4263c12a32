/*
 * Work request whose builder sets OverwritingInputMerger, so when inputs from several prerequisite
 * workers are merged, a later value replaces an earlier one under the same key.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.OverwritingInputMerger;

public final class OverwritingWorkRequest extends WorkRequestBase
{
  public OverwritingWorkRequest(Builder builder)
  {
    super(builder.id, builder.workSpec, builder.tags);
  }
  
  public static final class Builder
    extends WorkRequestBase.Builder<OverwritingWorkRequest.Builder, OverwritingWorkRequest>
  {
    public Builder(Class<? extends ListenableWorker> workerClass)
    {
      super(workerClass);
      workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
    }
  }
}

/*
 * Supplies row and column parent data whose vertical cross alignment comes from the node's state
 * field.
 */
package unnamed;

public final class StateHolderNode extends Modifier2.Node implements CoroutineAction {
      public Alignments.Vertical state;

      public StateHolderNode(Alignments.Vertical state) {
         this.state = state;
      }

      @Override
      public final Object execute(DensityProvider density, Object parentData) {
         RowColumnData data;
         // Incoming RowColumnData is reused so the rest of its settings are kept. Anything else,
         // null included, is replaced by a new RowColumnData(0), and only crossAlignment is
         // overwritten.
         if (parentData instanceof RowColumnData) {
            data = (RowColumnData) parentData;
         } else {
            data = null;
         }
         if (data == null) {
            data = new RowColumnData(0);
         }

         int stability = CrossAlignment.STABILITY;
         Alignments.Vertical state = this.state;
         data.crossAlignment = new CrossAlignment.VerticalCross(state);
         return data;
      }
   }

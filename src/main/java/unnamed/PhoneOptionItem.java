/*
 * Recycler item that shows a request number in a clickable row. createViewHolder() inflates the
 * row layout and checks four required children in order, throwing with the name of the first one
 * missing. bind() sets a click listener on the click area and formats the request number into a
 * string resource. getType() returns a fixed view-type id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.Arrays;
import java.util.List;

public final class PhoneOptionItem extends AdapterItem {

   public int requestNumber;
   public final Callable0<VoidResult> clickHandler;

   public PhoneOptionItem(int requestNumber, ClickAction clickHandler) {
      this.requestNumber = requestNumber;
      this.clickHandler = clickHandler;
   }

   @Override
   public final void bind(RootProvider rootProvider, List<?> payloads) {
      PhoneOptionBinding binding = (PhoneOptionBinding) rootProvider;
      RuntimeChecks.checkParameter(binding, "binding");
      RuntimeChecks.checkParameter(payloads, "payloads");
      super.bind(binding, payloads);
      // A new listener is set on every bind, replacing any listener left from the item this holder
      // showed before.
      binding.clickArea.setOnClickListener(new ViewClickHandler(this, 7));

      TextView requestText = binding.requestText;
      String template = binding.root.getContext().getString(2131952629);
      RuntimeChecks.checkExpressionValue(template, "binding.root.context.get\u2026tion_your_request_number)");
      // The number is the only format argument, so with requestNumber 42 the template's first
      // specifier becomes 42.
      String text = String.format(template, Arrays.copyOf(new Object[]{Integer.valueOf(this.requestNumber)}, 1));
      RuntimeChecks.checkExpressionValue(text, "format(format, *args)");
      requestText.setText(text);
   }

   @Override
   public final RootProvider createViewHolder(LayoutInflater inflater, RecyclerView parent) {

      View view = inflater.inflate(2131559209, parent, false);
      int missingId = 2131361967;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131361967);

      if (imageView != null) {
         ConstraintLayout root = (ConstraintLayout) view;
         missingId = 2131363333;

         FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131363333);
         if (frameLayout != null) {
            missingId = 2131363334;

            TextView text = (TextView) ViewBindings.findChildViewById(view, 2131363334);
            if (text != null) {
               missingId = 2131363627;
               TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131363627);

               if (secondText != null) {
                  // The root view fills both of the first two binding fields and only the first
                  // text view is kept; the image, the frame and the second text are checked but
                  // not stored.
                  return new PhoneOptionBinding(root, root, text);
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));

   }

   @Override
   public final int getType() {
      return 2131362775;
   }
}

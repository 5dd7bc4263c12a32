/*
 * A list item that shows one bitmap in an image view and calls the supplied callback with itself
 * when its button is clicked. createBinding builds the view holder binding, bindView sets the
 * bitmap and click listener, and unbindView clears both.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import java.util.List;

public final class PhotoItem extends AbstractBindingItem<PhotoItemBinding> {
   public final Bitmap bitmap;
   public final Function1<PhotoItem, Unit> onItemClick;

   public PhotoItem(Bitmap bitmap, PhotoClickCallback onItemClick) {
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      this.bitmap = bitmap;
      this.onItemClick = onItemClick;
   }

   /**
    * The view type is one fixed resource constant, shared by all photo items.
    */
   @Override
   public final int getType() {
      return 2131362389;
   }

   @Override
   public final void bindView(PhotoItemBinding binding, List<Object> payloads) {
      PhotoItemBinding itemBinding = (PhotoItemBinding)binding;
      Intrinsics.checkNotNullParameter(itemBinding, "binding");
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      itemBinding.photoImage.setImageBitmap(this.bitmap);
      // The listener captures this item, so the callback receives the item whose bitmap is shown.
      itemBinding.actionButton.setOnClickListener(v -> this.onItemClick.invoke(this));
   }

   @Override
   public final PhotoItemBinding createBinding(LayoutInflater inflater, RecyclerView parent) {
      View root = inflater.inflate(2131559192, parent, false);
      // missingId starts at the image's id and switches to the button's id only after the image
      // was found. The exception therefore names whichever required view the inflated layout lacks
      // first.
      int missingId = 2131362388;
      ImageView photoImage = (ImageView)ViewBindings.findChildViewById(root, 2131362388);
      if (photoImage != null) {
         ConstraintLayout layout = (ConstraintLayout)root;
         ImageButton actionButton = (ImageButton)ViewBindings.findChildViewById(root, 2131363329);
         if (actionButton != null) {
            return new PhotoItemBinding(layout, photoImage, actionButton);
         }

         missingId = 2131363329;
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void unbindView(PhotoItemBinding binding) {
      PhotoItemBinding itemBinding = (PhotoItemBinding)binding;
      Intrinsics.checkNotNullParameter(itemBinding, "binding");
      // Clearing the image and listener stops a recycled view from keeping this item's bitmap or
      // calling this item's callback.
      itemBinding.photoImage.setImageDrawable(null);
      itemBinding.actionButton.setOnClickListener(null);
   }
}

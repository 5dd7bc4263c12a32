/*
 * Glide request listener for the home screen's package banner. A successful load is left to Glide.
 * A failed load clears the image drawable, sets the visibility of the image and label views, and
 * puts the message text into the label.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;

public final class HomeBannerListener implements RequestListener<Object> {
    public final String $messageText;
    public final HomeActivity this$0;

    public HomeBannerListener(HomeActivity homeActivity, String messageText) {
        this.this$0 = homeActivity;
        this.$messageText = messageText;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object model, Target<Object> target, DataSource origin, boolean isFirstResource) {
        // Returning false from both callbacks lets Glide go on with its normal handling of the
        // target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException obj, Object model, Target<Object> target, boolean isFirstResource) {
        this.this$0.binding.packageImage.setImageDrawable(null);
        this.this$0.binding.packageImage.setVisibility(8);
        this.this$0.binding.packageLabel.setVisibility(0);
        this.this$0.binding.packageLabel.setText(this.$messageText);
        return false;
    }
}

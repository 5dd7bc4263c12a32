/*
 * Glide request listener for the renewal promotion picture. A failed load hides the image view
 * held in the fragment's binding. Both callbacks return false, so Glide goes on with its usual
 * handling of the target.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Image of the renewal promotion sheet: an image that cannot be loaded leaves no empty frame.
 */
public final class PromoImageListener implements RequestListener<Drawable> {
    public final PromoRecommitmentFragment fragment;

    public PromoImageListener(PromoRecommitmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The binding is checked because the failure can arrive while the fragment holds no
        // binding; then nothing is hidden.
        if (this.fragment.binding != null) {
            this.fragment.binding.promoImage.setVisibility(View.GONE);
        }
        // Returning false still lets Glide pass the failure on to the target, as it would with no
        // listener.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}

package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Promo banner of the package choice step: its loader stays until the image is in, and a banner
 * that fails to load is hidden.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final RecommitmentPackageChoiceFragment fragment;

    public ImageLoadListener(RecommitmentPackageChoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        if (fragment.binding != null) {
            fragment.binding.bannerImageView.setVisibility(android.view.View.GONE);
            fragment.hideLoadingIndicator();
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (fragment.binding != null) {
            fragment.hideLoadingIndicator();
        }
        return false;
    }
}

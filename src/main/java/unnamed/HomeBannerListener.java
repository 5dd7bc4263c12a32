package unnamed;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;

public final class HomeBannerListener implements ImageLoadListener<Object> {
    public final String $messageText;
    public final HomeActivity this$0;

    public HomeBannerListener(HomeActivity homeActivity, String messageText) {
        this.this$0 = homeActivity;
        this.$messageText = messageText;
    }

    /**
     * A successful load needs no handling here.
     */
    @Override
    public final void onResourceReady(Object obj, ImageTarget target, DataOrigin origin) {
    }

    /**
     * On a failed load the image drawable is cleared and the visibility of the image and text
     * views is switched. The text view then shows messageText.
     */
    @Override
    public final void onLoadFailed(Object obj, ImageTarget target) {
        this.this$0.binding.packageImage.setImageDrawable(null);
        this.this$0.binding.packageImage.setVisibility(8);
        this.this$0.binding.packageLabel.setVisibility(0);
        this.this$0.binding.packageLabel.setText(this.$messageText);
    }
}

package unnamed;

import kotlin.Unit;

/**
 * Remove button of a photo row: the owning screen drops that photo.
 */
public final class PhotoItemListener implements PhotoClickCallback {
    public final Object owner;

    public PhotoItemListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Unit invoke(PhotoItem photoItem) {
        if (this.owner instanceof DocumentRefusedFragment) {
            ((DocumentRefusedFragment) this.owner).removePhoto(photoItem);
        } else {
            ((RecommitmentContractFragment) this.owner).removePhoto(photoItem);
        }
        return Unit.INSTANCE;
    }
}

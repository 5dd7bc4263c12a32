/*
 * Holds the image source and integer content scale of a background modifier element and prints
 * them for debugging, with the content scale turned into text through ContentScaleNames.describe.
 */
package unnamed;

public final class BackgroundModifier implements Modifier.Element {
    public BackgroundModifier(ImageSourceImpl imageProvider, int contentScale) {
        this.imageProvider = imageProvider;
        this.contentScale = contentScale;
        if ((1 ^ 0) == 0) {
            throw new IllegalArgumentException("Exactly one of colorProvider and imageProvider must be non-null".toString());
        }
    }

    /**
     * Always null; the constructor sets only the image source.
     */
    public final ColorSource colorProvider = null;
    public final ImageSource imageProvider;
    public final int contentScale;

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("BackgroundModifier(colorProvider=").append(this.colorProvider).append(", imageProvider=").append(this.imageProvider).append(", contentScale=");
        return append.append((Object) ContentScaleNames.describe(this.contentScale)).append(')').toString();
    }
}

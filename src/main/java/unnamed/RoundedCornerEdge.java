package unnamed;

public final class RoundedCornerEdge extends ShapeEdge
{
	public final float radius;

	public RoundedCornerEdge(final float radius) {
		// The stored radius is 0.001 smaller than the value passed in.
		this.radius = radius - 0.001f;
	}

	// Draws a pointed tip centred on the edge, raised above it by the radius geometry.
	@Override
	public final void addToPath(final float length, final float center, final float fraction, final ShapePathBuilder path) {
		// halfWidth and arcHeight both equal r/√2, so both sides slope at 45°. For r = 10:
		// halfWidth ≈ 7.07, tipY ≈ -4.14, side ends at y ≈ 2.93.
		final float halfWidth = (float)(Math.sqrt(2.0) * this.radius / 2.0);
		final float arcHeight = (float)Math.sqrt(Math.pow(this.radius, 2.0) - Math.pow(halfWidth, 2.0));
		final float radius = this.radius;
		final float tipY = (float)-(Math.sqrt(2.0) * radius - radius);
		path.start(center - halfWidth, tipY + arcHeight, 270.0f, 0.0f);
		path.lineTo(center, tipY);
		path.lineTo(center + halfWidth, tipY + arcHeight);
	}
}

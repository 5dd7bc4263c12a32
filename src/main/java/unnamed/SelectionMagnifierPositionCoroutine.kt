/*
 * Animates the magnifier to an unpacked position using the shared magnifier spring.
 */
package unnamed

suspend fun AnimatableValue<PackedOffset, TwoDimensionVector>.animateMagnifierPosition(
    packedPosition: Long
) {
    animateTo(PackedOffset(packedPosition), SelectionMagnifierSpecs.magnifierSpring)
}

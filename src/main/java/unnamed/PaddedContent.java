/*
 * Composable lambda that lays out one box. The incoming modifier gets padding added, and the
 * content is shown inside with the given color and the theme's default text style. invoke() first
 * records in the changed flags whether the modifier changed. It skips the whole body when nothing
 * changed and the composer allows skipping. Otherwise it emits a layout node inside nested
 * replaceable groups, which are closed in reverse order of opening.
 */
package unnamed;

import androidx.compose.ui.node.d$a;

public final class PaddedContent extends FunctionBase implements Callable3 {
   public final float $padding;
   public final long $color;
   public final Callable2<ComposeScope, Integer, VoidResult> $content;

   public PaddedContent(float padding, long color, Callable2<? super ComposeScope, ? super Integer, VoidResult> content) {
      super(3);
      this.$padding = padding;
      this.$color = color;
      this.$content = (Callable2<ComposeScope, Integer, VoidResult>) content;
   }

   @Override
   public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
      Modifier2 modifier = (Modifier2) modifierArg;
      ComposeScope composer = (ComposeScope) composerArg;
      int changed = ((Number) changedArg).intValue();
      // The modifier is compared only when the caller left bits 2 and 4 clear; a change sets 4,
      // and no change sets 2.
      if ((changed & 6) == 0) {
         changed |= composer.changed(modifier) ? 4 : 2;
      }

      // With changed = 16, an unchanged modifier makes it 18, so (18 & 19) == 18 and a skipping
      // composer jumps past the body.
      if ((changed & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier2 paddedModifier = ComposeHelpers.padding(modifier, this.$padding);
         long color = this.$color;
         Callable2<ComposeScope, Integer, VoidResult> content = this.$content;
         composer.startReplaceableGroup(733328855);
         MeasureRule measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(AlignmentSet.companion.defaultAlignment, false, composer);
         composer.startReplaceableGroup(-1323940314);
         int keyHash = composer.getCompoundKeyHash();
         PathBuilderFactory localMap = composer.getCurrentLocalMap();
         UiNode.companion.getClass();
         d$a nodeConstructor = UiNode.Companion.constructor;
         ComposableContent materialized = LayoutHelpers.materializerOf(paddedModifier);
         // Emitting needs an applier of the expected kind; any other kind ends in the helper call
         // or the thrown NullPointerException.
         if (!(composer.getApplier() instanceof ChannelSender)) {
            ComposeHelpers.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         // A new node is created while inserting, and on recomposition the existing node is
         // reused.
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         UpdaterOps.set(composer, measurePolicy, UiNode.Companion.setMeasurePolicy);
         UpdaterOps.set(composer, localMap, UiNode.Companion.setLocalMap);
         UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.setCompositeKeyHash;
         // The key hash is written only on insert or when it differs from the remembered value,
         // which avoids needless node updates.
         if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash);
            composer.apply(keyHash, setKeyHash);
         }

         materialized.invoke(new UpdaterScope<>(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ContentProviders.provideStyledContent(color, ((TypeScale) composer.consume(TypeScaleLocals.localTypeScale)).defaultStyle, content, composer, 0, 0);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
      }

      return VoidResult.INSTANCE;
   }
}

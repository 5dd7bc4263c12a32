/*
 * Shared three-argument lambda that draws the body of a Row. From the row scope and the composer
 * it renders built text in a fixed style, then a spacer 12 wide, then an image, in that order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class RowContent extends Lambda implements Function3 {
   public static final RowContent INSTANCE;

   static {
      RowContent instance = new RowContent();
      INSTANCE = instance;
   }

   public RowContent() {
      super(3);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      RowContentScope scope = (RowContentScope)first;
      Composer composer = (Composer)second;
      ((Number)third).intValue();
      // Throws if the row scope argument is null.
      Intrinsics.checkNotNullParameter(scope, "$this$Row");
      String text = TextBuilder.build(4);
      ColorResource color = new ColorResource(2131099687);
      long fontSize = DistanceUtil.getSp(10);
      NamedFontFamily fontFamily = new NamedFontFamily("museo_sans_300");
      // The style combines a color resource, a 10 sp size, weight 400 and a named font family; the
      // remaining arguments are passed through as given.
      TextAppearance style = new TextAppearance(color, new FontSize(fontSize), new FontWeightValue(400), null, fontFamily, 56);
      ModifierRoot.Companion modifier = ModifierRoot.Companion.INSTANCE;
      AppText.render(text, scope.modifier(), style, 0, composer, 0, 8);
      AppSpacer.render(ModifierSizes.width(modifier, 12), composer, 0, 0);
      AppImage.render(new DrawableResource(2131231354), null, null, 0, null, composer, 56, 28);
      return Unit.INSTANCE;
   }
}

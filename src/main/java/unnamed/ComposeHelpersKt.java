/*
 * Composable helpers that make provided values visible to a content lambda. Each one opens a
 * restart group, starts the provider or providers, runs the content, ends the providers and closes
 * the group. When closing returns a recompose scope, its block is set to a lambda that calls the
 * same helper again with the original arguments, so that call can be re-run on its own.
 * createHolder builds a holder for a local value from a factory.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.Arrays;

public final class ComposeHelpersKt {
   public static final void CompositionProvider(ProvidedValue<?> provider, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
      ComposerImpl group = composer.startRestartGroup(-1350970552);
      group.startProvider(provider);
      // Shifting by 3 and masking with 14 moves bits 4 to 6 of changed, which belong to the
      // content parameter, down to bits 1 to 3 and drops the rest; for example changed 48 gives 6.
      content.invoke(group, changed >> 3 & 14);
      group.endProvider();
      RecomposeScopeImpl scope = group.endRestartGroup();
      if (scope != null) {
         final class RestartProvider extends Lambda implements Function2 {
            public RestartProvider() {
               super(2);
            }

            @Override
            public final Object invoke(Object first, Object second) {
               Composer restartComposer = (Composer)first;
               ((Number)second).intValue();
               // Sets the lowest bit of changed before it goes through updateChangedFlags for the
               // rerun.
               ComposeHelpersKt.CompositionProvider(provider, content, restartComposer, ParcelWriter.updateChangedFlags(changed | 1));
               return Unit.INSTANCE;
            }
         }
         scope.block = new RestartProvider();
      }

   }

   public static final void MultiProvider(ProvidedValue<?>[] providers, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
      ComposerImpl group = composer.startRestartGroup(-1390796515);
      group.startProviders(providers);
      content.invoke(group, changed >> 3 & 14);
      group.endProviders();
      RecomposeScopeImpl scope = group.endRestartGroup();
      if (scope != null) {
         final class RestartProviders extends Lambda implements Function2 {
            public RestartProviders() {
               super(2);
            }

            @Override
            public final Object invoke(Object first, Object second) {
               Composer restartComposer = (Composer)first;
               ((Number)second).intValue();
               ProvidedValue<?>[] values = providers;
               // Each rerun passes a fresh copy of the array.
               ComposeHelpersKt.MultiProvider(Arrays.copyOf(values, values.length), content, restartComposer, ParcelWriter.updateChangedFlags(changed | 1));
               return Unit.INSTANCE;
            }
         }
         scope.block = new RestartProviders();
      }

   }

   /**
    * Pairs the DEFAULT equality policy with the given factory.
    */
   public static LocalValueHolder createHolder(Function0 defaultFactory) {
      EqualityPolicy policy = EqualityPolicy.DEFAULT;
      return new LocalValueHolder<>(policy, defaultFactory);
   }
}

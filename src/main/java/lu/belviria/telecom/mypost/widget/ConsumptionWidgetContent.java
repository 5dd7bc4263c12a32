package lu.belviria.telecom.mypost.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetKt;
import androidx.glance.layout.BoxKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel;
import unnamed.ConsumptionGauge;
import unnamed.ContainerViews;

/**
 * Content of the Glance consumption widget: a column with one ring gauge (ConsumptionGauge) per
 * balance. The ring shows the share of the balance used; it takes the inverted colour past 80 %,
 * as the home's gauges show their warning.
 */
public final class ConsumptionWidgetContent extends Lambda implements Function2 {
    public final List<ConsumptionBalanceDetailModel> balances;

    public ConsumptionWidgetContent(List<ConsumptionBalanceDetailModel> balances) {
        super(2);
        this.balances = balances;
    }

    /** Provides this content for the widget's session (GlanceAppWidget.provideContent). */
    public static Object provide(GlanceAppWidget widget, List<ConsumptionBalanceDetailModel> balances, Continuation<? super Unit> continuation) {
        return GlanceAppWidgetKt.provideContent(widget, new ConsumptionWidgetContent(balances), continuation);
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Top of the widget, centred horizontally (defaults: modifier; mask 1).
        ContainerViews.show(null, 0, 1, ComposableLambdaKt.composableLambda(composer, 1401290215, true, new Gauges()), composer, 3072, 1);
        return Unit.INSTANCE;
    }

    private final class Gauges extends Lambda implements Function3 {
        Gauges() {
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object composerObject, Object changed) {
            Composer composer = (Composer) composerObject;
            for (ConsumptionBalanceDetailModel balance : balances) {
                int percent = balance.getMaxValue() > 0 ? (int) (balance.getCurrentValue() * 100 / balance.getMaxValue()) : 0;
                boolean inverted = balance.getMaxValue() > 0 && balance.getCurrentValue() > balance.getMaxValue() * 0.8;
                // Modifier and alignment take their defaults (mask 3).
                BoxKt.Box(null, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1290358311, true, new ConsumptionGauge(percent, balance, inverted)), composer, 384, 3);
            }
            return Unit.INSTANCE;
        }
    }
}

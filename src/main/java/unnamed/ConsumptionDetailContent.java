package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.layout.ColumnScope;
import androidx.glance.text.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel;

/**
 * The centre of a widget gauge (ConsumptionGauge's column): the balance's title, then its use as
 * "current / max unit" (an unlimited balance, max -1, shows only its current value).
 */
public final class ConsumptionDetailContent extends Lambda implements Function3 {
    public final ConsumptionBalanceDetailModel model;

    public ConsumptionDetailContent(ConsumptionBalanceDetailModel model) {
        super(3);
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        ColumnScope column = (ColumnScope) scope;
        Composer composer = (Composer) composerObject;
        String title = model.getTitleLabel() != null ? model.getTitleLabel() : model.getShortTitleLabel();
        StringBuilder value = new StringBuilder();
        if (model.getCurrentValueToDisplay() != null) {
            value.append(model.getCurrentValueToDisplay());
        }
        if (model.getMaxValue() != -1.0 && model.getMaxValueToDisplay() != null) {
            value.append(" / ").append(model.getMaxValueToDisplay());
        }
        if (model.getUnitLabel() != null) {
            value.append(' ').append(model.getUnitLabel());
        }
        // Modifier, style and maximum lines take their defaults (mask 14).
        TextKt.Text(title != null ? title : "", null, null, 0, composer, 0, 14);
        TextKt.Text(value.toString().trim(), null, null, 0, composer, 0, 14);
        return Unit.INSTANCE;
    }
}

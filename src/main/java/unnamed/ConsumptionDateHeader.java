/*
 * A three-argument composable lambda that fills a column: it first places a content block built
 * from the captured title, note and model, then draws one line of small text with the captured
 * date formatted as a day string and an hour string. All four values are captured at construction
 * and read when e runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Arrays;
import java.util.Date;

import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel;
import lu.belviria.telecom.mypost.util.DateFormatUtil;

public final class ConsumptionDateHeader extends Lambda implements hc1 {
    public final Date $date;
    public final ConsumptionModel $model;
    public final int $note;
    public final String $title;

    public ConsumptionDateHeader(Date date, String title, int note, ConsumptionModel model) {
        // Arity 3 matches the scope, composer and change-flag arguments that e unpacks.
        super(3);
        this.$date = date;
        this.$title = title;
        this.$note = note;
        this.$model = model;
    }

    @Override
    public final Object e(Object scope, Object composerObject, Object changed) {
        ConfigProvider4 column = (ConfigProvider4) scope;
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(column, "$this$Column");
        // The content block is placed before the date text, so in the column it appears above it.
        ContentLayout.place(null, 0, 1, ComposableBlocks.create(composer, -1536889558, new ConsumptionDateContent(this.$title, this.$note, this.$model)), composer, 3072, 3);
        // The format pattern from TextBuilder.get(9) receives two arguments in order: the
        // year-month-day string, then the hour string, both taken from the same date.
        String format = String.format(TextBuilder.get(9), Arrays.copyOf(new Object[]{DateFormatUtil.getInstance().stringForYearMonthDayFormat(this.$date), DateFormatUtil.getInstance().stringForHourFormat(this.$date)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        // Text is drawn at 12sp, weight 400, in the museo_sans_300 family with a colour resource.
        TextHelper.draw(format, DistanceUtil.combine(cf1.a.b, DateHeaderModifier.INSTANCE), new TextStyle(new ColorRes(2131099687), new FontSize(DistanceUtil.sp(12)), new FontWeightValue(400), null, new FontFamilyName("museo_sans_300"), 56), 0, composer, 0, 8);
        return Unit.INSTANCE;
    }
}

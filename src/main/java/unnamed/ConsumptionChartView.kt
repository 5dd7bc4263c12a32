package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import lu.belviria.telecom.mypost.model.dataModel.ConsumptionHistoricCommunicationSetsModel

/**
 * Bar chart of a month's consumption: one horizontal bar per communication set, as long as its
 * share of the allowance (allowanceUsage, 1 = all of it). Bars above the allowance use the over
 * colour. The sets come from source, read on each draw.
 */
class ConsumptionChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var source: () -> List<ConsumptionHistoricCommunicationSetsModel> = { emptyList() }

    private var colors = ChartColors(0xFFE53935.toInt(), 0xFF1E88E5.toInt())
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setColors(colors: ChartColors) {
        this.colors = colors
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sets = source()
        if (sets.isEmpty()) return
        val barHeight = height.toFloat() / sets.size
        sets.forEachIndexed { index, set ->
            val usage = set.values?.allowanceUsage ?: 0.0
            paint.color = if (usage > 1.0) colors.overColor else colors.color
            val length = (width * usage.coerceIn(0.0, 1.0)).toFloat()
            val top = index * barHeight
            canvas.drawRect(0f, top + barHeight * 0.2f, length, top + barHeight * 0.8f, paint)
        }
    }
}

/*
 * Renders one list row that holds a column of three icon slots and a consumption gauge. bindView
 * sizes the slots from the screen width and fills them from the model's COMPONENT balances outside
 * the PAYU group. It pads the column with invisible views, picks the first such balance as
 * selectedDetail and then calls bindGauge. bindGauge copies that detail into the gauge and its
 * ring, formats the value and unit text, rebuilds the overlapping sticker images, and starts or
 * hides the throttled animation. createBinding looks up every required child of the inflated row
 * and throws if any is absent.
 */
package unnamed

import androidx.viewbinding.ViewBindings
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import java.util.Locale
import kotlin.math.sqrt
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel
import lu.belviria.telecom.mypost.ui.view.consumption.CustomConsumptionGauge
import lu.belviria.telecom.mypost.ui.view.consumption.CustomConsumptionRing
import lu.belviria.telecom.mypost.ui.view.consumption.IcoItemView
import lu.belviria.telecom.mypost.util.CircleImageUtil
import lu.belviria.telecom.mypost.util.LanguageUtil
import lu.belviria.telecom.mypost.util.ViewUtil
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant

/**
 * Adapter item showing up to three balance icons and the consumption gauge of the selected balance.
 */
class ConsumptionItem(
        consumption: ConsumptionModel?,
        private val clickListener: () -> Unit
): AbstractBindingItem<ConsumptionItemBinding>() {
    //gauge balance details
    val consumptionModel: ConsumptionModel? = consumption
    /**
     * bindView sets this to the first eligible balance, and bindGauge reads it. If no eligible
     * balance exists, it keeps its earlier value, and bindGauge does nothing while it is null.
     */
    var selectedDetail: ConsumptionBalanceDetailModel? = null
    /**
     * Radius of the arc the icons sit on, recomputed on each bindView from the row width.
     */
    private var radius: Double = 0.0
    /**
     * Width of the three slots plus the two gaps between them, recomputed on each bindView.
     */
    private var totalWidth:Int = 0

    /**
     * Pixel bounds for the gap between slots, followed by the fixed slot size.
     */
    val minMarginPx = ViewUtil.dpToPx(10)
    val maxMarginPx = ViewUtil.dpToPx(30)
    val itemSizePx = ViewUtil.dpToPx(60)

    /**
     * FastAdapter uses this value to tell this item's view type apart from other item types.
     */
    override val type: Int get() = R.id.consumption_item_root

    override fun bindView(binding: ConsumptionItemBinding, payloads: List<Any>) {
        // Row width in pixels is the screen width of the unwrapped Activity minus 32dp. The cast
        // throws if the context does not unwrap to an Activity.
        val rootWidth = (ViewUtil.phoneWidth(ContextUnwrapper.unwrap(binding.root.context) as Activity) - ViewUtil.dpToPx(32)).toDouble()
        // a is 70% of the row minus 16dp, b is the other 30%, and the radius is their mean. For
        // example, a 1000 px row with 16dp as 40 px gives a = 660, b = 300 and radius = 480.
        val a = rootWidth * 0.7 - ViewUtil.dpToPx(16)
        val b = rootWidth * 0.3

        radius = a/2 + b/2

        // This is the room left for the two gaps once three slots are placed, split evenly. With
        // 150 px slots and a = 660 it is (660 - 450) / 2 = 105, which the clamp lowers to
        // maxMarginPx when that is smaller, for example 75.
        val availableSpace = (a - itemSizePx * 3) / 2

        // Clamp available space to min and max margins
        val margin  = if (availableSpace < minMarginPx) minMarginPx
        else if (availableSpace > maxMarginPx) maxMarginPx
        else availableSpace.toInt()

        // With 150 px slots and a 75 px gap, totalWidth = 450 + 150 = 600.
        totalWidth = (itemSizePx * 3) + (margin * 2)

        // The container is cleared first so that a rebind does not append icons to those from an
        // earlier bind.
        binding.ringsContainer.removeAllViews()

        // Balance types are flattened in order, keeping only COMPONENT details outside the PAYU
        // group. The result is null when the model or its list is null, and the loop treats that
        // as empty.
        val list = consumptionModel?.balanceTypeList?.flatMap { balanceType ->
            balanceType.balanceDetailList.filter {
                it.type == "COMPONENT" && it.balanceGroup != "PAYU"
            }
        }

        var count = 0
        // Only the first three eligible details get icons, because the loop breaks after the
        // third.
        for (detail in list.orEmpty()) {

            val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )

            if (count == 0) {
                // First item
                params.bottomMargin = margin
                // The outer slots are pulled in along a circle: sqrt(radius² - (totalWidth/2 -
                // itemSizePx/2)²) - itemSizePx/2, with the inner subtraction done in integer
                // pixels. For example, radius 480, totalWidth 600 and item size 150 give
                // sqrt(230400 - 225²) ≈ 423.99, truncated to 423, minus 75 = 348.
                params.marginStart = sqrt(((radius * radius) - ((totalWidth / 2 - itemSizePx / 2) * (totalWidth / 2 - itemSizePx / 2)))).toInt() - itemSizePx / 2
            } else if (count == 1) {
                // Second item
                params.bottomMargin = margin
                // The middle slot starts at radius minus half a slot, 480 - 75 = 405 in the
                // example. That is further out than the outer slots' 348, so the three slots form
                // an arc.
                params.marginStart = radius.toInt() - itemSizePx / 2
            } else {
                // Last item
                params.bottomMargin = 0
                // The last slot uses the same offset as the first so the arc is symmetric, and it
                // gets no bottom gap.
                params.marginStart = sqrt(((radius * radius) - ((totalWidth / 2 - itemSizePx / 2) * (totalWidth / 2 - itemSizePx / 2)))).toInt() - itemSizePx / 2
            }
            val icoItemView = IcoItemView(binding.root.context)
            icoItemView.layoutParams = params
            // Every icon starts unselected; the icon in slot 0 is selected after both loops.
            icoItemView.setIcoSelected(false)
            icoItemView.model = detail
            icoItemView.setOnClickListener(BalanceIcoClickListener(0, this, binding))
            binding.ringsContainer.addView(icoItemView)

            count++

            if (count == 3) break
        }

        // Fill the remaining slots with invisible placeholders
        while (count < 3) {
            // Placeholders take the fixed slot size, so the container always ends with exactly
            // three children.
            val params = LinearLayout.LayoutParams(itemSizePx, itemSizePx)

            // Only slots 0 and 1 get a bottom gap, the same as the icon slots.
            if(count + 1 != 3) {
                params.bottomMargin = margin
            }

            val emptyView = View(binding.root.context)
            emptyView.layoutParams = params
            // The placeholder is transparent but still laid out, so it keeps its slot's space.
            emptyView.alpha = 0f
            binding.ringsContainer.addView(emptyView)
            count++
        }

        if (binding.ringsContainer.childCount != 0) {
            if (consumptionModel?.balanceTypeList?.isNotEmpty() == true) {
                // This repeats the icon filter in the same order, so the chosen detail is the one
                // shown in slot 0. found stops later matches from overwriting it.
                var found = false
                consumptionModel?.balanceTypeList?.forEach {
                    if (it.balanceDetailList.isNotEmpty()) {
                        it.balanceDetailList.forEach{
                            if (it.type == "COMPONENT" && it.balanceGroup != "PAYU") {
                                if (!found) {
                                    selectedDetail = it
                                    found = true
                                }
                            }
                        }
                    }
                }
            }
            (binding.ringsContainer.getChildAt(0) as? IcoItemView)?.setIcoSelected(true)
        }

        // bindGauge runs after selectedDetail is chosen, so the gauge shows the balance of the
        // highlighted icon.
        bindGauge(binding)
        // Automated test
        binding.button.contentDescription = AutomatedTestConstant.Home.CONSO_BUTTON.value()

        binding.button.setOnClickListener ({ clickListener() })
    }

    override fun createBinding(inflater: LayoutInflater, parent: RecyclerView): ConsumptionItemBinding {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches it
        // later.
        val rootView = inflater.inflate(2131559207, parent, false)
        val rootLayout = rootView as ConstraintLayout
        // Every required child is looked up; the id of the first missing one is reported
        var missingId = 2131362308
        val gauge = ViewBindings.findChildViewById(rootView, 2131362308) as CustomConsumptionGauge?
        if (gauge != null) {
            missingId = 2131362615
            if ((ViewBindings.findChildViewById(rootView, 2131362615) as Guideline?) != null) {
                missingId = 2131362670
                val ringsContainer = ViewBindings.findChildViewById(rootView, 2131362670) as LinearLayout?
                if (ringsContainer != null) {
                    missingId = 2131362883
                    if ((ViewBindings.findChildViewById(rootView, 2131362883) as Guideline?) != null) {
                        missingId = 2131362885
                        if ((ViewBindings.findChildViewById(rootView, 2131362885) as Space?) != null) {
                            missingId = 2131363412
                            val button = ViewBindings.findChildViewById(rootView, 2131363412) as AppCompatButton?
                            if (button != null) {
                                missingId = 2131363604
                                val buttonContainer = ViewBindings.findChildViewById(rootView, 2131363604) as FrameLayout?
                                if (buttonContainer != null) {
                                    missingId = 2131363605
                                    val animationView = ViewBindings.findChildViewById(rootView, 2131363605) as LottieAnimationView?
                                    if (animationView != null) {
                                        missingId = 2131363627
                                        if ((ViewBindings.findChildViewById(rootView, 2131363627) as TextView?) != null) {
                                            // Only the gauge, rings container, button, button
                                            // container and animation view go into the binding.
                                            // The other lookups only check that those views exist,
                                            // and the root layout fills both of the first two
                                            // arguments.
                                            return ConsumptionItemBinding(
                                                    rootLayout,
                                                    rootLayout,
                                                    gauge,
                                                    ringsContainer,
                                                    button,
                                                    buttonContainer,
                                                    animationView
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The first missing id is turned into its resource name for the error message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Does nothing while selectedDetail is null. Each call resets every part of the gauge it
     * touches, so it can be called again on the same binding.
     */
    fun bindGauge(binding: ConsumptionItemBinding) {
        selectedDetail?.let {
            val gauge = binding.gauge
            gauge.unit = it.unitLabel
            gauge.currentValueToDisplay = it.currentValueToDisplay
            gauge.maxValueToDisplay = it.maxValueToDisplay
            gauge.currentQuantity = it.currentValue
            gauge.maxQuantity = it.maxValue
            // limited is false only when maxValue is exactly -1.0.
            gauge.limited = it.maxValue != -1.0
            gauge.description = it.balanceDescriptionLabel
            gauge.title = it.titleLabel
            // All five gauge image URLs are cleared; the stickers further down come from the
            // detail's images1 and images2 maps.
            gauge.urlImage1 = null
            gauge.urlImage2 = null
            gauge.urlImage3 = null
            gauge.urlImage4 = null
            gauge.urlImage5 = null
            //view
            val ringView: CustomConsumptionRing = gauge.binding.ringView as CustomConsumptionRing
            // The ring is fed before the kilobyte conversion below, so it gets the unconverted
            // current quantity.
            ringView.currentQuantity = gauge.currentQuantity
            ringView.maxQuantity = gauge.maxQuantity
            ringView.limited = gauge.limited
            ringView.guidelineSize = 12
            ringView.consumptionLineSize = 12
            ringView.baseColor = gauge.resources.getColor(R.color.white, null)
            // Paints are rebuilt after the line sizes and base color change, before the animation
            // starts.
            ringView.updatePaints()
            // The animation lasts one second, starts from HomePageFragment.reloadCount and the
            // ring's current angle, and invalidate then forces a redraw.
            ringView.startAnimation(RingProgressAnimation(ringView,
                    HomePageFragment.reloadCount,
                    ringView.angle
            ).apply {
                    duration = 1000
            })
            ringView.invalidate()

            //text
            gauge.binding.titleView.text = gauge.title
            //update the value text color
            if ((gauge.currentQuantity > 0.8 * gauge.maxQuantity) && gauge.maxQuantity >= 0) {
                // The value turns to the highlight color above 80% of a non-negative maximum. For
                // example, 850 of 1000 qualifies and 800 of 1000 does not, while a negative
                // maximum always stays black.
                gauge.binding.valueView.setTextColor(
                        gauge.resources.getColor(
                                R.color.unlimited_color,
                                null
                        )
                )
            } else {
                gauge.binding.valueView.setTextColor(gauge.resources.getColor(R.color.black, null))
            }
            // Show kilobyte quantities in megabytes
            if (gauge.unit == "KB") {
                // Only the current quantity is divided, after the ring and text color have used
                // it, so 2500 KB becomes 2.5 MB. maxQuantity stays in its original unit.
                gauge.currentQuantity /= 1000.0
                gauge.unit = "MB"
            }
            // The app language is reapplied before the string resources for the unit text are
            // read.
            LanguageUtil.setNewLocaleRuntime(
                    MyPostApplication.instance.applicationContext,
                    LanguageUtil.language
            )
            // Stickers from an earlier bind are removed before new ones are added.
            gauge.binding.constraintLayout.removeAllViews()

            val valueToDisplay = gauge.currentValueToDisplay
            val maxValueToDisplay = gauge.maxValueToDisplay

            if (valueToDisplay == null) {
                gauge.binding.valueView.visibility = View.GONE
            } else {
                // Periods become commas, so "12.5" shows as "12,5".
                gauge.binding.valueView.text = valueToDisplay.replace(".", ",")
                gauge.binding.valueView.visibility = View.VISIBLE
            }
            if (maxValueToDisplay != null && valueToDisplay != null) {
                gauge.binding.unitView.visibility = View.VISIBLE
                // The text reads as the lowercased unit word, then the preposition, then the
                // maximum with commas, and it shows only when both display values exist. The
                // unlimited unit word is used when unit is "U".
                gauge.binding.unitView.text = String.format(
                        "%s %s %s", gauge.resources.getString(
                        if (gauge.unit == "U") R.string.unit_of_unlimited else R.string.unit_of_consumption
                ).lowercase(Locale.getDefault()),
                        gauge.resources.getString(R.string.preposition_from),
                        maxValueToDisplay.replace(".", ",")
                )
            } else {
                gauge.binding.unitView.visibility = View.GONE
            }

            //unlimited case
            if (gauge.maxQuantity < 0) {
                //warning
                gauge.binding.warningIcon.visibility = View.VISIBLE
                // The warning icon and label show only when the maximum is negative.
                gauge.binding.warningLabel.visibility = View.VISIBLE
            } else {
                gauge.binding.warningIcon.visibility = View.GONE
                gauge.binding.warningLabel.visibility = View.GONE
            }
            //add sticker images
            val imagesUrls: MutableList<String> = ArrayList()
            // Stickers are the values of images1 followed by those of images2; a null map adds
            // nothing.
            imagesUrls.addAll(if (it.images1 != null) ArrayList(it.images1!!.values) else ArrayList())
            imagesUrls.addAll(if (it.images2 != null) ArrayList(it.images2!!.values) else ArrayList())

            // Take [u1, u2, u3] as an example. After reversing, u3 is placed at 30dp, u2 at 15dp
            // and u1 at 0dp. Each image is inserted at child index 0, so u3 ends last among them
            // and is drawn on top.
            imagesUrls.reverse()

            for ((index, imageUrl) in imagesUrls.withIndex()) {
                // revertedIndex is each URL's position before the reversal and sets its 15dp step
                // from the start.
                val revertedIndex = imagesUrls.size - index - 1
                val constraintSet = ConstraintSet()
                val imageView = ImageView(MyPostApplication.instance)
                Glide.with(imageView).load(imageUrl).apply(
                        RequestOptions().transform(
                                CircleImageUtil(
                                        MyPostApplication.instance,
                                        ViewUtil.dpToPx(9),
                                        0,
                                        "#FFFFFF",
                                        ViewUtil.dpToPx(1)
                                )
                        )
                ).into(imageView)
                imageView.id = View.generateViewId()
                gauge.binding.constraintLayout.addView(imageView, 0)
                // The constraint set is cloned after addView so that it includes the new view,
                // then applied back once per image.
                constraintSet.clone(gauge.binding.constraintLayout)
                constraintSet.connect(
                        imageView.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        ViewUtil.dpToPx(revertedIndex * 15)
                )
                constraintSet.connect(
                        imageView.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                        0
                )
                constraintSet.connect(
                        imageView.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        0
                )
                // A height of 0 with top and bottom tied to the parent stretches the image to the
                // parent height. The width is fixed at 19dp, so with 15dp steps neighboring
                // stickers overlap by 4dp.
                constraintSet.constrainHeight(imageView.id, 0)
                constraintSet.constrainWidth(imageView.id, ViewUtil.dpToPx(19))
                constraintSet.applyTo(gauge.binding.constraintLayout)
            }

            // Throttled animation & click listener
            binding.animationView.setAnimation("throttled_anim_first_part.json")
            binding.animationView.imageAssetsFolder = "throttled_anim_first.images"
            binding.animationView.repeatCount = 0
            // Old listeners are removed so repeated binds do not stack them, and the first-part
            // animation is reset every time.
            binding.animationView.removeAllAnimatorListeners()

            if (it.isThrottled) {
                binding.animationView.visibility = View.VISIBLE

                // The button container reacts to clicks only while the balance is throttled;
                // otherwise its listener is cleared.
                binding.buttonContainer.setOnClickListener(BindingClickListener(binding, 11))

                // The listener is attached before playback starts so that it sees the whole run.
                binding.animationView.addAnimatorListener(ThrottledAnimatorListener(binding))
                binding.animationView.playAnimation()
            } else {
                binding.animationView.visibility = View.GONE
                binding.buttonContainer.setOnClickListener(null)
            }
        }
    }
}

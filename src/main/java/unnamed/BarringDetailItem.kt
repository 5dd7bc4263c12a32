/*
 * Binds one option's balance into a list row and builds that row's view binding by hand. In
 * bindView, the row is filled from the balance in this order: overlapping header images, an
 * optional size image, texts, then either one bar per step or a single bar. When there is no
 * balance, the row shows only the title and the unavailable text. The binding field is set in
 * bindView, and both hideProgressBar and the image-load listener use it, so they need bindView to
 * have run first. createBinding looks up each child view in turn and throws with the name of the
 * first one it cannot find.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.binding.AbstractBindingItem

import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel
import lu.belviria.telecom.mypost.ui.view.HorizontalProgressView
import lu.belviria.telecom.mypost.util.CircleImageUtil
import lu.belviria.telecom.mypost.util.DateFormatUtil
import lu.belviria.telecom.mypost.util.ViewUtil

class BarringDetailItem(
    private val option: OptionDetailModel?,
    private val highlighted: Boolean,
    private val showDivider: Boolean
) : AbstractBindingItem<BarringDetailItemBinding>() {

    /**
     * The adapter uses this value to tell item view types apart; it is a fixed resource id number.
     */
    override val type: Int
        get() = 2131362644

    /**
     * Kept so that code running after bindView, such as hideProgressBar and the load listener, can
     * reach this row's views; reading it before the first bindView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BarringDetailItemBinding

    override fun bindView(binding: BarringDetailItemBinding, payloads: List<Any>) {
        val binding = binding as BarringDetailItemBinding
        this.binding = binding
        // Highlighted rows hide the divider and take a drawable background; other rows show the
        // divider on a flat color. The showDivider check at the end can still replace either
        // background.
        if (highlighted) {
            binding.divider.visibility = View.INVISIBLE
            binding.backgroundView.background =
                ResourcesCompat.getDrawable(binding.root.resources, 2131230948, null)
        } else {
            binding.divider.visibility = View.VISIBLE
            binding.backgroundView.background = null
            binding.backgroundView.setBackgroundColor(
                ResourcesCompat.getColor(
                    binding.root.resources,
                    2131100867,
                    null
                )
            )
        }
        val balance = option?.balance
        if (balance != null) {
            // Recycled row views keep images from an earlier bind, so the container is emptied
            // before the images are added again.
            binding.imagesLayout.removeAllViews()
            // Hidden by default; only the stepped branch reveals it, and only when an expiration
            // date exists.
            binding.expirationText.visibility = View.GONE
            // Gathers the values of images1 and then images2, then reverses them: images1 = [a, b]
            // and images2 = [c] give [c, b, a].
            mutableListOf<String>().run {
                addAll(balance.images1?.entries?.map { it.value } ?: emptyList())
                addAll(balance.images2?.entries?.map { it.value } ?: emptyList())
                reverse()
                for (i in indices) {
                    val entry = get(i)
                    // Each image gets a start margin of 12dp times this offset and is 17dp wide,
                    // so neighbours overlap by 5dp. With [c, b, a], c sits at 24dp, b at 12dp and
                    // a at 0dp.
                    val sheme = size - i - 1
                    // A new set is built on every pass, and clone copies the constraints the
                    // layout already has, so images placed earlier keep their positions.
                    val set = ConstraintSet()
                    val imageView = ImageView(MyPostApplication.sharedInstance)
                    imageView
                        .let { Glide.with(it).load(entry) }
                        .apply(
                            RequestOptions().transform(
                                CircleImageUtil(
                                    MyPostApplication.sharedInstance,
                                    ViewUtil.dpToPx(9),
                                    0,
                                    "#FFFFFF",
                                    ViewUtil.dpToPx(1)
                                )
                            )
                        )
                        .into(imageView)
                    // ConstraintSet refers to views by id, so every image needs its own generated
                    // id before it is constrained.
                    imageView.id = View.generateViewId()
                    // Insertion at index 0 puts each new image first in drawing order, so the
                    // image added last (leftmost) is drawn beneath the ones to its right.
                    binding.imagesLayout.addView(imageView, 0)
                    // The clone has to come after addView, or the new image would not be part of
                    // the set.
                    set.clone(binding.imagesLayout)
                    set.connect(imageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, ViewUtil.dpToPx(12 * sheme))
                    set.connect(imageView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                    set.connect(imageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                    // With top and bottom both tied to the parent, MATCH_CONSTRAINT stretches the
                    // image to the container's full height.
                    set.getConstraint(imageView.id).layout.mHeight = ConstraintSet.MATCH_CONSTRAINT
                    set.getConstraint(imageView.id).layout.mWidth = ViewUtil.dpToPx(17)
                    set.applyTo(binding.imagesLayout)
                }
                // When there is no size image, hideProgressBar removes the balance image and moves
                // the title to a 24dp start margin.
                if (balance.sizeImage != null) {
                    Glide.with(binding.backgroundView.context)
                        .load(balance.sizeImage)
                        // The listener gets this item so it can act on the row once this load
                        // finishes; it is attached to this request only.
                        .listener(BalanceBindingListener(this@BarringDetailItem) as RequestListener<Drawable>)
                        .into(binding.balanceImage)
                } else {
                    hideProgressBar()
                }
                // Every content view is made visible again here, because a recycled row may have
                // hidden some of them in an earlier bind, for example in the null-balance branch.
                binding.progressBar.visibility = View.VISIBLE
                binding.fupCurrentText.visibility = View.VISIBLE
                binding.fupMaxText.visibility = View.VISIBLE
                binding.currentValueText.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.VISIBLE
                binding.imagesLayout.visibility = View.VISIBLE
                binding.unavailableText.visibility = View.GONE
                binding.titleText.text = balance.titleLabel
                binding.currentValueText.text = balance.currentValueToDisplay
                binding.fupCurrentText.text = String.format(binding.root.context.getString(R.string.used_abroad_first_line), balance.fupCurrentValueToDisplay)
                binding.fupMaxText.text = String.format(binding.root.context.getString(R.string.used_abroad_second_line), balance.fupMaxValueToDisplay)
                (if (balance.stepMaxValues.isNotEmpty()) {
                    balance.stepMaxValueToDisplay
                } else {
                    balance.maxValueToDisplay
                })?.let {
                    binding.unitText.text = "${binding.root.context.getString(R.string.home_consumed_unit).lowercase()} ${binding.root.context.getString(2131951835)} $it"
                } ?: binding.unitText.setText("")
                // Stepped mode: the single bar is hidden and stepsLayout gets one weighted bar per
                // step.
                if (balance.stepMaxValues.isNotEmpty()) {
                    binding.progressBar.visibility = View.GONE
                    // Cleared so that a rebind does not add its step bars to those of an earlier
                    // bind.
                    binding.stepsLayout.removeAllViews()
                    balance.expirationDate?.run {
                        binding.expirationText.visibility = View.VISIBLE
                        binding.expirationText.text = binding.backgroundView.context.getString(
                            2131952581,
                            DateFormatUtil.getInstance().stringForShortFormat(this)
                        )
                    }
                    if (balance.fupCurrentValueToDisplay == null || balance.fupMaxValueToDisplay == null) {
                        binding.fupCurrentText.visibility = View.GONE
                        binding.fupMaxText.visibility = View.GONE
                    }
                    // The steps are hidden when the list contains -1 and the element just before
                    // the last is below currentValue. For example, [100, 200, -1] with current 250
                    // hides them, because 200 < 250.
                    if (balance.stepMaxValues.contains(-1) && balance.stepMaxValues[balance.stepMaxValues.size - 2] < balance.currentValue) {
                        binding.stepsLayout.visibility = View.GONE
                    } else {
                        binding.stepsLayout.visibility = View.VISIBLE
                        // This changes the balance's own list, so a later bind of the same model
                        // no longer finds -1 in it.
                        balance.stepMaxValues.remove(-1)
                        for (i in 0 until balance.stepMaxValues.size) {
                            val max = balance.stepMaxValues[i]
                            // Each step runs from the previous step's maximum up to its own, and
                            // the first step starts at 0.
                            val min = i.takeIf { it != 0 }?.let { balance.stepMaxValues[i - 1] } ?: 0
                            // The XML resource is parsed into an attribute set for the view's
                            // constructor, and the parser is closed right after construction.
                            val parser = binding.backgroundView.resources.getXml(
                                2132148227
                            )
                            val step =
                                HorizontalProgressView(
                                    binding.backgroundView.context,
                                    Xml.asAttributeSet(
                                        parser
                                    )
                                )
                            parser.close()
                            (step).setProgressBackgroundColor(
                                binding.backgroundView.resources.getColor(
                                    2131099742
                                )
                            )
                            (step).setProgressColor(
                                binding.backgroundView.resources.getColor(
                                    2131099739
                                )
                            )
                            (step).background = null
                            // Zero width with weight 1 shares stepsLayout's width equally among
                            // all step bars.
                            step.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply { weight = 1f }
                            // Each bar has max 1 and shows its step's filled fraction. Steps [100,
                            // 200] with current 150 give 1 for the first bar (150 >= 100) and
                            // (150-100)/(200-100) = 0.5 for the second.
                            binding.stepsLayout.addView(step)
                            (step).max = 1f
                            (step).progress =
                                (
                                        if (balance.currentValue <= min) {
                                            0f
                                        } else if (balance.currentValue >= max) {
                                            1f
                                        } else {
                                            (balance.currentValue - min).toFloat() / (max - min)
                                        }
                                        )
                        }
                    }
                } else {
                    // Single-bar mode: the step bars are hidden and one progress bar shows current
                    // against max.
                    binding.progressBar.visibility = View.VISIBLE
                    binding.stepsLayout.visibility = View.GONE
                    val currentValue = balance.currentValue
                    // Progress and max are both divided by 100000, so their ratio is unchanged. A
                    // current of 80000000 becomes 800.
                    binding.progressBar.progress = currentValue.toFloat() / 100000
                    val maxValue = balance.maxValue
                    binding.progressBar.max = maxValue.toFloat() / 100000
                    binding.progressBar.setProgressBackgroundColor(binding.backgroundView.resources.getColor(2131099742, null))
                    // Above 80% of the maximum, the value text and the bar switch to the other
                    // color; with max 1000, a current of 801 switches and 800 does not.
                    if (currentValue > maxValue * .8) {
                        binding.root.resources?.also {
                            binding.currentValueText.setTextColor(it.getColor(2131100826, null))
                        }
                        binding.progressBar.setProgressColor(binding.backgroundView.resources.getColor(2131100826))
                    } else {
                        binding.root.resources?.also {
                            binding.currentValueText.setTextColor(it.getColor(2131099679, null))
                        }
                        binding.progressBar.setProgressColor(
                            binding.backgroundView.resources.getColor(
                                2131099679,
                                null
                            )
                        )
                    }
                    if (balance.fupCurrentValueToDisplay != null && balance.fupMaxValueToDisplay != null) {
                        // The secondary progress uses the same 100000 scale as the main bar, so it
                        // lines up with it.
                        binding.progressBar.secondaryProgress = (balance.fupCurrentValue / 100000).toFloat()
                    } else {
                        binding.fupCurrentText.visibility = View.GONE
                        binding.fupMaxText.visibility = View.GONE
                    }
                }
            }
        }
        // With no balance, the row shows only the title and the unavailable text; the balance
        // image is also hidden.
        if (balance == null) {
            hideProgressBar()
            binding.contentLayout.visibility = View.GONE
            binding.imagesLayout.visibility = View.GONE
            binding.unavailableText.visibility = View.VISIBLE
            binding.titleText.text = option?.title
        }
        // This runs last, so for rows without a divider it overrides the highlighted drawable set
        // at the top.
        if (!showDivider) {
            binding.backgroundView.background = null
            val color = ResourcesCompat.getColor(
                binding.root.resources,
                2131100867,
                null
            )
            binding.backgroundView.setBackgroundColor(color)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: RecyclerView): BarringDetailItemBinding {
        // Inflated against the parent without attaching, since the RecyclerView attaches item
        // views itself.
        val view = inflater.inflate(2131559205, parent, false)
        // id of the first child view that could not be found
        var missingId = 2131362266
        val contentLayout = ViewBindings.findChildViewById(view, 2131362266) as ConstraintLayout?
        if (contentLayout != null) {
            missingId = 2131362463
            val expirationText = ViewBindings.findChildViewById(view, 2131362463) as TextView?
            if (expirationText != null) {
                missingId = 2131362522
                val imagesLayout = ViewBindings.findChildViewById(view, 2131362522) as ConstraintLayout?
                if (imagesLayout != null) {
                    missingId = 2131362571
                    val fupMaxText = ViewBindings.findChildViewById(view, 2131362571) as TextView?
                    if (fupMaxText != null) {
                        missingId = 2131362572
                        val fupCurrentText = ViewBindings.findChildViewById(view, 2131362572) as TextView?
                        if (fupCurrentText != null) {
                            // The inflated root must be a ConstraintLayout, and it is passed to
                            // the binding twice: as its root and as a named field.
                            val root = view as ConstraintLayout
                            missingId = 2131362652
                            val progressBar = ViewBindings.findChildViewById(view, 2131362652) as HorizontalProgressView?
                            if (progressBar != null) {
                                missingId = 2131362958
                                val unitText = ViewBindings.findChildViewById(view, 2131362958) as TextView?
                                if (unitText != null) {
                                    missingId = 2131363067
                                    val unavailableText = ViewBindings.findChildViewById(view, 2131363067) as TextView?
                                    if (unavailableText != null) {
                                        missingId = 2131363125
                                        val titleText = ViewBindings.findChildViewById(view, 2131363125) as TextView?
                                        if (titleText != null) {
                                            missingId = 2131363430
                                            val divider = ViewBindings.findChildViewById<View>(view, 2131363430)
                                            if (divider != null) {
                                                missingId = 2131363452
                                                val balanceImage = ViewBindings.findChildViewById(view, 2131363452) as ImageView?
                                                if (balanceImage != null) {
                                                    missingId = 2131363500
                                                    val stepsLayout = ViewBindings.findChildViewById(view, 2131363500) as LinearLayout?
                                                    if (stepsLayout != null) {
                                                        missingId = 2131363723
                                                        val currentValueText = ViewBindings.findChildViewById(view, 2131363723) as TextView?
                                                        if (currentValueText != null) {
                                                            return BarringDetailItemBinding(
                                                                root, contentLayout, expirationText, imagesLayout, fupMaxText,
                                                                fupCurrentText, root, progressBar, unitText, unavailableText, titleText,
                                                                divider, balanceImage, stepsLayout, currentValueText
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
                    }
                }
            }
        }
        // The id of the first view that was not found is turned into its resource name for the
        // exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Hides the balance image and sets the title's start margin to 24dp. It needs bindView to have
     * set binding already.
     */
    fun hideProgressBar() {
        binding.balanceImage.visibility = View.GONE
        (binding.titleText.layoutParams as ConstraintLayout.LayoutParams).marginStart = ViewUtil.dpToPx(24)
    }

}

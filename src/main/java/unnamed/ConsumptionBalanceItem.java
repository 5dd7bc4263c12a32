/*
 * List item for the fast adapter that shows one consumption balance: a title, a row of overlapping
 * circular images, the consumed value and, when a maximum is known, a horizontal gauge.
 * createBinding inflates the row and resolves each child view into an
 * ItemConsumptionBalanceBinding. bindView then fills that binding from the
 * ConsumptionBalanceDetailModel and keeps it in the binding field. The image container is emptied
 * and refilled on every bind, so a recycled row shows no images from an earlier balance.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.bumptech.glide.request.RequestOptions;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel;
import lu.belviria.telecom.mypost.ui.view.HorizontalGaugeView;
import lu.belviria.telecom.mypost.util.CircleImageUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

public final class ConsumptionBalanceItem extends AbstractBindingItem<ItemConsumptionBalanceBinding> {
    /**
     * Set by bindView to the holder being bound; the image loop reaches the container through this
     * field, so it must be assigned before that loop runs.
     */
    public ItemConsumptionBalanceBinding binding;
    public final ConsumptionBalanceDetailModel balance;
    /**
     * When true, bindView makes the divider invisible rather than visible.
     */
    public final boolean hideTrailing;
    public final int viewType;

    public ConsumptionBalanceItem(ConsumptionBalanceDetailModel balance, boolean hideTrailing) {
        this.balance = balance;
        this.hideTrailing = hideTrailing;
        // Taken from a fixed resource id, so every instance reports the same type to the adapter.
        this.viewType = R.id.consumption_simple_widget_id;
    }

    @Override
    public final int getType() {
        return this.viewType;
    }

    @Override
    public final ItemConsumptionBalanceBinding createBinding(LayoutInflater inflater, RecyclerView recyclerView) {
        // Inflated without attaching to the RecyclerView, which adds the row itself.
        View root = inflater.inflate(2131559186, recyclerView, false);
        // missingId always holds the id currently being looked up, so the first null lookup falls
        // through to the exception and the message names that view.
        int missingId = 2131362262;
        TextView consumedLabel = (TextView) ViewBindings.findChildViewById(root, 2131362262);
        if (consumedLabel != null) {
            missingId = 2131362263;
            TextView currentValueLabel = (TextView) ViewBindings.findChildViewById(root, 2131362263);
            if (currentValueLabel != null) {
                missingId = 2131362522;
                ConstraintLayout imagesContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362522);
                if (imagesContainer != null) {
                    missingId = 2131362568;
                    TextView secondaryLabel = (TextView) ViewBindings.findChildViewById(root, 2131362568);
                    if (secondaryLabel != null) {
                        missingId = 2131362569;
                        TextView secondaryValue = (TextView) ViewBindings.findChildViewById(root, 2131362569);
                        if (secondaryValue != null) {
                            missingId = 2131362574;
                            HorizontalGaugeView gauge = (HorizontalGaugeView) ViewBindings.findChildViewById(root, 2131362574);
                            if (gauge != null) {
                                // The inflated root is cast to LinearLayout, so the layout's root
                                // must be one or this cast throws.
                                LinearLayout rootLayout = (LinearLayout) root;
                                missingId = 2131363426;
                                View divider = ViewBindings.findChildViewById(root, 2131363426);
                                if (divider != null) {
                                    missingId = 2131363627;
                                    TextView titleLabel = (TextView) ViewBindings.findChildViewById(root, 2131363627);
                                    if (titleLabel != null) {
                                        return new ItemConsumptionBalanceBinding(rootLayout, consumedLabel, currentValueLabel, imagesContainer, secondaryLabel, secondaryValue, gauge, divider, titleLabel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindView(ItemConsumptionBalanceBinding holder, List<Object> list) {
        super.bindView(holder, list);
        ItemConsumptionBalanceBinding itemConsumptionBalanceBinding = (ItemConsumptionBalanceBinding) holder;
        this.binding = itemConsumptionBalanceBinding;
        // 8 is View.GONE: the secondary label and value are hidden and take no space on every
        // bind.
        itemConsumptionBalanceBinding.secondaryLabel.setVisibility(8);
        itemConsumptionBalanceBinding.secondaryValue.setVisibility(8);
        itemConsumptionBalanceBinding.titleLabel.setText(this.balance.getTitleLabel());
        // 4 is INVISIBLE, which hides the divider but keeps its space in the layout.
        if (this.hideTrailing) {
            itemConsumptionBalanceBinding.divider.setVisibility(4);
        } else {
            itemConsumptionBalanceBinding.divider.setVisibility(0);
        }
        // Collects image strings: the values of images1, then those of images2, each in ascending
        // key order because both are TreeMaps; a null map adds nothing.
        ArrayList arrayList = new ArrayList();
        TreeMap<Integer, String> images1 = this.balance.getImages1();
        Collection collection = null;
        if (images1 != null) {
            Iterable<Map.Entry<Integer, String>> iterable2 = images1.entrySet();
            if (iterable2 != null) {
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (Map.Entry<Integer, String> entry : iterable2) {
                    arrayList2.add(entry.getValue());
                }
                collection = arrayList2;
            }
        }
        if (collection == null) {
            collection = EmptyList.INSTANCE;
        }
        arrayList.addAll(collection);
        TreeMap<Integer, String> images2 = this.balance.getImages2();
        Collection collection3 = null;
        if (images2 != null) {
            Iterable<Map.Entry<Integer, String>> iterable4 = images2.entrySet();
            if (iterable4 != null) {
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
                for (Map.Entry<Integer, String> entry2 : iterable4) {
                    arrayList3.add(entry2.getValue());
                }
                collection3 = arrayList3;
            }
        }
        if (collection3 == null) {
            collection3 = EmptyList.INSTANCE;
        }
        arrayList.addAll(collection3);
        Collections.reverse(arrayList);
        // Emptied first because bindView can run again on a recycled holder; without this, images
        // from earlier binds would pile up.
        this.binding.imagesContainer.removeAllViews();
        for (int i : CollectionsKt.getIndices(arrayList)) {
            String str = (String) arrayList.get(i);
            // The step count is n-1-i, so after the reverse each image keeps the step of its
            // original position. Example with images1 {a,b} and images2 {c}: [a,b,c] becomes
            // [c,b,a], so c gets 2 steps (24 dp), b gets 12 dp and a gets 0 dp.
            int size = (arrayList.size() - i) - 1;
            ConstraintSet constraintSet = new ConstraintSet();
            ImageView imageView = new ImageView(MyPostApplication.getInstance());
            RequestBuilder<Drawable> request = Glide.with(imageView).load(str);
            request.apply((RequestOptions) new RequestOptions().transform(new CircleImageUtil(MyPostApplication.getInstance(), ViewUtil.dpToPx(9), 0, "#FFFFFF", ViewUtil.dpToPx(1)))).into(imageView);
            imageView.setId(View.generateViewId());
            // Each view is inserted at index 0, so a, which is added last, is first in child order
            // and drawn beneath b and c; each later image overlaps the one before it.
            this.binding.imagesContainer.addView(imageView, 0);
            // Cloned after addView so the set includes the new view. Because the clone also copies
            // the constraints of views added earlier, applying it on each pass keeps their
            // constraints.
            constraintSet.clone(this.binding.imagesContainer);
            // ConstraintSet side 6 is START and 0 is the parent, giving a start margin of 12 dp
            // per step; with a 17 dp width, neighbouring images overlap by 5 dp.
            constraintSet.connect(imageView.getId(), 6, 0, 6, ViewUtil.dpToPx(size * 12));
            constraintSet.connect(imageView.getId(), 4, 0, 4, 0);
            constraintSet.connect(imageView.getId(), 3, 0, 3, 0);
            // Height 0 is match-constraint, so with top and bottom tied to the parent each image
            // spans the container's height.
            constraintSet.constrainHeight(imageView.getId(), 0);
            constraintSet.constrainWidth(imageView.getId(), ViewUtil.dpToPx(17));
            constraintSet.applyTo(this.binding.imagesContainer);
        }
        ViewGroup.MarginLayoutParams params = null;
        // With a display value, the consumed label gets an 8 dp start margin; without one, the
        // value text is cleared and the margin is 0. Margins are changed only when the params are
        // ConstraintLayout ones.
        if (this.balance.getCurrentValueToDisplay() != null) {
            itemConsumptionBalanceBinding.currentValueLabel.setText(this.balance.getCurrentValueToDisplay());
            ViewGroup.LayoutParams layoutParams = itemConsumptionBalanceBinding.consumedLabel.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                params = (ConstraintLayout.LayoutParams) layoutParams;
            }
            if (params != null) {
                params.setMarginStart(ViewUtil.dpToPx(8));
            }
        } else {
            itemConsumptionBalanceBinding.currentValueLabel.setText("");
            ViewGroup.LayoutParams layoutParams2 = itemConsumptionBalanceBinding.consumedLabel.getLayoutParams();
            if (layoutParams2 instanceof ConstraintLayout.LayoutParams) {
                params = (ConstraintLayout.LayoutParams) layoutParams2;
            }
            if (params != null) {
                params.setMarginStart(0);
            }
        }
        // A negative maximum is treated as having no maximum to show: the gauge is hidden, and
        // both labels appear only when a display value exists, with the consumed text formatted
        // from a fixed string resource.
        if (this.balance.getMaxValue() < 0.0d) {
            if (this.balance.getCurrentValueToDisplay() != null) {
                itemConsumptionBalanceBinding.currentValueLabel.setVisibility(0);
                itemConsumptionBalanceBinding.consumedLabel.setVisibility(0);
                TextView textView = itemConsumptionBalanceBinding.consumedLabel;
                String string = itemConsumptionBalanceBinding.root.getContext().getString(R.string.option_consumed_on);
                String format = String.format(string, Arrays.copyOf(new Object[]{itemConsumptionBalanceBinding.root.getContext().getString(2131952101)}, 1));
                textView.setText(format);
            } else {
                itemConsumptionBalanceBinding.currentValueLabel.setVisibility(8);
                itemConsumptionBalanceBinding.consumedLabel.setVisibility(8);
            }
            itemConsumptionBalanceBinding.gauge.setVisibility(8);
        } else if (this.balance.getMaxValueToDisplay() != null) {
            itemConsumptionBalanceBinding.currentValueLabel.setVisibility(0);
            itemConsumptionBalanceBinding.consumedLabel.setVisibility(0);
            itemConsumptionBalanceBinding.gauge.setVisibility(0);
            TextView textView2 = itemConsumptionBalanceBinding.consumedLabel;
            String string2 = itemConsumptionBalanceBinding.root.getContext().getString(R.string.option_consumed_on);
            String format2 = String.format(string2, Arrays.copyOf(new Object[]{this.balance.getMaxValueToDisplay()}, 1));
            textView2.setText(format2);
            HorizontalGaugeView horizontalGaugeView = itemConsumptionBalanceBinding.gauge;
            double d = 0.0d;
            if (!(this.balance.getMaxValue() == 1.0d)) {
                // Progress is the ratio of current to maximum, e.g. 3 of 10 gives 0.3.
                d = this.balance.getCurrentValue() / this.balance.getMaxValue();
            }
            horizontalGaugeView.setProgressBar(d);
            // Values strictly above 80% of the maximum set the warning text color and gauge level
            // and return early; with a maximum of 10, 8.5 warns while 8 stays normal.
            if (this.balance.getCurrentValue() > this.balance.getMaxValue() * 0.8d) {
                Resources resources = itemConsumptionBalanceBinding.root.getResources();
                if (resources != null) {
                    itemConsumptionBalanceBinding.currentValueLabel.setTextColor(resources.getColor(2131100826, null));
                }
                itemConsumptionBalanceBinding.gauge.setProgressColor(HorizontalGaugeView.ProgressLevel.WARNING);
                return;
            }
            // Otherwise the normal color and level are set, so a recycled row that warned before
            // is reset.
            Resources resources2 = itemConsumptionBalanceBinding.root.getResources();
            if (resources2 != null) {
                itemConsumptionBalanceBinding.currentValueLabel.setTextColor(resources2.getColor(2131099679, null));
            }
            itemConsumptionBalanceBinding.gauge.setProgressColor(HorizontalGaugeView.ProgressLevel.NORMAL);
        }
    }
}

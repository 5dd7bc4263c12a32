/*
 * Shows either a single option or a group of options as one list row. createBinding inflates the
 * row layout and throws at once if a required child view is absent. bindView then fills the row:
 * it takes the single-option branch whenever option is set and the group branch only otherwise,
 * and then attaches the click handler. Fields are fixed at construction, so every bind of the same
 * item produces the same row.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import com.mikepenz.fastadapter.binding.AbstractBindingItem;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.ei.R;

import java.util.Iterator;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionsGroupedViewModel;
import lu.belviria.telecom.mypost.util.OptionActivationStatusManager;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

public final class OptionGroupItem extends AbstractBindingItem<ViewBinding> {

    public final OptionDetailModel option;
    public final OptionsGroupedViewModel optionGroup;
    public final String subtitle;
    public final boolean isCollapsed;
    public final Function3<List<OptionDetailModel>, String, String, Unit> onGroupSelected;

    /**
     * Arguments are stored by position: the String becomes subtitle and the boolean becomes
     * isCollapsed, whose true value bindView treats as hiding iconView.
     */
    public OptionGroupItem(OptionDetailModel optionDetail, OptionsGroupedViewModel group, String labelResId, boolean isExpanded, Function3<? super List<OptionDetailModel>, ? super String, ? super String, Unit> onSelectGroup) {
        this.option = optionDetail;
        this.optionGroup = group;
        this.subtitle = labelResId;
        this.isCollapsed = isExpanded;
        this.onGroupSelected = (Function3<List<OptionDetailModel>, String, String, Unit>) onSelectGroup;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, RecyclerView parent) {
        View view = inflater.inflate(2131559242, parent, false);
        // i always holds the ID being checked, so when a lookup fails, the exception below names
        // the first absent view.
        int i = 2131361893;
        TextView groupTitle = (TextView) ViewBindings.findChildViewById(view, 2131361893);
        if (groupTitle != null) {
            i = 2131361967;
            // The ImageView and the spacer view are only checked for presence; neither is kept in
            // the binding.
            if (((ImageView) ViewBindings.findChildViewById(view, 2131361967)) != null) {
                i = 2131362356;
                TextView groupSubtitle = (TextView) ViewBindings.findChildViewById(view, 2131362356);
                if (groupSubtitle != null) {
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    i = 2131363426;
                    View optionView = (View) ViewBindings.findChildViewById(view, 2131363426);
                    if (optionView != null) {
                        i = R.id.spacer;
                        if (ViewBindings.findChildViewById(view, R.id.spacer) != null) {
                            i = 2131363627;
                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, 2131363627);
                            if (titleTextView != null) {
                                return new OptionDetailBinding(rootView, groupTitle, groupSubtitle, rootView, optionView, titleTextView);
                            }
                        }
                    }
                }
            }
        }
        int i1 = i;
        String str = "Missing required view with ID: ";
        String str1 = view.getResources().getResourceName(i1);
        throw new NullPointerException(str.concat(str1));
    }

    @Override
    public final int getType() {
        // A fixed ID returned as this item's type, which the adapter uses to tell item kinds
        // apart.
        return 2131362789;
    }

    @Override
    public final void bindView(ViewBinding viewHolder, List<Object> payloads) {
        // The cast holds for bindings made by createBinding, which only returns
        // OptionDetailBinding.
        OptionDetailBinding optionBinding = (OptionDetailBinding) viewHolder;
        super.bindView(optionBinding, payloads);
        String groupName = this.subtitle;
        // The label is GONE (8) when there is no subtitle and VISIBLE (0) otherwise; in the
        // single-option branch the label text is the description, so a null subtitle hides the
        // description too.
        if (groupName == null) {
            optionBinding.label.setVisibility(8);
        } else {
            optionBinding.label.setVisibility(0);
        }
        // Collapsed rows get a drawable background and no icon, while expanded rows show the icon
        // and a flat color; both paths set the background, so a recycled view never keeps the
        // other state's look.
        if (this.isCollapsed) {
            optionBinding.iconView.setVisibility(8);
            View actionArea = optionBinding.actionArea;
            Resources resources = optionBinding.rootLayout.getResources();
            actionArea.setBackground(ResourcesCompat.getDrawable(resources, 2131230948, null));
        } else {
            optionBinding.iconView.setVisibility(0);
            optionBinding.actionArea.setBackground(null);
            View actionArea = optionBinding.actionArea;
            Resources resources = optionBinding.rootLayout.getResources();
            actionArea.setBackgroundColor(ResourcesCompat.getColor(resources, 2131100867, null));
        }
        if (this.option != null) {
            String optionGroup = this.option.getOptionGroup();
            if (optionGroup != null) {
                // Content descriptions come from the option group name and are set only when that
                // name is present.
                optionBinding.actionArea.setContentDescription(AutomatedTestConstant.Option.OPTION_GROUP_CELL.value(optionGroup));
                optionBinding.container.setContentDescription(AutomatedTestConstant.Option.OPTION_GROUP_LABEL.value(optionGroup));
            }
            optionBinding.container.setText(this.option.getTitle());
            optionBinding.label.setText(this.option.getDescription());
            // The activated badge follows this option's own status and is set on both paths, so a
            // recycled row cannot keep a stale badge.
            if (OptionActivationStatusManager.ActivationStatus.ACTIVATED.equalsStatus(this.option.getActivationStatus())) {
                optionBinding.activatedLabel.setVisibility(0);
            } else {
                optionBinding.activatedLabel.setVisibility(8);
            }
        } else if (this.optionGroup != null) {
            List<OptionDetailModel> options = this.optionGroup.getOptions();
            // firstOrNull covers an empty list; the first() calls below run only when firstOption
            // is non-null.
            OptionDetailModel firstOption = CollectionsKt.firstOrNull(options);
            if (firstOption != null) {
                String optionGroup1 = firstOption.getOptionGroup();
                if (optionGroup1 != null) {
                    optionBinding.actionArea.setContentDescription(AutomatedTestConstant.Option.OPTION_GROUP_CELL.value(optionGroup1));
                    optionBinding.container.setContentDescription(AutomatedTestConstant.Option.OPTION_GROUP_LABEL.value(optionGroup1));
                }
            }
            TextView container = optionBinding.container;
            String groupTitle;
            // Title order: the group's own title; then null when firstOrNull gave null; then the
            // fixed literal title when the first option's code contains the literal marker;
            // otherwise the first option's title.
            if (this.optionGroup.getGroupTitle() != null) {
                groupTitle = this.optionGroup.getGroupTitle();
            } else if (firstOption == null) {
                groupTitle = null;
            } else {
                List<OptionDetailModel> groupOptions = this.optionGroup.getOptions();
                String groupCode = CollectionsKt.first(groupOptions).getCode();
                if (groupCode != null && groupCode.contains("BLACKNUT")) {
                    groupTitle = "Blacknut";
                } else {
                    List<OptionDetailModel> groupOptionList = this.optionGroup.getOptions();
                    groupTitle = CollectionsKt.first(groupOptionList).getTitle();
                }
            }
            container.setText(groupTitle);
            optionBinding.label.setText(this.subtitle);
            // The badge is hidden first and then shown if any option in the group is activated;
            // the loop does not stop early, but later matches change nothing.
            optionBinding.activatedLabel.setVisibility(8);
            Iterable optionList = this.optionGroup.getOptions();
            Iterator optionIterator = optionList.iterator();
            while (optionIterator.hasNext()) {
                if (OptionActivationStatusManager.ActivationStatus.ACTIVATED.equalsStatus(((OptionDetailModel) optionIterator.next()).getActivationStatus())) {
                    optionBinding.activatedLabel.setVisibility(0);
                }
            }
        }
        // setOnClickListener replaces any listener left on a recycled view, so clicks pass this
        // item and 7 to ClickDispatcher2.
        optionBinding.actionArea.setOnClickListener(new ClickDispatcher2(this, 7));
    }
}

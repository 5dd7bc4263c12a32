package unnamed;

import android.widget.RadioGroup;

/**
 * Delivery mode choice of the renewal's delivery step: the first option lists the delivery
 * addresses to pick from, the other one shows the summary of the chosen address.
 */
public final class PhoneOptionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final RecommitmentChoiceDeliveryAddressFragment fragment;

    public PhoneOptionCheckListener(RecommitmentChoiceDeliveryAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        boolean addressList = checkedId == fragment.binding.firstOption.getId();
        fragment.getChildFragmentManager().beginTransaction()
                .replace(fragment.binding.addressContainer.getId(), addressList ? fragment.addressSelectionFragment : fragment.addressListFragment, null)
                .commit();
    }
}

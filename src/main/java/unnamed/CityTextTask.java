package unnamed;

/**
 * Debounced city of the address form: the typed city is kept, and outside the known list
 * (Luxembourg) it is also the city sent.
 */
public final class CityTextTask implements Runnable {
    public final RecommitmentAddAddressFragment fragment;
    public final String city;

    public CityTextTask(RecommitmentAddAddressFragment fragment, String city) {
        this.fragment = fragment;
        this.city = city;
    }

    @Override
    public final void run() {
        fragment.deliveryAddress.getAddress().setCity(city.isEmpty() ? null : city);
        fragment.binding.cityInput.setBackgroundResource(city.isEmpty() ? 2131230920 : 2131230892);
        fragment.binding.streetInput.setEnabled(!city.isEmpty());
        fragment.updateSubmitState();
    }
}

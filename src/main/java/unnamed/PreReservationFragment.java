package unnamed;

/**
 * The pre-reservation screen that Navigator.showPreReservationView opens over the home screen
 * (argument CONTEXT_CODE, the campaign): the device pre-booking form of DeliveryOptionsFragment,
 * injected with its presenter like it.
 */
public final class PreReservationFragment extends DeliveryOptionsFragment {
}

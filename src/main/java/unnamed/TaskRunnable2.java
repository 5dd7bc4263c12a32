package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.view.View;

import java.util.Map;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglZipCodeViewModel;

/**
 * One Runnable type serves several tasks; kind decides how target and argument are cast and used.
 */
public final class TaskRunnable2 implements Runnable {
    public final Object argument;
    public final Object target;
    public final int kind;

    public TaskRunnable2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Any kind other than 0 to 3 goes to run4, so target must then be a
        // DeliveryOptionsFragment.
        switch (this.kind) {
            case 0:
                run0();
                return;
            case 1:
                run1();
                return;
            case 2:
                run2();
                return;
            case 3:
                run3();
                return;
            default:
                run4();
                return;
        }
    }

    private void run0() {
        StrictModeChecker.ViolationPolicy policy = (StrictModeChecker.ViolationPolicy) this.target;
        PolicyViolation violation = (PolicyViolation) this.argument;
        Intrinsics.checkNotNullParameter(policy, "$policy");
        Intrinsics.checkNotNullParameter(violation, "$violation");
        policy.getClass();
        throw null;
    }

    private void run1() {
        Map.Entry entry = (Map.Entry) this.target;
        StateEvent event = (StateEvent) this.argument;
        ((EventObserver) entry.getKey()).onEvent(event);
    }

    private void run2() {
        Runnable runnable = (Runnable) this.target;
        ErrorReportingExecutor.TaskHandle outer = (ErrorReportingExecutor.TaskHandle) this.argument;
        // Exceptions from the task go to the executor's error reporter instead of propagating;
        // Errors still propagate.
        try {
            runnable.run();
        } catch (Exception e) {
            ((ErrorReportingExecutor.TaskRunner) outer).outer.reportError(e);
        }
    }

    private void run3() {
        ZipCodeFormFragment.ZipCodeWatcher watcher = (ZipCodeFormFragment.ZipCodeWatcher) this.target;
        Editable s = (Editable) this.argument;
        watcher.getClass();
        String enteredZip = s.toString();
        // Throws if the country is null; the comparison is case-sensitive.
        boolean isLuxembourg = watcher.outer.addressForm.getAddress().getCountry().equals("LU");
        String sgglZipId = null;
        int backgroundRes = R.drawable.bg_input_edit_text;
        if (!isLuxembourg) {
            // Outside Luxembourg only the postcode length per country is checked
            boolean valid = true;
            // Valid only for BE with exactly 4 characters, or FR or DE with 5; every other country
            // fails. For example, FR with "75001" passes and BE with "75001" fails.
            if (!watcher.outer.addressForm.getAddress().getCountry().equals("BE") || enteredZip.length() != 4) {
                if ((!watcher.outer.addressForm.getAddress().getCountry().equals("FR") && !watcher.outer.addressForm.getAddress().getCountry().equals("DE")) || enteredZip.length() != 5) {
                    valid = false;
                }
            }
            if (!valid) {
                // An invalid entry clears the stored zip code instead of keeping the partial text.
                enteredZip = null;
            }
            watcher.outer.addressForm.getAddress().setZipCode(enteredZip);
            watcher.outer.binding.zipCodeError.setVisibility(valid ? View.GONE : View.VISIBLE);
            watcher.outer.binding.zipCodeInput.setBackgroundResource(valid ? backgroundRes : 2131230916);
            watcher.outer.updateSubmitButton();
        } else {
            // Luxembourg postcodes must match one of the suggested entries
            boolean valid = false;
            // Without an adapter nothing can match, so the entry stays invalid.
            if (watcher.outer.binding.zipCodeInput.getAdapter() != null) {
                int i = 0;
                while (i < watcher.outer.binding.zipCodeInput.getAdapter().getCount()) {
                    // Needs an exact, case-sensitive match with one adapter item.
                    if (enteredZip.equals(watcher.outer.binding.zipCodeInput.getAdapter().getItem(i))) {
                        valid = true;
                        break;
                    }
                    i++;
                }
            }
            if (valid) {
                watcher.outer.addressForm.getAddress().setZipCode(enteredZip);
                // If no view model has this code, the zip code id is stored as null.
                for (SgglZipCodeViewModel sggaZipCode2 : watcher.outer.zipCodes.getItems()) {
                    if (sggaZipCode2.getCode().equals(enteredZip)) {
                        sgglZipId = String.valueOf(sggaZipCode2.getId());
                        break;
                    }
                }
                watcher.outer.addressForm.getSggaAddress().setZipCodeId(sgglZipId);
                watcher.outer.binding.zipCodeInput.setBackgroundResource(backgroundRes);
                // The city lookup runs only after a confirmed match.
                watcher.outer.presenter.getSgglCities(enteredZip);
            } else {
                // City is cleared and disabled, street is disabled, and both stored zip values are
                // reset.
                watcher.outer.binding.zipCodeInput.setBackgroundResource(R.drawable.bg_autocomplete_input_edit_text);
                watcher.outer.binding.cityInput.setEnabled(false);
                watcher.outer.binding.cityInput.setText(null);
                watcher.outer.binding.streetInput.setEnabled(false);
                watcher.outer.addressForm.getAddress().setZipCode(null);
                watcher.outer.addressForm.getSggaAddress().setZipCodeId(null);
            }
        }
    }

    private void run4() {
        DeliveryOptionsFragment fragment = (DeliveryOptionsFragment) this.target;
        PromotionItem item = (PromotionItem) this.argument;
        Intrinsics.checkNotNullParameter(fragment, "$this_run");
        Intrinsics.checkNotNullParameter(item, "$item");
        // Removes the item at the index of its first occurrence.
        fragment.promotionItems.removeAt(fragment.promotionItems.indexOf(item));
    }
}

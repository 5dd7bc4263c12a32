package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped outcome of the identity document popup (DocumentRefusedFragment): the upload
 * status and the user's action, kept here so the host still reads them after the popup closed.
 */
public final class DocumentRefusedViewModel extends ViewModel {
    private final MutableLiveData<ViewModelStatus> status = new MutableLiveData<>();
    private final MutableLiveData<Action> action = new MutableLiveData<>();

    public final LiveData<ViewModelStatus> getStatus() {
        return this.status;
    }

    public final LiveData<Action> getAction() {
        return this.action;
    }

    public final void setStatus(ViewModelStatus status) {
        this.status.setValue(status);
    }

    public final void onAction(Action action) {
        this.action.setValue(action);
    }

    /** What the user did with the popup. */
    public enum Action {
        CANCEL
    }

    /** How the upload ended. */
    public enum ViewModelStatus {
        SUCCEEDED,
        FAIL
    }
}

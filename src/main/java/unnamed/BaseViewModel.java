package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model class the app's view models extend: androidx's ViewModel, whose scope
 * (viewModelScope) is cancelled and whose onCleared runs when its owner is finished for good.
 */
public abstract class BaseViewModel extends ViewModel {
}

package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model shared by the fragments of HomeActivity (activityViewModels); it holds no state of
 * its own yet.
 */
class HomeActivityViewModel : ViewModel()

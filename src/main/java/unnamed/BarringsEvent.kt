package unnamed

import lu.belviria.telecom.mypost.model.dataModel.BarringsModel

/**
 * What BarringsViewModel.events tells the barrings screen: a request started, the barrings of the
 * line arrived (or were saved), or a request failed with the server's error key.
 */
sealed class BarringsEvent {
    object Loading : BarringsEvent()

    class Loaded(val barrings: BarringsModel) : BarringsEvent()

    /** The change was accepted; barrings holds the state the server answered with. */
    class Updated(val barrings: BarringsModel) : BarringsEvent()

    class Error(val errorMessage: String?) : BarringsEvent()
}

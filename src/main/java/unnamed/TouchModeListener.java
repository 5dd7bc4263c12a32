package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Listener that writes each touch mode change into the input mode state read from the owner: value
 * 1 in touch mode and value 2 otherwise.
 */
public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {

   public final AndroidComposeView owner;

   public TouchModeListener(AndroidComposeView owner) {
      this.owner = owner;
   }

   @Override
   public final void onTouchModeChanged(boolean isInTouchMode) {
      InputModeHolder inputModes = this.owner.H0;
      int mode = isInTouchMode ? 1 : 2;
      inputModes.inputModeState.setValue(new InputModeValue(mode));
   }
}

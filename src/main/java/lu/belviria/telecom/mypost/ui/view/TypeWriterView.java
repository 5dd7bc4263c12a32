package lu.belviria.telecom.mypost.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TypeWriterView extends AppCompatTextView {
  /**
   * Milliseconds between characters, as used by postDelayed.
   */
  public long delay = 25;
  public Handler handler = new Handler();
  public int index;
  public CharSequence text;
  // Shows one more character of the text on each run until all of it is visible
  public Runnable typeRunnable = new Runnable() {
    @Override
    public final void run() {
      TypeWriterView textView = TypeWriterView.this;
      // For "abc" this shows "", "a", "ab", "abc"; index is then 4, so posting stops.
      textView.setText(textView.text.subSequence(0, index++));
      if (index <= text.length()) {
        handler.postDelayed(typeRunnable, delay);
      }
    }
  };

  public TypeWriterView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

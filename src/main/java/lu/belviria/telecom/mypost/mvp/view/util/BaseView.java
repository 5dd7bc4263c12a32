/*
 * Several view contracts here extend this, so each must expose a TextView.
 */
package lu.belviria.telecom.mypost.mvp.view.util;

import android.widget.TextView;

public interface BaseView {
    TextView getErrorView();
}

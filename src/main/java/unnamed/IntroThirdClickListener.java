package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentIntroActivity;

/**
 * Button of the renewal intro: the renewal starts with the package first, then a new phone (mode 2).
 */
public final class IntroThirdClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IntroThirdClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((RecommitmentIntroActivity) this.target).startRecommitment(2);
    }
}

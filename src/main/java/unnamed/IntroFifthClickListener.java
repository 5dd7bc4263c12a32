package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentIntroActivity;

/**
 * Button of the renewal intro: the renewal starts with a new package only, without a phone (mode 1).
 */
public final class IntroFifthClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IntroFifthClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((RecommitmentIntroActivity) this.target).startRecommitment(1);
    }
}

package lu.belviria.telecom.mypost.ui.view.recommitment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ViewClickHandler2;

/**
 * One contract line of the renewal screens. A tap runs onClickAction, when one is set.
 */
public class ContractLineView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    public Function0<Unit> onClickAction;

    public ContractLineView(Context context) {
        this(context, null);
    }

    public ContractLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ViewClickHandler2(this, 23));
    }
}

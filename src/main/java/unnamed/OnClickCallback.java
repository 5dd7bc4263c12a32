package unnamed;

import android.view.View;

/**
 * Click of a button of a SEPA mandate row; kind picks it. 7: the PDF button, 10: the action button
 * of an inactive or waiting mandate. Both go to the row's handler.
 */
public final class OnClickCallback implements View.OnClickListener {
    public final SepaMandateItem item;
    public final int kind;

    public OnClickCallback(SepaMandateItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A row without a handler ignores its buttons.
        if (item.handler == null) {
            return;
        }
        if (kind == 7) {
            item.handler.onPdfClicked(item.mandate);
        } else if (kind == 10) {
            item.handler.onActionClicked(item.mandate);
        }
    }
}

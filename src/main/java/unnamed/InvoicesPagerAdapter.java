package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.viewmodel.InvoiceViewModel;

/**
 * The two pages of the old invoices screen: the invoices still to pay, then all invoices. The
 * screen fills invoices and calls notifyDataSetChanged.
 */
public final class InvoicesPagerAdapter extends PagerAdapter {
    public final Context context;
    public final InvoiceItemBinder.PdfClickListener listener;
    public final List<InvoiceViewModel> invoices = new ArrayList<>();

    public InvoicesPagerAdapter(Context context, InvoiceItemBinder.PdfClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.invoices_tab_unpaid : R.string.invoices_tab_all);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ScrollView page = new ScrollView(context);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        page.addView(rows);
        for (InvoiceViewModel invoice : invoices) {
            // The first page keeps only the invoices with an amount left to pay.
            boolean unpaid = invoice.getUnpaidAmountInclVAT() != null && invoice.getUnpaidAmountInclVAT() > 0;
            if (position == 1 || unpaid) {
                rows.addView(InvoiceItemBinder.bind(context, rows, invoice, listener));
            }
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Pages are rebuilt whenever the invoices change. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}

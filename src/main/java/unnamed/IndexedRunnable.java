package unnamed;

/**
 * Work posted to a list of the invoice screens; kind picks it. 8: the detailed-bill screen redraws
 * all its rows (shipping notice, "All lines" switch and lines).
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((InvoiceDetailedBillFragment) target).adapter.notifyAdapterDataSetChanged();
        }
    }
}

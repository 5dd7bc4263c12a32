package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One page per month of StatementTabsFragment: each month is {month (1 to 12), year}, newest
 * first. The tab titles are the month names, read through the listener's context.
 */
public final class StatementsPagerAdapter extends FragmentStatePagerAdapter {
    public final List<long[]> months;
    public final String msisdn;
    public Listener listener;

    public StatementsPagerAdapter(FragmentManager fragmentManager, List<long[]> months, String msisdn) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.months = months;
        this.msisdn = msisdn;
    }

    @Override
    public final int getCount() {
        return months.size();
    }

    @Override
    public final Fragment getItem(int position) {
        long[] month = months.get(position);
        return ConsumptionHistoricEvolutionFragment.newInstance(msisdn, month[0], month[1]);
    }

    /**
     * "March 2024" in the app's language, e.g. for {3, 2024}.
     */
    @Override
    public final CharSequence getPageTitle(int position) {
        long[] month = months.get(position);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set((int) month[1], (int) month[0] - 1, 1);
        Context context = listener != null ? listener.getContext() : null;
        Locale locale = context != null ? context.getResources().getConfiguration().getLocales().get(0) : Locale.getDefault();
        return new SimpleDateFormat("MMMM yyyy", locale).format(calendar.getTime());
    }

    /**
     * The screen that shows the pages.
     */
    public interface Listener {
        Context getContext();
    }
}

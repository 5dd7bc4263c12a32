package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;

/**
 * Pages of the option detail screens: one OptionDetailHolder per option (or per balance of an
 * option), titled by the option for the tabs. The pages are rebuilt when the list changes.
 */
public final class OptionPagerAdapter extends PagerAdapter {
    public final ArrayList<OptionDetailModel> options = new ArrayList<>();

    /** Set by the screen showing the pages (its tag), for the pages' content descriptions. */
    public String screenName;

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        OptionDetailHolder page = new OptionDetailHolder(container.getContext());
        page.bindOptionDetail(options.get(position), true);
        if (screenName != null) {
            page.setContentDescription(screenName + "_" + position);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return options.get(position).getTitle();
    }
}

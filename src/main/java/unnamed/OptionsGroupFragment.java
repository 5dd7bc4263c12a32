package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionsGroupedViewModel;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * The option groups of one category of the options tab (Navigator.showOptionsGroupsView): one
 * row per group, and a tap opens the detail screen of the group's options, as the rows of the
 * options tab do. The header shows the category's title.
 */
public final class OptionsGroupFragment extends BaseFragment {
    public final String title;
    public final HashMap<String, OptionsGroupedViewModel> groups;
    public final FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter = new FastItemAdapter();

    public OptionsGroupFragment(String title, HashMap<String, OptionsGroupedViewModel> groups) {
        this.title = title;
        this.groups = groups;
    }

    /** Used when the fragment manager restores the screen; the groups are not kept, so it lists none. */
    public OptionsGroupFragment() {
        this(null, new HashMap<>());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_screen, container, false);
        // The groups are given once; there is nothing to reload.
        ((SwipeRefreshLayout) view.findViewById(R.id.refreshView)).setEnabled(false);
        RecyclerView listView = view.findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(adapter);

        adapter.clear();
        List<OptionsGroupedViewModel> groupList = new ArrayList<>(groups.values());
        for (int index = 0; index < groupList.size(); index++) {
            adapter.add(new OptionGroupItem(null, groupList.get(index), null, index == groupList.size() - 1, new ShowGroupDetail()));
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).updateHeader(false, false, title, "");
        }
    }

    /** Opens the detail screen of the tapped group; nothing once the fragment is detached. */
    public final class ShowGroupDetail implements Function3<List<OptionDetailModel>, String, String, Unit> {
        @Override
        public Unit invoke(List<OptionDetailModel> options, String groupTitle, String description) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Navigator.showOptionDetailView(activity, options, groupTitle, description);
            }
            return Unit.INSTANCE;
        }
    }
}

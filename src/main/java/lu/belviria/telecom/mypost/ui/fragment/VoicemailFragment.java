/*
 * Voicemail screen that inflates its layout, binds the call button and, when it is tapped, calls
 * Navigator.makeVoicemailCoFi with the current activity. The lifecycle overrides besides
 * onCreateView only delegate to the base class.
 */
package lu.belviria.telecom.mypost.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.util.Navigator;

import unnamed.VoicemailBaseFragment;

/**
 * {@link Fragment} subclass for the voicemail.
 */
public class VoicemailFragment extends VoicemailBaseFragment {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.call_voicemail_button)
    public ConstraintLayout callVoicemailButton;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_voicemail, container, false);
        // Fills callVoicemailButton, which must happen before the listener is set below.
        ButterKnife.bind(this, view);
        // getActivity is read at click time, not when the view is created.
        callVoicemailButton.setOnClickListener(v -> Navigator.makeVoicemailCoFi(getActivity()));
        return view;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }
}

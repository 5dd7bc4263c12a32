/*
 * Hosts the user-club registration flow. The constructor creates a lazy view model resolved
 * through the store, factory and extras producers, so nothing is built until getValue is first
 * called in onCreate. onCreate checks the layout's required views and stores the survey ID from
 * the intent on the view model. It then wires the close button and a back-press callback, and on a
 * fresh start pushes the registration form fragment onto the back stack. Each onResume launches a
 * coroutine in the lifecycle scope with an observer bound to this activity.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.viewModel.userclub.UserClubRegisterViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Reflection;
import unnamed.DeliveryRetryListener;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentManager;
import unnamed.OnBackPressedHandler;
import unnamed.UserClubRegisterBinding;
import unnamed.UserClubRegisterFragment;
import unnamed.UserClubRegisterObserver;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.viewbinding.ViewBindings;

public final class UserClubRegisterActivity extends Hilt_UserClubRegisterActivity {
    public UserClubRegisterBinding binding;
    /**
     * The view model is created or fetched from the activity's store on the first getValue call,
     * which happens in onCreate after super.onCreate.
     */
    public final ViewModelLazy viewModelLazy;

    public UserClubRegisterActivity() {
        FactoryProducer factoryProducer = new FactoryProducer(this);
        // Store, factory and extras are passed as functions, so they are read at resolution time
        // rather than while the activity is still being constructed.
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(UserClubRegisterViewModel.class), new StoreProducer(this), factoryProducer, new ExtrasProducer(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View viewBinding = getLayoutInflater().inflate(R.layout.user_club_register_activity, null, false);

        // As in the other screens, i tracks the ID under test so the final exception names the
        // missing view.
        int i = R.id.close_btn;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewBinding, i);
        if (imageView != null) {
            i = R.id.fragment_container;
            FrameLayout voiceFragContainer = (FrameLayout) ViewBindings.findChildViewById(viewBinding, i);
            if (voiceFragContainer != null) {
                i = R.id.toolbar_layout;
                LinearLayout toolbarContainer = (LinearLayout) ViewBindings.findChildViewById(viewBinding, i);
                if (toolbarContainer != null) {
                    i = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(viewBinding, i);
                    if (toolbar != null) {
                        i = R.id.toolbar_page;
                        ConstraintLayout toolbarPage = (ConstraintLayout) ViewBindings.findChildViewById(viewBinding, i);
                        if (toolbarPage != null) {
                            i = R.id.toolbar_text;
                            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(viewBinding, i);
                            if (toolbarTitle != null) {
                                ConstraintLayout box_layout = (ConstraintLayout) viewBinding;
                                // Only the root and the close button are kept in the binding; the
                                // other lookups only confirm that the layout has those views.
                                this.binding = new UserClubRegisterBinding(box_layout, imageView);
                                setContentView(box_layout);
                                ((UserClubRegisterViewModel) viewModelLazy.getValue()).surveyId = String.valueOf(getIntent().getStringExtra("SURVEY_ID"));

                                binding.backButton.setOnClickListener(new DeliveryRetryListener(UserClubRegisterActivity.this, 7));
                                UserClubRegisterActivity userClubRegisterActivity = this;
                                // Registered with this activity as lifecycle owner, so the
                                // callback is active only while the activity is at least started
                                // and is removed when it is destroyed.
                                userClubRegisterActivity.getOnBackPressedDispatcher().addCallback(userClubRegisterActivity, new OnBackPressedHandler(UserClubRegisterActivity.this));

                                // show the registration form fragment
                                if (savedInstanceState == null) {
                                    FragmentManager supportFragmentManagerCompat = getSupportFragmentManager();
                                    androidx.fragment.app.FragmentTransaction fragmentTransaction = supportFragmentManagerCompat.beginTransaction();
                                    fragmentTransaction.add(R.id.fragment_container, UserClubRegisterFragment.class, null);
                                    // Reordering is allowed for this transaction, and adding it to
                                    // the back stack under the name RegisterForm lets it be popped
                                    // later, by name or by a plain pop.
                                    fragmentTransaction.setReorderingAllowed(true);
                                    fragmentTransaction.addToBackStack("RegisterForm");
                                    fragmentTransaction.commit();
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewBinding.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the foreground launches another coroutine; all
        // of them run in the lifecycle scope, which cancels them when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserClubRegisterObserver(UserClubRegisterActivity.this, null));
    }
}

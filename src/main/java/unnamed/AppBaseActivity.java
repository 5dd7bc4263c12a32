package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base of LanguageActivity and so of every activity below it: once the activity has a
 * context, inject() fills its fields through the activity component, which ProviderFactory builds
 * from the AppComponent of MyPostApplication. The Hilt classes of single activities
 * (Hilt_OnboardingActivity, Hilt_TermsOfUsageActivity ...) override inject() with their own flag.
 *
 * <p>It also holds the hook that LanguageActivity runs on every start to set the content
 * descriptions of the screen's views. The screens name it setContentDescriptions,
 * setAccessibilityLabels or setAccessibilityDescriptions; whichever one a screen overrides runs.
 */
public abstract class AppBaseActivity extends AppCompatActivity implements ComponentHolder {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AppBaseActivity() {
        super();
        addOnContextAvailableListener(context -> inject());
    }

    /** Runs at most once: the flag is set before the component is asked. */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ProviderFactory) generatedComponent()).inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Sets the content descriptions of the screen's views; by default through the other names. */
    public void setContentDescriptions() {
        setAccessibilityLabels();
        setAccessibilityDescriptions();
    }

    public void setAccessibilityLabels() {
    }

    public void setAccessibilityDescriptions() {
    }

    /** Refreshable: reloads what the screen shows; nothing by default. */
    public void refresh() {
    }
}

package unnamed;

import android.app.Activity;

import dagger.internal.Preconditions;

/**
 * Builder of an activity's component (a ProviderFactory). AppComponent returns a new builder on
 * every call; the component it builds reads its services from that AppComponent.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppComponent component;
    public Activity activity;

    public ActivityComponentBuilder(AppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ProviderFactory build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ProviderFactory(new ApplicationComponent(component), activity);
    }
}

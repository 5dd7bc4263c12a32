/*
 * Supplies view models for an activity by building an activity component from the
 * application-level dependency graph and wrapping it in a holder view model.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.Contexts;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final Context context;

    public ViewModelFactory(ComponentActivity componentActivity) {
        this.context = componentActivity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Context context = this.context;
        // The entry point is resolved from the application context, so the builder comes from the
        // application graph rather than the activity.
        ComponentBuilder builder = ((ActivityComponentHolder.ComponentBuilderProvider) EntryPointResolver.resolve(ActivityComponentHolder.ComponentBuilderProvider.class, Contexts.getApplication(context.getApplicationContext()))).componentBuilder();
        ComponentParent componentParent = new ComponentParent(builder.component);
        // The requested class is ignored: this unchecked cast always returns the holder, whatever
        // class was asked for.
        return (T) new ActivityComponentHolder.ComponentViewModel(componentParent);
    }
}

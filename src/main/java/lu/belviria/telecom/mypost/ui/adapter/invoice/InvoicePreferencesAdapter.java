/*
 * Binds a flat list of InvoicePreferencesState rows into a single item layout. Each row shows only
 * the part that matches its type and hides the other two. Every view type inflates the same
 * layout, so each bind must reset the visibility of all three parts. Holders are registered on the
 * default EventBus while attached and unregistered when detached, so only rows on screen receive
 * events. The language row's nested adapter changes the row's state in place and posts the chosen
 * language.
 */
package lu.belviria.telecom.mypost.ui.adapter.invoice;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.eventbus.InvoicePreferencesLanguageChangeEvent;

import org.greenrobot.eventbus.EventBus;

import unnamed.InvoicePreferencesState;
import unnamed.ProfileSwitchOffListener;
import unnamed.ProfileSwitchOnListener;

/**
 * Rows of the invoice preferences screen, in the order the fragment builds them: titles (type 1),
 * the invoice language (type 2) and the "all lines" and per-line itemised bill switches (type 3).
 * Each shown row listens on the EventBus, so the "all lines" switch and the line switches follow
 * each other.
 */
public class InvoicePreferencesAdapter extends RecyclerView.Adapter<InvoicePreferencesViewHolder> {

    private static final int TYPE_TITLE = 1;
    private static final int TYPE_LANGUAGE = 2;
    private static final int TYPE_LINE = 3;

    /**
     * Set by the fragment before the adapter is attached.
     */
    public List<InvoicePreferencesState> items = new ArrayList<>();

    public InvoicePreferencesAdapter() {
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's own type is used as the view type. A value other than 1, 2 or 3 still gets a
        // holder but shows none of the three parts.
        return items.get(position).type;
    }

    @Override
    public InvoicePreferencesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All types share this layout. The three setVisible calls in onBindViewHolder fully reset
        // a holder that was recycled from a row of another type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_preferences, parent, false);
        return new InvoicePreferencesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InvoicePreferencesViewHolder holder, int position) {
        InvoicePreferencesState state = items.get(position);
        // Storing the state on the holder makes a recycled holder refer to the row it now shows.
        holder.state = state;
        setVisible(holder.titleBackground, state.type == TYPE_TITLE);
        setVisible(holder.flagsRecyclerView, state.type == TYPE_LANGUAGE);
        setVisible(holder.profileCard, state.type == TYPE_LINE);
        switch (state.type) {
            case TYPE_TITLE:
                bindTitle(holder, state);
                break;
            case TYPE_LANGUAGE:
                bindLanguage(holder, state);
                break;
            case TYPE_LINE:
                bindLine(holder, state);
                break;
            default:
                break;
        }
    }

    private void bindTitle(InvoicePreferencesViewHolder holder, InvoicePreferencesState state) {
        // Each view is null-checked, so a holder without that view simply skips the field.
        if (holder.titleTextView != null) {
            holder.titleTextView.setText(state.title);
        }
        if (holder.descriptionTextView != null) {
            holder.descriptionTextView.setText(state.content);
        }
    }

    private void bindLanguage(InvoicePreferencesViewHolder holder, InvoicePreferencesState state) {
        RecyclerView flags = holder.flagsRecyclerView;
        if (flags == null) {
            return;
        }
        // A new layout manager and adapter are set on every bind, so the flags reflect the row
        // just bound, even in a recycled holder.
        flags.setLayoutManager(new LinearLayoutManager(flags.getContext(), RecyclerView.HORIZONTAL, false));
        flags.setAdapter(new LanguageAdapter(state));
    }

    private void bindLine(InvoicePreferencesViewHolder holder, InvoicePreferencesState state) {
        // The "all lines" row shows only its label and switch; a line row shows the profile.
        setVisible(holder.allLinesTextView, state.allLines);
        setVisible(holder.profileContainer, !state.allLines);
        if (!state.allLines) {
            if (holder.nameTextView != null) {
                holder.nameTextView.setText(state.name);
            }
            if (holder.accountTypeTextView != null) {
                holder.accountTypeTextView.setText(state.offerCode);
            }
            // A missing or empty photo clears any image Glide loaded earlier, so a recycled holder
            // does not show another line's picture.
            if (holder.profileImageView != null && state.photoUri != null && !state.photoUri.isEmpty()) {
                Glide.with(holder.profileImageView).load(state.photoUri).into(holder.profileImageView);
            } else if (holder.profileImageView != null) {
                Glide.with(holder.profileImageView).clear(holder.profileImageView);
            }
        }
        // The last row has no separator below it.
        setVisible(holder.separator, !state.last);
        if (holder.profileSwitch != null) {
            // The listener is attached after the state is shown, so binding sends no event.
            holder.profileSwitch.setOnCheckedChangeListener(null);
            // A null switchedOn shows as off.
            holder.profileSwitch.setChecked(Boolean.TRUE.equals(state.switchedOn));
            // The listener type follows allLines, so a holder recycled between the two kinds of
            // row gets the matching listener.
            if (state.allLines) {
                holder.profileSwitch.setOnCheckedChangeListener(new ProfileSwitchOnListener(holder));
            } else {
                holder.profileSwitch.setOnCheckedChangeListener(new ProfileSwitchOffListener(holder));
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(InvoicePreferencesViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The check stops a holder from being registered twice, since EventBus throws on a second
        // register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(holder)) {
            EventBus.getDefault().register(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(InvoicePreferencesViewHolder holder) {
        // Unregistering on detach stops off-screen or recycled holders from reacting to events.
        EventBus.getDefault().unregister(holder);
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Tolerates null because any of the holder's views may be null.
     */
    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The invoice languages; a tap selects one and posts InvoicePreferencesLanguageChangeEvent,
     * which the fragment keeps for the save.
     */
    private static final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The order of this array is the display order. Each code is compared with state.language
         * ignoring case.
         */
        private static final String[] LANGUAGES = {"fr", "en", "de"};
        private final InvoicePreferencesState state;

        LanguageAdapter(InvoicePreferencesState state) {
            this.state = state;
        }

        @Override
        public int getItemCount() {
            return LANGUAGES.length;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // Converts 12dp to pixels for the screen density. For example, at density 2.0 this
            // gives 24px.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setAllCaps(true);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String language = LANGUAGES[position];
            TextView view = (TextView) holder.itemView;
            view.setText(language);
            // A null language, or one not in the list, leaves every item unselected.
            boolean selected = language.equalsIgnoreCase(state.language);
            view.setSelected(selected);
            view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            view.setOnClickListener(v -> {
                // A tap on the language already selected does nothing, so no duplicate event is
                // posted.
                if (!language.equalsIgnoreCase(state.language)) {
                    // The row's state object is changed in place. The outer row therefore keeps
                    // the new language when it is bound again.
                    state.language = language;
                    // Redraws all three items, so the old selection loses bold and the new one
                    // gains it.
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new InvoicePreferencesLanguageChangeEvent(language));
                }
            });
        }
    }
}

/*
 * Keeps the views of one inflated layout as final fields, so callers reach the scroll view and its
 * text views without lookups. The constructor stores each argument exactly as given, and getRoot
 * returns the scroll view.
 */
package unnamed;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of layout advantages_information: fourteen text views in a scroll view, filled per advantage version.
 */
public final class AdvantagesInformationBinding implements ViewBinding {
    public final ScrollView root;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;

    /**
     * All fourteen text parameters share one type, so two swapped arguments still compile and
     * would fill the wrong view. The caller must pass them in this order, textView1 first.
     */
    public AdvantagesInformationBinding(
            ScrollView root, TextView textView1, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7, TextView textView8,
            TextView textView9, TextView textView10, TextView textView11, TextView textView12,
            TextView textView13, TextView textView14) {
        this.root = root;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
    }

    /**
     * Narrows the ViewBinding return type, so callers get a ScrollView without a cast.
     */
    @Override
    public ScrollView getRoot() {
        return this.root;
    }
}

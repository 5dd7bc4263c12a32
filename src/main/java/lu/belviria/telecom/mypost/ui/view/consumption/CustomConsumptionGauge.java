/*
 * Inflates a consumption gauge layout into this RelativeLayout, checks that each required child
 * view exists (two ConstraintLayouts, a CustomConsumptionRing, three Guidelines, four TextViews
 * and an ImageView) and bundles them into a binding. Public fields hold the gauge's title, display
 * strings, unit, quantities, limit flag, description and five image URLs. Each setter only assigns
 * its field. Nothing in this class copies these values onto the bound views, so any caller that
 * wants them shown must read the fields or use the binding itself.
 */
package lu.belviria.telecom.mypost.ui.view.consumption;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import lu.belviria.telecom.mypost.R;

import unnamed.DocumentRefusedBinding;
import androidx.viewbinding.ViewBindings;

public class CustomConsumptionGauge extends RelativeLayout {
    /**
     * Created once in the constructor after every child lookup succeeds. If any lookup fails the
     * constructor throws, so a constructed gauge always has a non-null binding.
     */
    public final DocumentRefusedBinding binding;

    /**
     * Preformatted strings held for display; they start as null and are only changed through the
     * setters or direct field access.
     */
    public String title = null;
    public String maxValueToDisplay = null;
    public String currentValueToDisplay = null;
    public String unit = null;

    /**
     * Boxed values that the constructor sets to 0.0. Code that compares them unboxes them, so a
     * later null assignment would throw NullPointerException there.
     */
    public Double currentQuantity;
    public Double maxQuantity;

    public Boolean limited = false;

    public String description;
    public String urlImage1, urlImage2, urlImage3, urlImage4, urlImage5;

    public CustomConsumptionGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot false returns the layout's own root rather than this view,
        // which is what the lookups below and the ConstraintLayout cast further down expect;
        // addView then attaches it as the only child.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.custom_consumption_gauge, this, false);
        addView(root);

        currentQuantity = maxQuantity = 0.0;

        // Look up every required child view; a missing one fails with its resource name
        int id = 2131362255;
        ConstraintLayout gaugeLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362255);
        if (gaugeLayout != null) {
            id = 2131362267;
            CustomConsumptionRing ring = (CustomConsumptionRing) ViewBindings.findChildViewById(root, 2131362267);
            if (ring != null) {
                id = 2131362438;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, 2131362438);
                if (guideline != null) {
                    // The inflated root itself is the layout's outer ConstraintLayout, so the cast
                    // needs no lookup.
                    ConstraintLayout container = (ConstraintLayout) root;
                    id = 2131362929;
                    Guideline secondGuideline = (Guideline) ViewBindings.findChildViewById(root, 2131362929);
                    if (secondGuideline != null) {
                        id = 2131363493;
                        Guideline thirdGuideline = (Guideline) ViewBindings.findChildViewById(root, 2131363493);
                        if (thirdGuideline != null) {
                            id = 2131363519;
                            ConstraintLayout textLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131363519);
                            if (textLayout != null) {
                                id = 2131363627;
                                TextView firstText = (TextView) ViewBindings.findChildViewById(root, 2131363627);
                                if (firstText != null) {
                                    id = 2131363687;
                                    TextView secondText = (TextView) ViewBindings.findChildViewById(root, 2131363687);
                                    if (secondText != null) {
                                        id = 2131363689;
                                        ImageView image = (ImageView) ViewBindings.findChildViewById(root, 2131363689);
                                        if (image != null) {
                                            id = 2131363690;
                                            TextView thirdText = (TextView) ViewBindings.findChildViewById(root, 2131363690);
                                            if (thirdText != null) {
                                                id = 2131363723;
                                                TextView fourthText = (TextView) ViewBindings.findChildViewById(root, 2131363723);
                                                if (fourthText != null) {
                                                    // The root ConstraintLayout is passed twice: once as
                                                    // the binding's root and once in the slot after the
                                                    // first guideline.
                                                    binding = new DocumentRefusedBinding(container, gaugeLayout, ring, guideline,
                                                            container, secondGuideline, thirdGuideline, textLayout,
                                                            firstText, secondText, image, thirdText, fourthText);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID that was tried, so the message names the first view that
        // could not be found.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores the value only; the bound TextViews are not updated here.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setCurrentValueToDisplay(String currentValueToDisplay) {
        this.currentValueToDisplay = currentValueToDisplay;
    }

    public void setMaxValueToDisplay(String maxValueToDisplay) {
        this.maxValueToDisplay = maxValueToDisplay;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setCurrentQuantity(Double currentQuantity) {
        this.currentQuantity = currentQuantity;
    }

    public void setMaxQuantity(Double maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setLimited(Boolean limited) {
        this.limited = limited;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUrlImage1(String urlImage1) {
        this.urlImage1 = urlImage1;
    }

    public void setUrlImage2(String urlImage2) {
        this.urlImage2 = urlImage2;
    }

    public void setUrlImage3(String urlImage3) {
        this.urlImage3 = urlImage3;
    }

    public void setUrlImage4(String urlImage4) {
        this.urlImage4 = urlImage4;
    }

    public void setUrlImage5(String urlImage5) {
        this.urlImage5 = urlImage5;
    }
}

/*
 * Binds the views of two layouts in one type. The public constructor takes the thirteen gauge
 * views and nulls the five upload views; the private one takes the five upload views and nulls the
 * twelve gauge-only fields. inflate builds the popup's view tree and hands it to bind. bind looks
 * up each required view by id and either returns a binding or throws, naming the first id it could
 * not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.ui.view.consumption.CustomConsumptionRing;

/**
 * Views of the two layouts that share this binding: custom_consumption_gauge (the consumption ring
 * with its texts, built by CustomConsumptionGauge through the public constructor) and
 * fragment_document_refused (the identity document upload popup, built by inflate). The fields of
 * the other layout are null.
 * In the gauge, constraintLayout holds the sticker images, warningIcon and warningLabel mark an
 * unlimited balance, and root and container are the same layout root.
 */
public final class DocumentRefusedBinding implements ViewBinding {
    /**
     * root is the one field both constructors fill, which lets getRoot serve either layout.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout constraintLayout;
    public final CustomConsumptionRing ringView;
    public final Guideline guideline;
    public final ConstraintLayout container;
    public final Guideline secondGuideline;
    public final Guideline thirdGuideline;
    public final ConstraintLayout textLayout;
    public final TextView titleView;
    public final TextView unitView;
    public final ImageView warningIcon;
    public final TextView warningLabel;
    public final TextView valueView;
    public final Button cameraButton;
    public final Button galleryButton;
    public final LottieAnimationView loadingAnimation;
    public final RecyclerView photoRecycler;
    public final Button submitButton;

    public DocumentRefusedBinding(ConstraintLayout root, ConstraintLayout constraintLayout, CustomConsumptionRing ringView,
            Guideline guideline, ConstraintLayout container, Guideline secondGuideline, Guideline thirdGuideline,
            ConstraintLayout textLayout, TextView titleView, TextView unitView, ImageView warningIcon, TextView warningLabel,
            TextView valueView) {
        this.root = root;
        this.constraintLayout = constraintLayout;
        this.ringView = ringView;
        this.guideline = guideline;
        this.container = container;
        this.secondGuideline = secondGuideline;
        this.thirdGuideline = thirdGuideline;
        this.textLayout = textLayout;
        this.titleView = titleView;
        this.unitView = unitView;
        this.warningIcon = warningIcon;
        this.warningLabel = warningLabel;
        this.valueView = valueView;
        // These five views belong to the upload popup only, so a gauge binding leaves them null
        // and reading them here yields null.
        this.cameraButton = null;
        this.galleryButton = null;
        this.loadingAnimation = null;
        this.photoRecycler = null;
        this.submitButton = null;
    }

    private DocumentRefusedBinding(ConstraintLayout root, Button cameraButton, Button galleryButton,
            LottieAnimationView loadingAnimation, RecyclerView photoRecycler, Button submitButton) {
        this.root = root;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
        this.loadingAnimation = loadingAnimation;
        this.photoRecycler = photoRecycler;
        this.submitButton = submitButton;
        // Gauge-only fields are nulled, so code that builds this binding by inflate must not read
        // them.
        this.constraintLayout = null;
        this.ringView = null;
        this.guideline = null;
        this.container = null;
        this.secondGuideline = null;
        this.thirdGuideline = null;
        this.textLayout = null;
        this.titleView = null;
        this.unitView = null;
        this.warningIcon = null;
        this.warningLabel = null;
        this.valueView = null;
    }

    public static DocumentRefusedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach false, so the view takes its layout params from the
        // parent without being added yet. It is added just below, only when asked; attachToParent
        // true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_document_refused, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of layout fragment_document_refused in rootView; the first one missing is
     * named in the exception.
     */
    public static DocumentRefusedBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so a failed lookup leaves the block
        // with id naming the absent view.
        int id;
        // The labelled block is a shared failure exit: each break jumps to the exception code
        // after the block, and the return inside it runs only when all five lookups succeed. For
        // example, if loading_animation is absent, the camera and gallery lookups succeed, id is
        // left as R.id.loading_animation, and the message names that resource.
        missingId: {
            id = R.id.camera_button;
            Button cameraButton = ViewBindings.findChildViewById(rootView, id);
            if (cameraButton == null) {
                break missingId;
            }
            id = R.id.gallery_button;
            Button galleryButton = ViewBindings.findChildViewById(rootView, id);
            if (galleryButton == null) {
                break missingId;
            }
            id = R.id.loading_animation;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }
            id = R.id.photo_recycler;
            RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
            if (photoRecycler == null) {
                break missingId;
            }
            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // The cast assumes the popup layout's root is a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new DocumentRefusedBinding((ConstraintLayout) rootView, cameraButton, galleryButton,
                    loadingAnimation, photoRecycler, submitButton);
        }
        // getResourceName returns the package:type/entry form, so the message reads like
        // "...:id/submit_button".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends in an exception rather than a binding with null fields, so callers
        // of bind never get a partly filled upload binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}

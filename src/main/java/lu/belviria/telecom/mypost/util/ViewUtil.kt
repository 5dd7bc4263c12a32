package lu.belviria.telecom.mypost.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.View.OnClickListener
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.daasuu.ei.Ease
import com.daasuu.ei.EasingInterpolator
import com.google.android.material.snackbar.Snackbar

import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.model.eventbus.ConfirmUpgradeBlacknutEvent
import lu.belviria.telecom.mypost.model.eventbus.TerminateBlacknutEvent
import lu.belviria.telecom.mypost.model.internal.NetworkError
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant

import org.greenrobot.eventbus.EventBus

import androidx.dynamicanimation.animation.SpringAnimation as hf4
import androidx.dynamicanimation.animation.DynamicAnimation as js0

/**
 * These helpers touch views and dialogs, so they must run on the main thread. inAnimation is the
 * only state shared between calls.
 */
object ViewUtil {

    /**
     * This is true while an error banner from displayErrorBanner(String) is between slideDownError
     * and the end of slideUpError.
     */
    private var inAnimation = false

    @JvmStatic
    @JvmOverloads
    fun animateFadeIn(view: View?, duration: Int, delay: Int = 0, listener: AnimatorListenerAdapter? = null) {
        // A null view makes this a no-op.
        if (view != null) {
            // reset any previous animation listener so that it is not executed again
            view.animate().setListener(null)

            // reset animation state
            view.alpha = 0f

            // apply animation
            val viewPropertyAnimator = view.animate()
                .alpha(1f)
                .setStartDelay(delay.toLong())
                .setDuration(duration.toLong())
            // The listener was cleared above, so a null listener leaves the animation with no
            // listener.
            if (listener != null) {
                viewPropertyAnimator.setListener(listener)
            }

            // simple interpolator
            viewPropertyAnimator.interpolator = EasingInterpolator(Ease.QUAD_IN_OUT)
            viewPropertyAnimator.start()
        }
    }

    /**
     * Fades the view in from transparent over 400 ms (the top image of the onboarding pages, once
     * its spring has ended).
     */
    @JvmStatic
    fun startAlphaAnimation(view: View) {
        animateFadeIn(view, 400)
    }

    @JvmStatic
    fun animateFadeOut(view: View?, duration: Int, delay: Int, listener: AnimatorListenerAdapter?) {
        // A null view makes this a no-op.
        if (view != null) {
            // reset any previous animation listener so that it is not executed again
            view.animate().setListener(null)

            // reset animation state
            view.alpha = 1f

            // apply animation
            val viewPropertyAnimator = view.animate()
                .alpha(0f)
                .setStartDelay(delay.toLong())
                .setDuration(duration.toLong())
            // The listener was cleared above, so a null listener leaves the animation with no
            // listener.
            if (listener != null) {
                viewPropertyAnimator.setListener(listener)
            }

            // simple interpolator
            viewPropertyAnimator.interpolator = EasingInterpolator(Ease.ELASTIC_IN_OUT)
            viewPropertyAnimator.start()
        }
    }

    @JvmStatic
    fun animateProgress(
        initialValue: Float,
        targetValue: Float,
        updateListener: ValueAnimator.AnimatorUpdateListener?
    ) {
        val progressAnimator = ValueAnimator()
        progressAnimator.addUpdateListener(updateListener)
        // The animation starts 500 ms after the call, runs 360 ms and ends about 860 ms after the
        // call.
        progressAnimator.duration = 360L
        progressAnimator.setFloatValues(initialValue, targetValue)
        progressAnimator.startDelay = 500L
        progressAnimator.start()
    }

    /**
     * Displays an error banner with a given message for a set period of time, then hides it with an animation.
     *
     * @param contextView The view where banner is displayed.
     *                    If null is provided, the method returns without any operation.
     *
     * @param errorCode A specific error code indicating the type of error.
     *                  If the value is "NO_INTERNET", the no connection background and message are displayed.
     *                  If the value is "GENERAL", a generic error message is displayed.
     *                  For any other value, the provided error message is displayed.
     *
     * @param errorMessage The error message to be displayed in the banner.
     *                     If the provided message is null or empty, a generic error message is used.
     *
     * @return Unit
     */
    @JvmStatic
    fun displayErrorBanner(contextView: TextView?, errorCode: String?, errorMessage: String?) {
        if (contextView == null) {
            return
        }

        // set default background
        contextView.setBackgroundResource(R.color.apricot)

        // content depends on the kind of error we want to display
        if (errorCode == "NO_INTERNET") {
            // This replaces the apricot default set just above.
            contextView.setBackgroundResource(R.color.mint_green)
            contextView.setText(R.string.error_no_connection)
        } else if (errorCode == "GENERAL" || errorMessage.isNullOrEmpty()) {
            // This text is also used when the message is null or empty and the code is anything
            // other than NO_INTERNET.
            contextView.setText(R.string.error_basic_error_occured)
        } else {
            // plausible error message: display it
            contextView.text = errorMessage
        }
        // One slide cycle runs at a time across every banner, because the flag lives on the object
        // and not on the view. A call during a cycle still updates text and background but does
        // not slide again.
        if (!inAnimation) {
            inAnimation = true
            // start animation
            slideDownError(contextView, object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // delay retracting
                    slideUpError(contextView, 3000)
                }
            })
        }
    }

    /**
     * Displays an error banner with a given message for a set period of time, then hides it with an animation.
     *
     * @param contextView The view where banner is displayed.
     *                    If null is provided, the method returns without any operation.
     *
     * @param networkError An instance of NetworkError containing the status and message
     *                     of the network error. If it has a message, the message is displayed.
     *                     Otherwise, if the status indicates a status error no internet,
     *                     the no connection banner is unwrapped instead.
     *                     If the networkError is null or has neither, a generic network error message is used.
     *
     * @return Unit
     */
    @JvmStatic
    fun displayErrorBanner(contextView: TextView?, networkError: NetworkError?) {
        if (contextView == null) {
            return
        }

        // set default background
        contextView.setBackgroundResource(R.color.apricot)

        // content depends on the kind of error we want to display
        if (networkError != null && networkError.message != null) {
            contextView.text = networkError.message
        } else {
            // A null networkError gives a null status, so it falls through to the generic
            // error_network text.
            if (networkError?.status == NetworkError.STATUS_ERROR_NO_INTERNET) {
                // The no-connection status is only used when there is no message. This path grows
                // the banner's height instead of sliding, and returns before the slide below.
                unwrapNoConnexionBanner(contextView)
                return
            }
            // This overload slides through slideDown and slideUp, which reposition from the view's
            // height. It runs whether or not inAnimation is set.
            contextView.setText(R.string.error_network)
        }

        // start animation
        slideDown(contextView, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // delay retracting
                slideUp(contextView, 3000)
            }
        })
    }

    /**
     * Displays the no connection banner for a set period of time, then hides it with an animation.
     *
     * @param contextView The view where banner is displayed.
     *                    If null is provided, the method returns without any operation.
     *
     *
     * @return Unit
     */
    @JvmStatic
    fun displayNoConnexionError(contextView: TextView?) {
        if (contextView == null) {
            return
        }

        // set the no connection background
        contextView.setBackgroundResource(R.color.mint_green)
        contextView.setText(R.string.error_no_connection)
        // start animation
        slideDown(contextView, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // delay retracting
                slideUp(contextView, 3000)
            }
        })
    }

    /**
     * Displays a custom text banner for barrings
     */
    @JvmStatic
    fun displayBarringsIsPending(contextView: TextView?) {
        if (contextView == null) {
            return
        }
        contextView.setText(R.string.error_test_pending)

        // The height grows from the current measured height to 60 dp, starting after 300 ms and
        // taking 300 ms. For example, at density 2.0 the target is 120 px.
        val animation = ValueAnimator.ofInt(contextView.measuredHeight, dpToPx(60))
        animation.addUpdateListener {
            onBarringsPendingAnimationUpdate(
                contextView,
                it
            )
        }
        animation.duration = 300L
        animation.startDelay = 300L
        animation.start()
    }

    /**
     * Unwraps the banner for no connection
     */
    @JvmStatic
    private fun unwrapNoConnexionBanner(contextView: TextView?) {
        if (contextView == null) {
            return
        }
        contextView.setBackgroundResource(R.color.mint_green)
        contextView.setText(R.string.error_no_connection)
        // The banner grows to 60 dp, and nothing in this method collapses it again. It keeps that
        // height until something else changes it.
        val animation = ValueAnimator.ofInt(contextView.measuredHeight, dpToPx(60))
        animation.addUpdateListener {
            onNoConnexionBannerAnimationUpdate(
                contextView,
                it
            )
        }
        animation.duration = 300L
        animation.startDelay = 300L
        animation.start()
    }

    /**
     * convert a size in DP to a size in pixel
     *
     * @param dp the dp size
     * @return the pixel size
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        // The density comes from the system resources, not from a Context, and the result is
        // truncated. For example, 15 dp at density 2.75 is 41.25, which gives 41 px.
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * convert a size in pixel to a size in DP
     *
     * @param px the pixel size
     * @return the dp size
     */
    @JvmStatic
    fun pxToDp(px: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        // The result is truncated. For example, 100 px at density 2.75 is 36.36, which gives 36
        // dp, so a round trip through dpToPx can lose pixels.
        return (px / density).toInt()
    }

    /**
     * hide the current keyboard
     *
     * @param activity The callee activity
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        if (activity?.currentFocus == null) {
            return
        }
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token comes from the focused view, which is why the method returns early when
        // nothing has focus or the activity is null.
        imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * show the current keyboard
     *
     * @param activity The callee activity
     */
    @JvmStatic
    fun showKeyboard(activity: Activity?) {
        if (activity?.currentFocus == null) {
            return
        }
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the current state, so calling this while the keyboard is already
        // shown hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Displays a basic info dialog
     *
     * @param context The view context
     * @param resId The string to display
     */
    @JvmStatic
    fun showBasicInfoDialog(context: Context, resId: Int) {
        val text = context.getString(resId)
        showBasicInfoDialog(context, text, null)
    }

    /**
     * Displays a basic info dialog
     *
     * @param context The view context
     * @param resId The string to display
     * @param okClickListener The listener for the OK
     */
    @JvmStatic
    fun showBasicInfoDialog(context: Context, resId: Int, okClickListener: OnClickListener?) {
        val text = context.getString(resId)
        showBasicInfoDialog(context, text, okClickListener)
    }

    /**
     * Displays a basic info dialog
     *
     * @param context The view context
     * @param text The string to display
     */
    @JvmStatic
    fun showBasicInfoDialog(context: Context, text: String) {
        showBasicInfoDialog(context, text, null)
    }

    /**
     * Displays a basic info dialog
     *
     * @param context The view context
     * @param text The string to display
     * @param okClickListener The listener for the OK
     */
    @JvmStatic
    fun showBasicInfoDialog(context: Context, text: String, okClickListener: OnClickListener?) {
        val dialog = Dialog(context, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_layout_basic_info)

        (dialog.findViewById<View>(R.id.content) as TextView).text = text
        dialog.findViewById<View>(R.id.positiveBtn).contentDescription =
            AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        (dialog.findViewById<View>(R.id.positiveBtn)).setOnClickListener { view: View ->
            onBasicInfoOkClick(dialog, okClickListener, view)
        }
        dialog.show()
    }

    /**
     * Displays a generic dialog
     *
     * @param context The view context
     * @param title The string to display
     * @param message The string to display
     * @param buttonText The text on the positive button
     */
    @JvmStatic
    fun showGenericConfirmationDialog(
        context: Context,
        isCancelable: Boolean = true,
        imgRes: Int? = R.drawable.img_confirm,
        title: String,
        message: String,
        buttonText: String = "OK",
        pbClickListener: (() -> Unit)? = null
    ) {
        // nbClickListener is null here, so the named button is always hidden.
        showGenericDialog(context, isCancelable, imgRes, title, message, buttonText, null, pbClickListener, null)
    }


    /**
     * Displays a generic dialog
     *
     * @param context The view context
     * @param imgRes The image resource
     * @param titleId The string to display
     * @param msgId The string to display
     * @param positiveBtnId The resource
     */
    @JvmStatic
    fun showGenericDialog(
        context: Context,
        isCancelable: Boolean = true,
        imgRes: Int,
        titleId: Int,
        msgId: Int? = null,
        positiveBtnId: Int,
        namedButtonId: Int? = null,
        pbClickListener: (() -> Unit)? = null,
        nbClickListener: (() -> Unit)? = null
    ) {
        val title = context.getString(titleId)
        // The message and the named button label are optional. A null id skips that lookup.
        val msg = msgId?.let { context.getString(it) }
        val positiveBtnText = context.getString(positiveBtnId)
        val namedButtonText = namedButtonId?.let { context.getString(it) }

        showGenericDialog(context, isCancelable, imgRes, title, msg, positiveBtnText, namedButtonText, pbClickListener, nbClickListener)
    }

    @JvmStatic
    fun showGenericDialog(
        context: Context,
        cancelable: Boolean = true,
        imgRes: Int?,
        title: String,
        msg: String? = null,
        positiveBtnText: String,
        namedButtonText: String? = null,
        pbClickListener: (() -> Unit)? = null,
        nbClickListener: (() -> Unit)? = null
    ) {
        val dialog = Dialog(context, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_layout_generic)

        // image
        with(dialog.findViewById<ImageView>(R.id.popUpImage)) {
            imgRes?.let {
                setImageResource(it)
            } ?: run {
                visibility = View.GONE //the image is hidden when none is given
            }
            contentDescription = AutomatedTestConstant.PopUp.POPUP_IMAGE.value()
        }
        // title
        with(dialog.findViewById<TextView>(R.id.popUpTitle)) {
            text = title
            contentDescription = AutomatedTestConstant.PopUp.POPUP_TITLE.value()
        }
        // msg
        with(dialog.findViewById<TextView>(R.id.popUpMessage)) {
            // The message view and its content description are only filled when there is text.
            // Otherwise the view is hidden.
            if (!msg.isNullOrEmpty()) {
                text = msg
                contentDescription = AutomatedTestConstant.PopUp.POPUP_MSG.value()
            } else {
                visibility = View.GONE
            }
        }

        val pb = dialog.findViewById<Button>(R.id.popUpPositiveBtn)
        val nb = dialog.findViewById<Button>(R.id.namedButton)

        //positive button
        pb.contentDescription = AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        pb.text = positiveBtnText
        pb.setOnClickListener {
            onGenericDialogPositiveClick(dialog, pbClickListener, it)
        }

        //named button
        nbClickListener?.let {
            // The named button is configured only when nbClickListener is given. namedButtonText
            // alone does not make it visible.
            nb.contentDescription = AutomatedTestConstant.PopUp.NEGATIVE_BUTTON.value()
            nb.text = namedButtonText
            nb.setOnClickListener {
                onGenericDialogNamedButtonClick(dialog, nbClickListener, it)
            }
        } ?: run {
            nb.visibility = View.GONE //the named button is hidden when it has no action
        }

        dialog.setCancelable(cancelable)
        dialog.show()
    }

    /**
     * Displays an info dialog with a title
     *
     * @param context The view context
     * @param titleId The string to display as title
     * @param msgId The string to display its message
     * @param okBtnStringId The string for the OK button
     * @param clickListener The listener for the OK
     */
    @JvmStatic
    fun showInfoTitleDialog(
        context: Context,
        titleId: Int,
        msgId: Int,
        okBtnStringId: Int,
        clickListener: OnClickListener?
    ) {
        val title = context.resources.getString(titleId)
        val msg = context.resources.getString(msgId)
        val okBtnString = context.resources.getString(okBtnStringId)
        showInfoTitleDialog(context, title, msg, okBtnString, clickListener)
    }

    /**
     * Displays an info dialog with a title
     *
     * @param c The view context
     * @param title The string to display as title
     * @param msg The string to display its message
     * @param okBtnString The string for the OK button
     * @param clickListener The listener for the OK
     */
    @JvmStatic
    fun showInfoTitleDialog(
        c: Context?,
        title: String?,
        msg: String?,
        okBtnString: String?,
        clickListener: OnClickListener?
    ) {
        // A null context throws NullPointerException here.
        val dialog = Dialog(c!!, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_layout_title_info)

        (dialog.findViewById<View>(R.id.title) as TextView).text = title
        (dialog.findViewById<View>(R.id.content) as TextView).text = msg
        (dialog.findViewById<View>(R.id.positiveBtn) as Button).setText(okBtnString)
        dialog.findViewById<View>(R.id.positiveBtn).contentDescription =
            AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        (dialog.findViewById<View>(R.id.positiveBtn)).setOnClickListener { view: View ->
            onInfoTitleOkClick(dialog, clickListener, view)
        }
        dialog.show()
    }

    /**
     * Displays an success info dialog with a title
     *
     * @param context The view context
     * @param okClickListener The OK listener
     */
    @JvmStatic
    fun showOrderSuccessInfoDialog(context: Context, okClickListener: OnClickListener?) {
        val dialog = Dialog(context, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_layout_order_result)

        (dialog.findViewById<View>(R.id.orderInfoImage) as ImageView).setImageResource(R.drawable.ic_order_success)
        (dialog.findViewById<View>(R.id.title) as TextView).text = context.getText(R.string.dialog_order_success)
        (dialog.findViewById<View>(R.id.content) as TextView).text = context.getText(R.string.dialog_order_processed_info)
        dialog.findViewById<View>(R.id.positiveBtn).contentDescription =
            AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        (dialog.findViewById<View>(R.id.positiveBtn)).setOnClickListener { view: View ->
            onOrderSuccessOkClick(dialog, okClickListener, view)
        }
        dialog.show()
    }

    /**
     * Displays an error info dialog for not allowed new orders
     *
     * @param context The view context
     * @param okClickListener The OK listener
     */
    @JvmStatic
    fun showOrderErrorInfoDialog(context: Context, okClickListener: OnClickListener?) {
        val dialog = Dialog(context, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_layout_order_result)

        (dialog.findViewById<View>(R.id.orderInfoImage) as ImageView).setImageResource(R.drawable.ic_order_error)
        (dialog.findViewById<View>(R.id.title) as TextView).text = context.getText(R.string.dialog_order_error)
        (dialog.findViewById<View>(R.id.content) as TextView).text = context.getText(R.string.dialog_order_error_info)
        dialog.findViewById<View>(R.id.positiveBtn).contentDescription =
            AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        (dialog.findViewById<View>(R.id.positiveBtn)).setOnClickListener { view: View ->
            onOrderErrorOkClick(dialog, okClickListener, view)
        }
        dialog.show()
    }

    /**
     * Displays an dialog when password is changed
     *
     * @param context The view context
     * @param okClickListener The OK listener
     */
    @JvmStatic
    fun showPasswordChangedDialog(context: Context, isUnforgetOps: Boolean, okClickListener: OnClickListener?) {
        val dialog = Dialog(context, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_layout_popup)

        (dialog.findViewById<View>(R.id.popupIcon) as ImageView).imageTintList = ColorStateList.valueOf(Color.BLACK)
        (dialog.findViewById<View>(R.id.popupIcon) as ImageView).setImageResource(when (isUnforgetOps) {
            // isUnforgetOps selects both the icon and the message below.
            true -> R.drawable.img_confirm
            else -> R.drawable.ic_key_white
        })

        (dialog.findViewById<View>(R.id.popupTitle) as TextView).text = context.getText(R.string.dialog_password_changed)

        (dialog.findViewById<View>(R.id.popupContent) as TextView).text = context.getText(when (isUnforgetOps) {
            true -> R.string.you_will_now_be_invited_to_enter_your_new_password
            else -> R.string.please_log_in_with_your_new_password
        })

        (dialog.findViewById<View>(R.id.cancelButton)).visibility = View.GONE

        (dialog.findViewById<View>(R.id.confirmButton) as Button).text = context.getText(R.string.dialog_close)
        dialog.findViewById<View>(R.id.confirmButton).contentDescription =
            AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        (dialog.findViewById<View>(R.id.confirmButton)).setOnClickListener { view: View ->
            onPasswordChangedOkClick(dialog, okClickListener, view)
        }
        dialog.show()
    }

    /**
     * Displays the error info dialog for order aborted for various reasons
     *
     * @param context The view context
     * @param okClickListener The OK listener
     */
    @JvmStatic
    fun showPhoneOrderAbortInfoDialog(context: Context, okClickListener: OnClickListener?) {
        val dialog = Dialog(context, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_layout_order_info)

        (dialog.findViewById<View>(R.id.orderInfoImage) as ImageView).setImageResource(R.drawable.img_error)
        (dialog.findViewById<View>(R.id.title) as TextView).text = context.getText(R.string.dialog_order_abort_error)
        (dialog.findViewById<View>(R.id.content) as TextView).text = context.getText(R.string.dialog_phone_order_abort_error_info)
        dialog.findViewById<View>(R.id.positiveBtn).contentDescription =
            AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        (dialog.findViewById<View>(R.id.positiveBtn)).setOnClickListener { view: View ->
            onPhoneOrderAbortOkClick(dialog, okClickListener, view)
        }
        dialog.show()
    }

    /**
     * Displays the dialog for order aborted for various reasons
     *
     * @param context The view context
     * @param okClickListener The OK listener
     */
    @JvmStatic
    fun showOrderAbortInfoDialog(context: Context, okClickListener: OnClickListener?) {
        val dialog = Dialog(context, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_layout_order_info)
        (dialog.findViewById<View>(R.id.orderInfoImage) as ImageView).setImageResource(R.drawable.img_error)
        (dialog.findViewById<View>(R.id.title) as TextView).text = context.getText(R.string.dialog_order_abort_error)
        (dialog.findViewById<View>(R.id.content) as TextView).text = context.getText(R.string.dialog_order_abort_error_info)
        dialog.findViewById<View>(R.id.positiveBtn).contentDescription =
            AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        (dialog.findViewById<View>(R.id.positiveBtn)).setOnClickListener { view: View ->
            onOrderAbortOkClick(dialog, okClickListener, view)
        }
        dialog.show()
    }

    /**
     * Displays a dialog for order aborted when pro error occurs for various reasons
     *
     * @param c The view context
     * @param listener The OK listener
     */
    @JvmStatic
    fun showProErrorDialog(
        c: Context?,
        title: String?,
        msg: String?,
        buttonName: String?,
        listener: View.OnClickListener?
    ) {
        val dialog = Dialog(c!!, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_layout_title_info)
        (dialog.findViewById<View>(R.id.title) as TextView).text = title
        (dialog.findViewById<View>(R.id.content) as TextView).text = msg
        (dialog.findViewById<View>(R.id.positiveBtn) as Button).text = buttonName
        dialog.findViewById<View>(R.id.positiveBtn).contentDescription =
            AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        (dialog.findViewById<View>(R.id.positiveBtn)).setOnClickListener { view: View ->
            onProErrorOkClick(dialog, listener, view)
        }
        dialog.show()
    }

    /**
     * Displays an error dialog when network error occurs for various reasons
     *
     * @param c The view context
     * @param positiveBtnText The text of the positive button
     * @param negativeBtnText The text of the negative button
     * @param listener The listener of the positive button
     * @param secondaryListener The listener of the negative button
     */
    @JvmStatic
    fun showErrorNetworkDialog(
        c: Context?,
        positiveBtnText: Int?,
        negativeBtnText: Int?,
        listener: View.OnClickListener?,
        secondaryListener: View.OnClickListener?
    ) {
        val dialog = Dialog(c!!, R.style.Theme_Dialog_OverlayTheme_FullPage)
        dialog.setContentView(R.layout.dialog_layout_proemotion)

        (dialog.findViewById<View>(R.id.dialogImage) as ImageView).setImageResource(R.drawable.img_error)
        val title = dialog.findViewById<TextView>(R.id.dialogTitle) as TextView
        val subTitle = dialog.findViewById<TextView>(R.id.dialogSubTitle) as TextView
        val positiveBtn = dialog.findViewById<TextView>(R.id.dialogPositiveBtn) as TextView
        val negativeBtn = dialog.findViewById<TextView>(R.id.dialogNegativeBtn) as TextView
        title.setText(R.string.error_basic_error_occured)
        subTitle.visibility = View.GONE
        // Both resource ids must be non-null here, or this throws NullPointerException.
        positiveBtn.setText(positiveBtnText!!)
        negativeBtn.setText(negativeBtnText!!)

        positiveBtn.contentDescription = AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        positiveBtn.setOnClickListener { view: View ->
            onErrorNetworkPositiveClick(dialog, listener, view)
        }
        negativeBtn.contentDescription = AutomatedTestConstant.PopUp.NEGATIVE_BUTTON.value()
        negativeBtn.setOnClickListener { view: View ->
            onErrorNetworkNegativeClick(dialog, secondaryListener, view)
        }
        // This dialog is not cancelable, so only one of the two buttons closes it.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Displays an error dialog for abort of order when an offer is pending delivery
     *
     * @param context The view context
     */
    @JvmStatic
    fun showDraftPendingDeliveryDialog(context: Context) {
        val dialog = Dialog(context, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_layout_popup)

        dialog.findViewById<ImageView>(R.id.popupIcon).setImageResource(R.drawable.img_info)
        (dialog.findViewById<TextView>(R.id.popupTitle)).setText(R.string.please_wait_a_moment)
        (dialog.findViewById<TextView>(R.id.popupContent)).setText(R.string.offer_is_pending_delivery)
        (dialog.findViewById<View>(R.id.cancelButton)).visibility = View.GONE
        (dialog.findViewById<Button>(R.id.confirmButton)).text = context.getString(R.string.back_to_home)
        dialog.findViewById<Button>(R.id.confirmButton).contentDescription =
            AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        (dialog.findViewById<Button>(R.id.confirmButton)).setOnClickListener { btn: View ->
            onDraftPendingDeliveryOkClick(dialog, btn)
        }
        dialog.show()
    }

    /**
     * Displays the dialog telling that a document has expired
     *
     * @param c The view context
     */
    @JvmStatic
    fun showDocumentExpiredDialog(c: Context?) {
        val dialog = Dialog(c!!, R.style.Theme_Dialog_OverlayTheme_FullPage)
        dialog.setContentView(R.layout.dialog_layout_order_save)

        dialog.setCancelable(true)
        dialog.findViewById<View>(R.id.saveOrderBtn).contentDescription =
            AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        (dialog.findViewById<View>(R.id.saveOrderBtn)).setOnClickListener { btn: View ->
            onDocumentExpiredOkClick(dialog, btn)
        }
        dialog.show()
    }

    /**
     * Displays the dialog presenting the advantages
     *
     * @param c The view context
     * @param listener The listener of the positive button
     */
    @JvmStatic
    fun showAdvantages4pDialog(c: Context?, listener: View.OnClickListener?) {
        val dialog = Dialog(c!!, R.style.Theme_Dialog_OverlayTheme_FullPage)
        dialog.setContentView(R.layout.dialog_layout_proemotion)

        val title = dialog.findViewById<TextView>(R.id.dialogTitle) as TextView
        val subTitle = dialog.findViewById<TextView>(R.id.dialogSubTitle) as TextView
        val positiveBtn = dialog.findViewById<TextView>(R.id.dialogPositiveBtn) as TextView
        val negativeBtn = dialog.findViewById<TextView>(R.id.dialogNegativeBtn) as TextView
        title.setText(R.string.advantages_proemotion)
        subTitle.setText(R.string.advantages_proemotion_for_you)
        positiveBtn.setText(R.string.advantages_proemotion_continue)
        negativeBtn.setText(R.string.cancel)

        positiveBtn.contentDescription = AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        positiveBtn.setOnClickListener { btn: View ->
            onAdvantages4pPositiveClick(dialog, listener, btn)
        }

        negativeBtn.contentDescription = AutomatedTestConstant.PopUp.NEGATIVE_BUTTON.value()
        negativeBtn.setOnClickListener { btn: View ->
            onAdvantages4pCancelClick(dialog, btn)
        }
        // The cancel button only dismisses. The listener is never called from it.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Displays a succes dialog when recommitment is actually confirmed
     *
     * @param c The view context
     * @param listener The OK listener
     */
    @JvmStatic
    fun showRecommitmentConfirmedDialog(c: Context?, listener: View.OnClickListener?) {
        val dialog = Dialog(c!!, R.style.Theme_Dialog_OverlayTheme_FullPage)
        dialog.setContentView(R.layout.dialog_layout_action_done)

        (dialog.findViewById<View>(R.id.actionDoneImage) as ImageView).setImageResource(R.drawable.img_confirm)
        val title = dialog.findViewById<TextView>(R.id.txtTitle) as TextView
        val subTitle = dialog.findViewById<TextView>(R.id.txtMsg) as TextView
        val positiveBtn = dialog.findViewById<TextView>(R.id.button) as TextView
        title.setText(R.string.dialog_title_recommitment_confirmed)
        subTitle.setText(R.string.dialog_msg_recommitment_confirmed)
        positiveBtn.setText(R.string.dialog_btn_recommitment_confirmed_ok)

        positiveBtn.contentDescription = AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        positiveBtn.setOnClickListener { btn: View ->
            onRecommitmentConfirmedOkClick(dialog, listener, btn)
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Displays the dialog to ask the user if he really wants to cancel his recommitment
     *
     * @param c  The view context
     * @param listener The listener
     */
    @JvmStatic
    fun showCancelRecommitmentDialog(c: Context?, listener: View.OnClickListener?) {
        val dialog = Dialog(c!!, R.style.Theme_Dialog_OverlayTheme_FullPage)
        dialog.setContentView(R.layout.dialog_layout_proemotion)

        (dialog.findViewById<View>(R.id.dialogImage) as ImageView).setImageResource(R.drawable.img_warning)
        val title = dialog.findViewById<TextView>(R.id.dialogTitle) as TextView
        val subTitle = dialog.findViewById<TextView>(R.id.dialogSubTitle) as TextView
        val positiveBtn = dialog.findViewById<TextView>(R.id.dialogPositiveBtn) as TextView
        val negativeBtn = dialog.findViewById<TextView>(R.id.dialogNegativeBtn) as TextView
        title.setText(R.string.dialog_text_cancel_recommitment_title)
        subTitle.setText(R.string.dialog_text_cancel_recommitment_subtitle)
        positiveBtn.setText(R.string.dialog_btn_ok)
        negativeBtn.setText(R.string.dialog_text_cancel_recommitment_btn)

        positiveBtn.contentDescription = AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        // The positive button only dismisses. The caller's listener is bound to the negative
        // button below.
        positiveBtn.setOnClickListener { btn: View ->
            onCancelRecommitmentDismissClick(dialog, btn)
        }

        negativeBtn.contentDescription = AutomatedTestConstant.PopUp.NEGATIVE_BUTTON.value()
        negativeBtn.setOnClickListener { btn: View ->
            onCancelRecommitmentNegativeClick(dialog, listener, btn)
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Displays an info dialog when an offer is already started
     *
     * @param c The view context
     * @param listener The listener of the positive button
     * @param secondaryListener The listener of the negative button
     */
    @JvmStatic
    fun showDraftOrderDialog(
        c: Context?,
        listener: View.OnClickListener?,
        secondaryListener: View.OnClickListener?
    ) {
        val dialog = Dialog(c!!, R.style.Theme_Dialog_OverlayTheme_FullPage)
        dialog.setContentView(R.layout.dialog_layout_proemotion)

        (dialog.findViewById<View>(R.id.dialogImage) as ImageView).setImageResource(R.drawable.img_info)
        val title = dialog.findViewById<TextView>(R.id.dialogTitle) as TextView
        val subTitle = dialog.findViewById<TextView>(R.id.dialogSubTitle) as TextView
        val positiveBtn = dialog.findViewById<TextView>(R.id.dialogPositiveBtn) as TextView
        val negativeBtn = dialog.findViewById<TextView>(R.id.dialogNegativeBtn) as TextView
        title.setText(R.string.offer_save_draft_declined_title)
        subTitle.setText(R.string.offer_save_draft_declined_text)
        positiveBtn.setText(R.string.button_ok)
        negativeBtn.setText(R.string.dialog_resume_order_decline_button)

        positiveBtn.contentDescription = AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        positiveBtn.setOnClickListener { btn: View ->
            onDraftOrderPositiveClick(dialog, listener, btn)
        }

        negativeBtn.contentDescription = AutomatedTestConstant.PopUp.NEGATIVE_BUTTON.value()
        negativeBtn.setOnClickListener { btn: View ->
            onDraftOrderSecondaryClick(dialog, secondaryListener, btn)
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Displays the dialog inviting the user to the satisfaction survey
     *
     * @param context The view context
     * @param positiveClickListener The action of the positive button
     * @param negativeClickListener The action of the negative button
     */
    fun showSurveyDialog(
        context: Context,
        positiveClickListener: (() -> Unit)? = null,
        negativeClickListener: (() -> Unit)? = null,
    ) {
        val dialog = Dialog(context, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_layout_named_button)

        (dialog.findViewById<TextView>(R.id.title) as TextView).text =
            context.getString(R.string.participate_in_our_library_satisfaction_survey)
        (dialog.findViewById<TextView>(R.id.description1) as TextView).text =
            context.getString(R.string.you_can_participate_in_our_library_satisfaction_survey)
        (dialog.findViewById<TextView>(R.id.description2) as TextView).text =
            context.getString(R.string.your_response_is_anonymous_and_takes_only_a_few_minutes)

        (dialog.findViewById<TextView>(R.id.description3ImportantInfo1) as TextView).also {
            // The bullet covers the characters from 0 to 8, so each of these strings must have at
            // least 8 characters or setSpan throws IndexOutOfBoundsException. The bullet uses a
            // gap of 20 px and a radius of 10 px in primary_blue. This BulletSpan constructor
            // needs API 28.
            it.text = SpannableString(context.getString(R.string.you_ll_find_the_satisfaction_survey_in_tips_and_tricks)).apply {
                // Appliquer le BulletSpan
                setSpan(BulletSpan(20, context.getColor(R.color.primary_blue), 10), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        (dialog.findViewById<TextView>(R.id.description3ImportantInfo2) as TextView).also {
            it.text = SpannableString(context.getString(R.string.you_can_always_change_your_decision)).apply {
                // Appliquer le BulletSpan
                setSpan(BulletSpan(20, context.getColor(R.color.primary_blue), 10), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }


        (dialog.findViewById<TextView>(R.id.description3ImportantInfo3) as TextView).also {
            it.text = SpannableString(context.getString(R.string.thank_you_for_your_participation)).apply {
                // Appliquer le BulletSpan
                setSpan(BulletSpan(20, context.getColor(R.color.primary_blue), 10), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Glide shows the fallback drawable when the model returned by getPopUpImage is null, and
        // the same drawable when the image fails to load.
        Glide
            .with(context)
            .load(HomePageMessage.getPopUpImage(MessageType.ESPC))
            .fallback(R.drawable.img_doc_expire)
            .error(R.drawable.img_doc_expire)
            .into(dialog.findViewById<ImageView>(R.id.popUpImage))

        (dialog.findViewById<Button>(R.id.acceptBtn)).text = context.getString(R.string.fill_out_the_survey)

        (dialog.findViewById<Button>(R.id.closeBtn)).text = context.getString(R.string.not_now)

        (dialog.findViewById<Button>(R.id.acceptBtn)).setOnClickListener { btn: View ->
            onSurveyDialogPositiveClick(dialog, positiveClickListener, btn)
        }

        (dialog.findViewById<Button>(R.id.closeBtn)).setOnClickListener { btn: View ->
            onSurveyDialogNegativeClick(dialog, negativeClickListener, btn)
        }

        dialog.show()
    }

    /**
     * Displays the MMS dialog
     *
     * @param context The view context
     * @param positiveClickListener The action of the positive button
     * @param negativeClickListener The action of the negative button
     */
    fun showMmsDialog(
        context: Context,
        positiveClickListener: (() -> Unit)? = null,
        negativeClickListener: (() -> Unit)? = null,
    ) {
        val dialog = Dialog(context, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_layout_named_button)

        (dialog.findViewById<TextView>(R.id.title) as TextView).text =
            context.getString(R.string.mms_popup_title)
        (dialog.findViewById<TextView>(R.id.description1) as TextView).text =
            context.getString(R.string.mms_popup_description)
        (dialog.findViewById<Button>(R.id.acceptBtn)).text = context.getString(R.string.mms_popup_positive_button)
        (dialog.findViewById<Button>(R.id.closeBtn)).text = context.getString(R.string.mms_popup_negative_button)
        (dialog.findViewById<TextView>(R.id.description3ImportantInfo1) as TextView).visibility = View.GONE
        (dialog.findViewById<TextView>(R.id.description2) as TextView).visibility = View.GONE
        (dialog.findViewById<TextView>(R.id.description3ImportantInfo3) as TextView).visibility = View.GONE

        // Glide shows the fallback drawable when the model returned by getPopUpImage is null, and
        // the same drawable when the image fails to load.
        Glide
            .with(context)
            .load(HomePageMessage.getPopUpImage(MessageType.END_MMS))
            .fallback(R.drawable.img_doc_expire)
            .error(R.drawable.img_doc_expire)
            .into(dialog.findViewById<ImageView>(R.id.popUpImage))

        (dialog.findViewById<Button>(R.id.acceptBtn)).setOnClickListener { btn: View ->
            onMmsDialogPositiveClick(dialog, positiveClickListener, btn)
        }

        (dialog.findViewById<Button>(R.id.closeBtn)).setOnClickListener { btn: View ->
            onMmsDialogNegativeClick(dialog, negativeClickListener, btn)
        }

        dialog.show()
    }

    /**
     * Displays the dialog asking the user to update the application
     *
     * @param activity The callee activity
     */
    @JvmStatic
    fun showUpdateAppDialog(activity: Activity) {
        val dialog = Dialog(activity, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_layout_generic)

        val image = dialog.findViewById<ImageView>(R.id.popUpImage)
        image.setImageResource(R.drawable.img_update)
        image.contentDescription = AutomatedTestConstant.PopUp.POPUP_IMAGE.value()
        val title = dialog.findViewById<TextView>(R.id.popUpTitle)
        title.setText(R.string.update_app_title)
        title.contentDescription = AutomatedTestConstant.PopUp.POPUP_TITLE.value()
        val message = dialog.findViewById<TextView>(R.id.popUpMessage)
        message.setText(R.string.update_app_message)
        message.contentDescription = AutomatedTestConstant.PopUp.POPUP_MSG.value()

        val pb = dialog.findViewById<Button>(R.id.popUpPositiveBtn)
        val nb = dialog.findViewById<Button>(R.id.namedButton)
        pb.contentDescription = AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        pb.setText(R.string.update_app_button)
        // The click opens the store but never dismisses the dialog. With setCancelable(false)
        // below, the dialog is still shown when the user returns.
        pb.setOnClickListener { btn: View -> onUpdateAppClick(activity, btn) }
        nb.visibility = View.GONE

        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Displays a dialog telling that the account has changed
     *
     * @param c The view context
     * @param onOkListener The OK listener
     */
    @JvmStatic
    fun showAccountChangedDialog(c: Context?, onOkListener: OnClickListener, title: String?, msg: String?) {
        val dialog = Dialog(c!!, R.style.Theme_Dialog_OverlayTheme_FullPage)
        dialog.setContentView(R.layout.dialog_layout_action_done)
        val image = dialog.findViewById<ImageView>(R.id.actionDoneImage) as ImageView
        val titleTxt = dialog.findViewById<TextView>(R.id.txtTitle) as TextView
        val msgTxt = dialog.findViewById<TextView>(R.id.txtMsg) as TextView
        val button = dialog.findViewById<TextView>(R.id.button) as TextView
        // The image is always hidden here, leaving only text and button.
        image.visibility = View.GONE
        titleTxt.text = title
        msgTxt.text = msg
        button.contentDescription = AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        button.setText(R.string.dialog_order_in_progress_modal_button)
        button.setOnClickListener { btn: View ->
            onAccountChangedOkClick(dialog, onOkListener, btn)
        }
        // This dialog is not cancelable, so the button is the only way out.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Displays a dialog telling that the account and the customer have changed
     *
     * @param c The view context
     * @param okClickListener The OK listener
     */
    @JvmStatic
    fun showAccountAndCustomerChangedDialog(
        c: Context?,
        okClickListener: OnClickListener?,
        title: String?,
        msg: String?
    ) {
        val dialog = Dialog(c!!, R.style.Theme_Dialog_OverlayTheme_FullPage)
        dialog.setContentView(R.layout.dialog_layout_action_done)
        val image = dialog.findViewById<ImageView>(R.id.actionDoneImage) as ImageView
        val titleTxt = dialog.findViewById<TextView>(R.id.txtTitle) as TextView
        val msgTxt = dialog.findViewById<TextView>(R.id.txtMsg) as TextView
        val button = dialog.findViewById<TextView>(R.id.button) as TextView
        image.visibility = View.GONE
        titleTxt.text = title
        msgTxt.text = msg
        button.setText(R.string.dialog_text_ok_btn_to_customer_account)
        button.contentDescription = AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        // The listener is attached directly, so this dialog is not dismissed by the click. Closing
        // it is left to okClickListener.
        button.setOnClickListener(okClickListener)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Displays a dialog telling that the account has been deleted
     *
     * @param context The view context
     * @param okClickListener The OK listener
     */
    @JvmStatic
    fun showAccountDeletedDialog(context: Context, okClickListener: OnClickListener) {
        val dialog = Dialog(context, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_layout_popup)
        val title = dialog.findViewById<TextView>(R.id.popupTitle) as TextView
        val content = dialog.findViewById<TextView>(R.id.popupContent) as TextView
        val positiveBtn = dialog.findViewById<Button>(R.id.confirmButton) as Button
        val negativeBtn = dialog.findViewById<Button>(R.id.cancelButton) as Button
        // This keeps the button labels in the case used by the string resources.
        positiveBtn.isAllCaps = false
        negativeBtn.isAllCaps = false
        title.setText(R.string.dialog_text_account_deleted_title)
        content.text = context.getString(R.string.dialog_text_account_deleted_content)
        positiveBtn.setText(R.string.back_to_home)
        positiveBtn.contentDescription = AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        positiveBtn.setOnClickListener { btn: View ->
            onAccountDeletedOkClick(dialog, okClickListener, btn)
        }
        negativeBtn.visibility = View.GONE
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Display pending results
     *
     * @param c The view context
     * @param uri The path of the image file to display
     * @param result The image resource used when no path is given
     * @param title The title
     * @param text The message
     * @param okClickListener The OK listener
     */
    @JvmStatic
    fun showPendingResultDialog(
        c: Context?,
        uri: String?,
        result: Int,
        title: String?,
        text: String,
        okClickListener: OnClickListener?
    ) {
        // A null context throws NullPointerException here.
        val dialog = Dialog(c!!, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_layout_pending_result)
        val img = dialog.findViewById<ImageView>(R.id.pendingResultImage)
        if (uri == null) {
            img.setImageResource(result)
        } else {
            // uri is a file path here. decodeFile returns null when the file cannot be decoded,
            // and the image view is then left empty.
            val rotatedBitmap = BitmapFactory.decodeFile(uri)
            img.setImageBitmap(rotatedBitmap)
        }
        (dialog.findViewById<View>(R.id.title) as TextView).text = title
        (dialog.findViewById<TextView>(R.id.content)).also {
            // An empty text hides the content view instead of leaving a blank line.
            if (text.isEmpty()) {
                it.visibility = View.GONE
            } else it.text = text
        }

        (dialog.findViewById<View>(R.id.positiveBtn)).contentDescription =
            AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        (dialog.findViewById<View>(R.id.positiveBtn)).setOnClickListener { view: View ->
            onPendingResultOkClick(dialog, okClickListener, view)
        }
        dialog.show()
    }

    /**
     * Displays a dialog asking to confirm an action
     *
     * @param c The view context
     * @param result The image resource
     * @param title The title
     * @param msg The message
     * @param okClickListener The OK listener
     * @param notOkClickListener The cancel listener
     */
    @JvmStatic
    fun showConfirmActionDialog(
        c: Context?,
        result: Int,
        title: String?,
        msg: String?,
        okClickListener: OnClickListener?,
        notOkClickListener: OnClickListener?
    ) {
        val dialog = Dialog(c!!, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_layout_confirm_action)
        val img = dialog.findViewById<View>(R.id.confirmActionImage) as ImageView
        img.setImageResource(result)
        (dialog.findViewById<View>(R.id.title) as TextView).text = title
        (dialog.findViewById<View>(R.id.content) as TextView).also { it.text = msg }

        (dialog.findViewById<View>(R.id.positiveBtn)).contentDescription =
            AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        (dialog.findViewById<View>(R.id.positiveBtn)).setOnClickListener { view: View ->
            onConfirmActionPositiveClick(dialog, okClickListener, view)
        }

        (dialog.findViewById<View>(R.id.negativeBtn)).contentDescription =
            AutomatedTestConstant.PopUp.NEGATIVE_BUTTON.value()
        (dialog.findViewById<View>(R.id.negativeBtn)).setOnClickListener { view: View ->
            onConfirmActionNegativeClick(dialog, notOkClickListener, view)
        }
        dialog.show()
    }


    /**
     * Displays the choose picture dialog
     *
     * @param activity The callee activity
     * @return Nothing
     */
    @JvmStatic
    fun showChoosePictureDialog(activity: Activity?) {
        // A null activity throws NullPointerException here.
        val dialog = Dialog(activity!!, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.choose_picture_dialog3)

        val newPictureView = dialog.findViewById<View>(R.id.new_picture)
        newPictureView.setOnClickListener { btn: View -> onChoosePictureCameraClick(dialog, activity, btn) }

        val galleryView = dialog.findViewById<View>(R.id.gallery)
        galleryView.setOnClickListener { btn: View -> onChoosePictureGalleryClick(dialog, activity, btn) }
        dialog.show()
    }

    /**
     * Displays the choose picture dialog
     *
     * @param activity The callee context
     * @return Nothing
     */
    @JvmStatic
    fun showChoosePictureResultLauncherDialog(
        activity: Context?,
        cameraResultLauncher: ActivityResultLauncher<Intent>?,
        galleryResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        val dialog = Dialog(activity!!, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.choose_picture_dialog3)

        val newPictureView = dialog.findViewById<View>(R.id.new_picture)
        newPictureView.setOnClickListener { btn: View ->
            onChoosePictureResultCameraClick(
                dialog,
                cameraResultLauncher,
                btn
            )
        }

        val galleryView = dialog.findViewById<View>(R.id.gallery)
        galleryView.setOnClickListener { btn: View ->
            onChoosePictureResultGalleryClick(
                dialog,
                galleryResultLauncher,
                btn
            )
        }
        dialog.show()
    }

    /**
     * Shows a view with a spring scale animation after a delay
     *
     * @param view           The view to animate
     * @param delay          The delay before the animation
     * @param scaleInAdapter The end listener of the animation
     */
    @JvmStatic
    fun scaleSpring(
        view: View,
        delay: Int,
        scaleInAdapter: js0.OnAnimationEndListener?
    ) {
        // reset the alpha
        view.alpha = 0f

        // call the animation with delay
        Handler().postDelayed({ onScaleSpringAnimationDone(view, scaleInAdapter) }, delay.toLong())
    }

    /**
     * Animate a rotation of view
     *
     * @param view The view to animate
     * @param from The start angle
     * @param to The end angle
     * @param duration The duration of the animation
     */
    @JvmStatic
    fun rotateView(view: View, from: Float, to: Float, duration: Int) {
        // remove any previous animation listener
        view.animate().setListener(null)

        view.rotation = from
        // The view rotates by the difference and ends at to. For example, going from 90 to 270
        // turns 180 degrees.
        val viewPropertyAnimator =
            view.animate().rotationBy(to - from).setDuration(duration.toLong())

        // simple interpolator
        viewPropertyAnimator.interpolator = EasingInterpolator(Ease.QUAD_IN_OUT)
        viewPropertyAnimator.start()
    }

    @JvmStatic
    fun slideFromUpIntoPosition(view: View, slideAdapter: AnimatorListenerAdapter?) {
        // reset the position of the view
        view.translationY = -view.height.toFloat()
        // Alpha is forced to 1 so the slide is visible even when an earlier fade left the view
        // transparent.
        view.alpha = 1f

        // start the animation
        val animation = view.animate()

        // The view moves down by its own height and ends at translation 0. For example, a height
        // of 120 px runs from -120 to 0 in 400 ms.
        animation
            .translationYBy(view.height.toFloat())
            .setDuration(400L)
            .interpolator = EasingInterpolator(Ease.QUAD_OUT)

        // The listener is set even when it is null, which clears any listener left on this view's
        // animator.
        animation
            .setListener(slideAdapter)
            .start()
    }

    @JvmStatic
    fun slideUpIntoPosition(
        view: View,
        translation: Int,
        duration: Int,
        delay: Int,
        slideAdapter: AnimatorListenerAdapter?
    ) {
        // reset the position of the view
        view.translationY = translation.toFloat()

        // start the animation
        val animation = view.animate()

        // The view moves by minus its start offset and always ends at translation 0. For example,
        // a translation of 200 runs from 200 to 0.
        animation
            .translationYBy(-view.translationY)
            .setStartDelay(delay.toLong())
            .setDuration(duration.toLong())
            .interpolator = EasingInterpolator(Ease.QUAD_OUT)
        animation.setListener(slideAdapter).start()
    }

    @JvmStatic
    fun slideDown(targetView: View?, slideAdapter: AnimatorListenerAdapter?) {
        if (targetView == null) {
            return
        }

        // reset the position of the view
        targetView.translationY = -targetView.height.toFloat()
        // The position is set before the view becomes visible, so it first appears one height
        // above its resting place.
        targetView.visibility = View.VISIBLE

        // reset the animation listener
        targetView.animate().setListener(null)

        // start the animation
        val animation = targetView.animate()
            .translationYBy(targetView.height.toFloat())
            .setStartDelay(0.toLong())
            .setDuration(500L)
            .setListener(slideAdapter)

        // View.animate() returns the same animator every time, so start delay and listener carry
        // over between calls. The explicit zero delay above keeps a 3000 ms delay left by slideUp
        // from holding this slide back.
        animation.start()
    }

    @JvmStatic
    fun slideDownError(targetView: View?, slideAdapter: AnimatorListenerAdapter?) {
        if (targetView == null) {
            return
        }

        // show the view
        targetView.visibility = View.VISIBLE

        // reset the animation listener
        targetView.animate().setListener(null)

        // start the animation
        val animation = targetView.animate()
            .translationYBy(targetView.measuredHeight.toFloat())
            .setStartDelay(0.toLong())
            .setDuration(500L)
            .setListener(slideAdapter)

        // The move is relative to the current translation and nothing is reset first. It only
        // returns to rest when paired with slideUpError, which moves back by the same measured
        // height.
        animation.start()
    }

    @JvmStatic
    fun slideUp(targetView: View?, delay: Int) {
        if (targetView == null) {
            return
        }

        // reset the position of the view
        targetView.translationY = 0f

        // start the animation
        targetView.animate()
            .translationYBy(-targetView.height.toFloat())
            .setStartDelay(delay.toLong())
            .setDuration(500L)
            .interpolator = EasingInterpolator(Ease.ELASTIC_IN_OUT)

        // This is the same animator configured above, so its delay, duration and interpolator
        // apply together with this listener. Setting the listener here replaces any listener left
        // by slideDown.
        targetView.animate()
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // INVISIBLE keeps the layout space, so surrounding views do not move when the
                    // banner hides.
                    targetView.visibility = View.INVISIBLE
                }
            })
            .start()
    }

    @JvmStatic
    fun slideUpError(targetView: View?, delay: Int) {
        if (targetView == null) {
            return
        }

        // start the animation
        targetView.animate()
            .translationYBy(-targetView.measuredHeight.toFloat())
            .setStartDelay(delay.toLong())
            .setDuration(500L)

        targetView.animate()
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    targetView.visibility = View.INVISIBLE
                    // Clearing the flag only when the retract ends lets the next
                    // displayErrorBanner start a new slide. The flag stays set for the whole
                    // slide-down, the 3000 ms pause and the slide-up.
                    inAnimation = false
                }
            })
            .start()
    }

    fun phoneWidth(activity: Activity): Int {
        var screenWidth = 0
        // Below API 30 the width comes from the default display's metrics. From API 30 it comes
        // from the current window bounds. Both values are in pixels.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            screenWidth = metrics.widthPixels
        } else {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            screenWidth = windowMetrics.bounds.width()
        }
        return screenWidth
    }

    /**
     * Updates the background resource of a View while retaining the padding values from the initial state.
     *
     * @param view The View whose background resource and padding will be updated.
     * @param resId The resource ID of the new background drawable to be set.
     */
    @JvmStatic
    fun updateBackgroundResourceWithRetainedPadding(view: View, resId: Int) {
        // Store the initial padding values
        val paddingBottom = view.paddingBottom
        // setBackgroundResource can replace the padding with the new drawable's own padding, for
        // example a nine-patch. All four sides are therefore read before the call and put back
        // after it.
        val paddingTop = view.paddingTop
        val paddingRight = view.paddingRight
        val paddingLeft = view.paddingLeft

        // Set the new background resource
        view.setBackgroundResource(resId)

        // Set the padding values back to the stored values
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    /**
     * Updates the shape color of the background drawable of a view.
     *
     * @param context The context used to access resources.
     * @param view The view whose background color should be updated.
     * @param colorId The resource ID of the color to set.
     *
     * @throws NullPointerException if the context is null and the background is a shape, gradient or color drawable.
     */
    @JvmStatic
    fun updateColorOfBackgroundShape(context: Context?, view: View, colorId: Int) {
        when (val background = view.background) {
            is ShapeDrawable -> {
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other views that share the same background resource. Drawable types not listed
                // here are left unchanged. A null context only throws for the three listed types.
                background.mutate()?.setTint(context!!.resources.getColor(colorId, context.theme))
            }

            is GradientDrawable -> {
                background.mutate()?.setTint(context!!.resources.getColor(colorId, context.theme))
            }

            is ColorDrawable -> {
                background.mutate()?.setTint(context!!.resources.getColor(colorId, context.theme))
            }
        }
    }

    @JvmStatic
    fun showSnackBar(
        activity: Activity,
        view: View?,
        textId: Int,
        backgroundRes: Int,
        textClickListener: OnClickListener?,
        closeClickListener: OnClickListener?
    ) {
        showSnackBar(
            activity,
            view,
            activity.getString(textId),
            backgroundRes,
            R.color.white,
            R.drawable.ic_close_white,
            textClickListener,
            closeClickListener
        )
    }

    @JvmStatic
    fun showSnackBar(
        activity: Activity,
        view: View?,
        textId: Int,
        backgroundRes: Int,
        closeClickListener: OnClickListener?
    ) {
        showSnackBar(
            activity,
            view,
            activity.getString(textId),
            backgroundRes,
            R.color.white,
            R.drawable.ic_close_white,
            null,
            closeClickListener
        )
    }

    @JvmStatic
    fun showSnackBar(
        activity: Activity,
        view: View?,
        text: String?,
        backgroundRes: Int,
        textClickListener: OnClickListener?,
        closeClickListener: OnClickListener?
    ) {
        showSnackBar(
            activity,
            view,
            text,
            backgroundRes,
            R.color.white,
            R.drawable.ic_close_white,
            textClickListener,
            closeClickListener
        )
    }

    @JvmStatic
    fun showSnackBar(
        activity: Activity,
        view: View?,
        textId: Int,
        backgroundRes: Int,
        textColor: Int,
        iconRes: Int,
        closeClickListener: OnClickListener?
    ) {
        showSnackBar(activity, view, activity.getString(textId), backgroundRes, textColor, iconRes, null, closeClickListener)
    }

    @JvmStatic
    fun showSnackBar(
        activity: Activity,
        view: View?,
        textId: Int,
        backgroundRes: Int,
        textColor: Int,
        iconRes: Int,
        textClickListener: OnClickListener?,
        closeClickListener: OnClickListener?
    ) {
        showSnackBar(
            activity,
            view,
            activity.getString(textId),
            backgroundRes,
            textColor,
            iconRes,
            textClickListener,
            closeClickListener
        )
    }

    /**
     * Shows a snackbar with a custom layout
     *
     * @param activity The callee activity
     * @param view The view used to find the parent of the snackbar
     * @param text The text to display
     * @param backgroundRes The background resource
     * @param textColor The color resource of the text
     * @param iconRes The image resource of the close icon
     * @param textClickListener The listener of the text
     * @param closeClickListener The listener of the close icon
     */
    @JvmStatic
    fun showSnackBar(
        activity: Activity,
        view: View?,
        text: String?,
        backgroundRes: Int,
        textColor: Int,
        iconRes: Int,
        textClickListener: OnClickListener?,
        closeClickListener: OnClickListener?
    ) {
        // view must be non-null or this throws NullPointerException. The default text is empty
        // because the custom layout carries the message.
        val snackbar = Snackbar.make(view!!, "", Snackbar.LENGTH_LONG)
        val layout = snackbar.view as Snackbar.SnackbarLayout
        // Removing the snackbar's own padding lets the inflated content reach the edges.
        layout.setPadding(0, 0, 0, 0)
        // Inflating with a non-null root attaches the custom view to the snackbar layout and
        // returns that root, so snackView is the SnackbarLayout itself. The background and the
        // lookups below apply to the whole snackbar.
        val snackView = activity.layoutInflater.inflate(R.layout.view_snackbar, layout)

        // hide the default snackbar text
        layout.findViewById<TextView>(R.id.snackbar_text).visibility = View.INVISIBLE
        snackView.setBackgroundResource(backgroundRes)
        val closeIcon = snackView.findViewById<ImageView>(R.id.image)
        val message = snackView.findViewById<TextView>(R.id.text)
        message.text = text
        // textColor is a color resource id, not a color value. It is resolved without a theme.
        message.setTextColor(ResourcesCompat.getColor(activity.resources, textColor, null))
        if (textClickListener != null) {
            message.setOnClickListener(textClickListener)
        }
        closeIcon.setImageResource(iconRes)
        // The caller's close listener runs before the snackbar is dismissed.
        closeIcon.setOnClickListener { btn: View ->
            onSnackBarCloseClick(closeClickListener, snackbar, btn)
        }
        snackbar.show()
    }

    /**
     * The caller's listener runs first. The snackbar is dismissed even when the listener is null.
     */
    private fun onSnackBarCloseClick(listener: OnClickListener?, snackbar: Snackbar, view: View) {
        listener?.onClick(view)
        snackbar.dismiss()
    }

    private fun onConfirmActionNegativeClick(
        dialog: Dialog,
        notOkClickListener: OnClickListener?,
        btn: View
    ) {
        // The dialog is dismissed before the caller's listener runs, and the listener is optional.
        dialog.dismiss()
        notOkClickListener?.onClick(btn)
    }

    private fun onConfirmActionPositiveClick(
        dialog: Dialog,
        okClickListener: OnClickListener?,
        btn: View
    ) {
        dialog.dismiss()
        okClickListener?.onClick(btn)
    }

    /**
     * The listener is non-null here, so it always runs after the dismiss.
     */
    private fun onAccountDeletedOkClick(dialog: Dialog, okClickListener: OnClickListener, view: View) {
        dialog.dismiss()
        okClickListener.onClick(view)
    }

    private fun onAccountChangedOkClick(dialog: Dialog, okClickListener: OnClickListener, view: View) {
        dialog.dismiss()
        okClickListener.onClick(view)
    }

    private fun onSurveyDialogPositiveClick(
        dialog: Dialog,
        surveyDialogPositiveClickListener: (() -> Unit)?,
        view: View
    ) {
        dialog.dismiss()
        surveyDialogPositiveClickListener?.let { it() }
    }

    private fun onSurveyDialogNegativeClick(
        dialog: Dialog,
        surveyDialogNegativeClickListener: (() -> Unit)?,
        view: View
    ) {
        // The negative callback runs before dismiss, while the positive path dismisses first.
        surveyDialogNegativeClickListener?.let { it() }
        dialog.dismiss()
    }

    private fun onMmsDialogPositiveClick(
        dialog: Dialog,
        mmsDialogPositiveClickListener: (() -> Unit)?,
        view: View
    ) {
        dialog.dismiss()
        mmsDialogPositiveClickListener?.let { it() }
    }

    private fun onMmsDialogNegativeClick(
        dialog: Dialog,
        mmsDialogNegativeClickListener: (() -> Unit)?,
        view: View
    ) {
        // The negative callback runs before dismiss, while the positive path dismisses first.
        mmsDialogNegativeClickListener?.let { it() }
        dialog.dismiss()
    }

    @JvmStatic fun onAdvantages4pCancelClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onAdvantages4pPositiveClick(
        dialog: Dialog,
        okClickListener: OnClickListener?,
        view: View
    ) {
        dialog.dismiss()
        okClickListener?.onClick(view)
    }

    private fun onChoosePictureResultGalleryClick(
        dialog: Dialog,
        galleryResultLauncher: ActivityResultLauncher<Intent>?,
        view: View
    ) {
        dialog.dismiss()
        Navigator.showGalleryResultLauncher(galleryResultLauncher)
    }

    private fun onChoosePictureGalleryClick(dialog: Dialog, activity: Activity, view: View) {
        dialog.dismiss()
        Navigator.showGallery(activity)
    }

    private fun onChoosePictureCameraClick(dialog: Dialog, activity: Activity, view: View) {
        dialog.dismiss()
        Navigator.showCamera(activity)
    }

    private fun onChoosePictureResultCameraClick(
        dialog: Dialog,
        cameraResultLauncher: ActivityResultLauncher<Intent>?,
        view: View
    ) {
        dialog.dismiss()
        Navigator.showCameraResultLauncher(cameraResultLauncher)
    }

    private fun onOrderSuccessOkClick(dialog: Dialog, okClickListener: OnClickListener?, view: View) {
        dialog.dismiss()
        if (okClickListener != null) {
            okClickListener.onClick(view)
        }
    }

    private fun onOrderErrorOkClick(dialog: Dialog, okClickListener: OnClickListener?, view: View) {
        dialog.dismiss()
        if (okClickListener != null) {
            okClickListener.onClick(view)
        }
    }

    private fun onPasswordChangedOkClick(dialog: Dialog, okClickListener: OnClickListener?, view: View) {
        dialog.dismiss()
        if (okClickListener != null) {
            okClickListener.onClick(view)
        }
    }

    private fun onPhoneOrderAbortOkClick(dialog: Dialog, okClickListener: OnClickListener?, view: View) {
        dialog.dismiss()
        if (okClickListener != null) {
            okClickListener.onClick(view)
        }
    }

    private fun onOrderAbortOkClick(dialog: Dialog, okClickListener: OnClickListener?, view: View) {
        dialog.dismiss()
        if (okClickListener != null) {
            okClickListener.onClick(view)
        }
    }

    private fun onProErrorOkClick(dialog: Dialog, okClickListener: OnClickListener?, view: View) {
        dialog.dismiss()
        if (okClickListener != null) {
            okClickListener.onClick(view)
        }
    }

    private fun onBasicInfoOkClick(dialog: Dialog, okClickListener: OnClickListener?, view: View) {
        dialog.dismiss()
        if (okClickListener != null) {
            okClickListener.onClick(view)
        }
    }

    private fun onInfoTitleOkClick(dialog: Dialog, okClickListener: OnClickListener?, view: View) {
        dialog.dismiss()
        if (okClickListener != null) {
            okClickListener.onClick(view)
        }
    }

    private fun onErrorNetworkNegativeClick(
        dialog: Dialog,
        listener: OnClickListener?,
        view: View
    ) {
        dialog.dismiss()
        if (listener != null) {
            listener.onClick(view)
        }
    }

    private fun onErrorNetworkPositiveClick(dialog: Dialog, listener: OnClickListener?, view: View) {
        dialog.dismiss()
        if (listener != null) {
            listener.onClick(view)
        }
    }

    @JvmStatic fun onDraftPendingDeliveryOkClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onDocumentExpiredOkClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    @JvmStatic fun onUpdateAppClick(activity: Activity, view: View) {
        val playStoreUri = "lu.belviria.telecom.mypost"
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$playStoreUri")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // This runs only when no activity handles the market scheme. The same package id then
            // opens on the Play Store web page.
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$playStoreUri")
                )
            )
        }
    }

    private fun onDraftOrderPositiveClick(
        dialog: Dialog,
        listener: OnClickListener?,
        view: View
    ) {
        dialog.dismiss()
        if (listener != null) {
            listener.onClick(view)
        }
    }

    @JvmStatic fun onCancelRecommitmentDismissClick(
        dialog: Dialog,
        view: View
    ) {
        dialog.dismiss()
    }

    private fun onCancelRecommitmentNegativeClick(
        dialog: Dialog,
        listener: OnClickListener?,
        view: View
    ) {
        dialog.dismiss()
        if (listener != null) {
            listener.onClick(view)
        }
    }

    private fun onDraftOrderSecondaryClick(dialog: Dialog, listener: OnClickListener?, view: View) {
        dialog.dismiss()
        if (listener != null) {
            listener.onClick(view)
        }
    }

    private fun onRecommitmentConfirmedOkClick(
        dialog: Dialog,
        listener: OnClickListener?,
        view: View
    ) {
        dialog.dismiss()
        if (listener != null) {
            listener.onClick(view)
        }
    }

    private fun onPendingResultOkClick(dialog: Dialog, listener: OnClickListener?, view: View) {
        dialog.dismiss()
        if (listener != null) {
            listener.onClick(view)
        }
    }

    private fun onPreReservationCancelPositiveClick(
        dialog: Dialog,
        cancelListener: OnClickListener,
        view: View
    ) {
        dialog.dismiss()
        cancelListener.onClick(view)
    }

    @JvmStatic fun onPreReservationCancelNegativeClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onGenericDialogNamedButtonClick(dialog: Dialog, listener: () -> Unit, view: View) {
        dialog.dismiss()
        // listener is non-null because this handler is only bound inside nbClickListener?.let.
        listener.invoke()
    }

    private fun onGenericDialogPositiveClick(dialog: Dialog, listener: (() -> Unit)?, view: View) {
        dialog.dismiss()
        listener?.invoke()
    }

    /**
     * Displays the terminate blacknut option popup
     *
     * @param context The view context
     */
    @JvmStatic
    fun showTerminateBlacknutOptionPopup(context: Context?) {
        val dialog = Dialog(context!!, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.terminate_blacknut_option_dialog)

        dialog.findViewById<View>(R.id.cancelButton).contentDescription =
            AutomatedTestConstant.PopUp.NEGATIVE_BUTTON.value()
        dialog.findViewById<View>(R.id.cancelButton)
            .setOnClickListener { btn: View -> onTerminateBlacknutCancelClick(dialog, btn) }

        dialog.findViewById<View>(R.id.confirmTerminateBlacknutBtn).contentDescription =
            AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        // The confirm button only posts TerminateBlacknutEvent and does not dismiss the dialog.
        dialog.findViewById<View>(R.id.confirmTerminateBlacknutBtn)
            .setOnClickListener { EventBus.getDefault().post(TerminateBlacknutEvent()) }
        val wlp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        val window: Window = dialog.window!!
        // Copying the current attributes first keeps everything else. Only width and height are
        // changed to fill the parent.
        wlp.copyFrom(window.attributes)
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.show()
        dialog.window!!.attributes = wlp
        dialog.show()
    }

    /**
     * Displays the upgrade blacknut option popup
     *
     * @param context The view context
     */
    @JvmStatic
    fun showUpgradeBlacknutOptionPopup(context: Context?) {
        val dialog = Dialog(context!!, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_layout_popup)

        dialog.findViewById<View>(R.id.confirmButton).contentDescription =
            AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        dialog.findViewById<View>(R.id.confirmButton).setOnClickListener { btn: View ->
            onUpgradeBlacknutConfirmClick(
                dialog,
                btn
            )
        }

        dialog.findViewById<View>(R.id.cancelButton).contentDescription =
            AutomatedTestConstant.PopUp.NEGATIVE_BUTTON.value()
        dialog.findViewById<View>(R.id.cancelButton).setOnClickListener { btn: View ->
            onUpgradeBlacknutCancelClick(
                dialog,
                btn
            )
        }

        dialog.show()
    }

    /**
     * Displays reservation ended dialog
     *
     * @param context The view context
     * @param restartListener The callback for restart btn
     * @param cancelListener The callback for the cancel btn
     */
    @JvmStatic
    fun showReservationEndedDialog(
        context: Context?,
        restartListener: View.OnClickListener,
        cancelListener: View.OnClickListener
    ) {
        val dialog = Dialog(context!!, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_layout_popup)

        (dialog.findViewById<View>(R.id.popupTitle) as TextView).setText(R.string.dialog_reservation_ended_title)
        (dialog.findViewById<View>(R.id.popupContent) as TextView).setText(R.string.dialog_reservation_ended_content)
        (dialog.findViewById<View>(R.id.confirmButton) as Button).setText(R.string.dialog_reservation_ended_confirmation_button)
        (dialog.findViewById<View>(R.id.cancelButton) as Button).setText(R.string.dialog_reservation_ended_cancel_button)
        (dialog.findViewById<View>(R.id.popupIcon) as ImageView).setImageResource(R.drawable.img_timer_expired)

        dialog.findViewById<Button>(R.id.confirmButton).contentDescription =
            AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        dialog.findViewById<Button>(R.id.confirmButton).setOnClickListener { btn: View ->
            onReservationEndedRestartClick(
                dialog,
                restartListener,
                btn
            )
        }

        (dialog.findViewById<View>(R.id.cancelButton) as Button).contentDescription =
            AutomatedTestConstant.PopUp.NEGATIVE_BUTTON.value()
        (dialog.findViewById<View>(R.id.cancelButton) as Button).setOnClickListener { btn: View ->
            onReservationEndedCancelClick(
                dialog,
                cancelListener,
                btn
            )
        }

        // This dialog is not cancelable, so only the two buttons close it. Each button calls its
        // listener after dismissing.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Displays the dialog asking to confirm the cancellation of a pre-reservation
     *
     * @param context The view context
     * @param text The text to display
     * @param cancelListener The callback for the cancel confirmation
     */
    @JvmStatic
    fun showPreReservationCancelDialog(
        context: Context?,
        text: String?,
        cancelListener: View.OnClickListener
    ) {
        val dialog = Dialog(context!!, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_pre_reservation_cancel)

        val textView = dialog.findViewById<TextView>(R.id.preReservationText)
        val positiveBtn = dialog.findViewById<Button>(R.id.preReservationCancelBtn)
        val negativeBtn = dialog.findViewById<Button>(R.id.preReservationBackBtn)
        textView.text = text
        positiveBtn.contentDescription = AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        positiveBtn.setOnClickListener { btn: View ->
            onPreReservationCancelPositiveClick(dialog, cancelListener, btn)
        }
        negativeBtn.contentDescription = AutomatedTestConstant.PopUp.NEGATIVE_BUTTON.value()
        negativeBtn.setOnClickListener { btn: View ->
            onPreReservationCancelNegativeClick(dialog, btn)
        }
        // This dialog is not cancelable. The back button only dismisses, and the cancel button
        // also calls cancelListener.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Displays the popup indicating that blacknut is throttled
     * @param context The view context
     */
    @JvmStatic
    fun showThrottledPopup(context: Context?) {
        val dialog = Dialog(context!!, R.style.Theme_Dialog_NoTitleBar)
        dialog.setContentView(R.layout.dialog_blacknut_throttled)

        dialog.findViewById<View>(R.id.okBtn).contentDescription =
            AutomatedTestConstant.PopUp.POSITIVE_BUTTON.value()
        (dialog.findViewById<View>(R.id.okBtn)).setOnClickListener { btn: View ->
            onThrottledPopupOkClick(dialog, btn)
        }

        dialog.show()
    }

    /**
     * Shows a notification in the topbar
     */
    @JvmStatic
    fun showTopBarNotification(toolbarAnimatedLabel: TextView, s: String?, duration: Long, backgroundColor : Int, textColor : Int) {
        toolbarAnimatedLabel.setText(s)
        toolbarAnimatedLabel.setBackgroundColor(backgroundColor)
        toolbarAnimatedLabel.setTextColor(textColor)
        // Width is read at call time, so the label must already be laid out. A width of 0 gives no
        // slide at all.
        toolbarAnimatedLabel.x = -toolbarAnimatedLabel.width.toFloat()
        toolbarAnimatedLabel.visibility = View.VISIBLE
        val animator: Animation = TranslateAnimation(
            -toolbarAnimatedLabel.width.toFloat(),
            toolbarAnimatedLabel.width.toFloat(),
            0f,
            0f
        )
        animator.duration = duration
        // fillAfter keeps the last frame of the view animation drawn after it ends, until the
        // property animation below takes over.
        animator.fillAfter = true
        animator.setAnimationListener( object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Nothing to do
            }

            override fun onAnimationEnd(animation: Animation) {
                // The exit starts 2000 ms after the entry ends and uses the same duration. For
                // example, a duration of 500 ms keeps the label around for about 3000 ms in total.
                toolbarAnimatedLabel.animate().translationX(toolbarAnimatedLabel.width.toFloat()).setDuration(duration).setStartDelay(2000).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator) {
                        // INVISIBLE keeps the label's layout space.
                        toolbarAnimatedLabel.visibility = View.INVISIBLE
                    }
                }).start()
            }

            override fun onAnimationRepeat(animation: Animation) {
                // Nothing to do
            }
        })

        toolbarAnimatedLabel.startAnimation(animator)

    }

    private fun onReservationEndedRestartClick(
        dialog: Dialog,
        restartListener: View.OnClickListener,
        btn: View
    ) {
        dialog.dismiss()
        restartListener.onClick(btn)
    }

    private fun onReservationEndedCancelClick(
        dialog: Dialog,
        cancelListener: View.OnClickListener,
        btn: View
    ) {
        dialog.dismiss()
        cancelListener.onClick(btn)
    }

    /**
     * the callback for ok for the popup indicating that blacknut is throttled.
     *
     * @param dialog the dialog to dismiss
     * @param view the view that triggered the callback
     */
    private fun onThrottledPopupOkClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    @JvmStatic fun onTerminateBlacknutCancelClick(dialog: Dialog, btn: View) {
        dialog.dismiss()
    }

    private fun onUpgradeBlacknutConfirmClick(
        dialog: Dialog,
        btn: View
    ) {
        dialog.dismiss()
        // The dialog is dismissed before the event is posted.
        EventBus.getDefault().post(ConfirmUpgradeBlacknutEvent())
    }

    private fun onUpgradeBlacknutCancelClick(
        dialog: Dialog,
        btn: View
    ) {
        dialog.dismiss()
    }

    private fun onScaleSpringAnimationDone(view: View, scaleInAdapter: js0.OnAnimationEndListener?) {
        // reset the scale and alpha of the view
        view.scaleX = 0.1f
        // Both axes restart from a tenth of full size on every call.
        view.scaleY = 0.1f
        // Alpha is restored only when it is still the 0 set by scaleSpring. A value the caller
        // changed during the delay is kept.
        if (view.alpha == 0f) {
            view.alpha = 1f
        }

        // create the scale X spring animation
        val scaleFromAnim = hf4(view, js0.SCALE_X, 1f)
        scaleFromAnim.spring.stiffness = 500f
        scaleFromAnim.spring.dampingRatio = 0.4f
        // create the scale Y spring animation
        val scaleToAnim = hf4(view, js0.SCALE_Y, 1f)
        scaleToAnim.spring.stiffness = 500f
        scaleToAnim.spring.dampingRatio = 0.4f

        if (scaleInAdapter != null) {
            // The adapter is attached to the Y animation only, and never twice: addEndListener
            // skips a listener it already holds.
            scaleToAnim.addEndListener(scaleInAdapter)
            scaleToAnim.start()
        }
        scaleFromAnim.start()
        scaleToAnim.start()
    }

    @JvmStatic fun onBarringsPendingAnimationUpdate(contextView: TextView, animation: ValueAnimator) {
        val colorAnim = animation.animatedValue as Int
        val params = contextView.layoutParams
        // colorAnim holds a height in pixels. Reassigning layoutParams requests a new layout on
        // every animation frame.
        params.height = colorAnim
        contextView.layoutParams = params
    }

    @JvmStatic fun onNoConnexionBannerAnimationUpdate(contextView: TextView, animation: ValueAnimator) {
        val colorAnim = animation.animatedValue as Int
        val params = contextView.layoutParams
        // colorAnim holds a height in pixels. Reassigning layoutParams requests a new layout on
        // every animation frame.
        params.height = colorAnim
        contextView.layoutParams = params
    }


}

/*
 * Gathers the app's screen changes as static helpers. Each one does one of three things: starts an
 * activity from an Intent, pushes a fragment into the calling activity's frame container through a
 * FragmentTransaction, or hands a URL, camera, gallery or dial Intent to the system. Activity
 * results come back in one of two ways: to the caller's onActivityResult under the int
 * request-code constants declared here, or to an ActivityResultLauncher that the caller registered
 * and passes in. Many fragment helpers call popIfExists first, so asking for a screen whose
 * back-stack entry already exists returns to it instead of stacking a second copy. Language, the
 * pro flag, the selected line and the camera file path are read from or written to the
 * SharedPreferenceManager singleton.
 */
package lu.belviria.telecom.mypost.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.InvoiceModel;
import lu.belviria.telecom.mypost.model.dataModel.InvoicePreferencesModel;
import lu.belviria.telecom.mypost.model.dataModel.InvoiceSettingsModel;
import lu.belviria.telecom.mypost.model.dataModel.SubscriberViewModel;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel;
import lu.belviria.telecom.mypost.model.dataModel.gdpr.CategoryDescriptionViewModel;
import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionsGroupedViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel;
import lu.belviria.telecom.mypost.model.dataModel.sepa.SepaMandatesModel;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.ActivationRequestActivity;
import lu.belviria.telecom.mypost.ui.activity.AdvantagesActivity;
import lu.belviria.telecom.mypost.ui.activity.AdvantagesInformationsActivity;
import lu.belviria.telecom.mypost.ui.activity.BarringsManagementActivity;
import lu.belviria.telecom.mypost.ui.activity.EditProfileActivity;
import lu.belviria.telecom.mypost.ui.activity.GdprActivity;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.InvoiceChallengeActivity;
import lu.belviria.telecom.mypost.ui.activity.InvoicePreferencesActivity;
import lu.belviria.telecom.mypost.ui.activity.LanguageModificationActivity;
import lu.belviria.telecom.mypost.ui.activity.OnboardingActivity;
import lu.belviria.telecom.mypost.ui.activity.OptionDetailsActivity;
import lu.belviria.telecom.mypost.ui.activity.OptionOrderWebActivity;
import lu.belviria.telecom.mypost.ui.activity.OptionRequestsActivity;
import lu.belviria.telecom.mypost.ui.activity.TrackParcelActivity;
import lu.belviria.telecom.mypost.ui.activity.WebViewActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentAddAddressActivity;
import lu.belviria.telecom.mypost.ui.fragment.VoicemailFragment;
import lu.belviria.telecom.mypost.ui.fragment.invoice.InvoiceEvolutionFragment;

import unnamed.SepaDetailFragment;
import unnamed.ProfileManagementFragment;
import unnamed.OptionsFragment;
import unnamed.StatementTabsFragment;
import unnamed.RecommitmentContractFragment;
import unnamed.FragmentComponentBuilder;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.InvoiceSettingsFragment;
import unnamed.SepaFormFragment;
import unnamed.InvoiceListFragment;
import unnamed.OptionsGroupFragment;
import unnamed.GdprCategoryFragment;
import unnamed.DocumentRefusedFragment;
import unnamed.InvoiceSettingsHost;
import unnamed.GdprFragment;
import unnamed.RecommitmentReasonFragment;
import unnamed.ConsumptionHistoricFragment;
import kotlinx.coroutines.Dispatchers;
import unnamed.WebViewFragment;
import unnamed.InvoiceSettingsLanguageFragment;
import unnamed.RecommitmentContractsFragment;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import unnamed.InvoiceDetailedBillFragment;
import androidx.fragment.app.FragmentManager;
import unnamed.BarringsManagementFragment;
import unnamed.GdprWebViewFragment;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.HomePageFragment;
import unnamed.PreReservationFragment;
import unnamed.AccountFavoriteController;
import unnamed.ConsumptionFragment;
import unnamed.RecommitmentIntroFragment;
import unnamed.TermsOfUseFragment;
import unnamed.OptionDetailFragment;
import unnamed.PaymentsListFragment;
import unnamed.MyAccountFragment;
import unnamed.SaveConsultationEventCoroutine;
import unnamed.PackageDetailFragment;

// Navigation logic across views.
public class Navigator {
    /**
     * Request code that showOptionDetailsView and showActivationStatusView pass to
     * startActivityForResult. The caller's onActivityResult tells this result apart by comparing
     * requestCode with it, so the int request codes declared here (205, 207, 208, 209, 210 and
     * 220) must stay distinct from one another.
     */
    public static final int OPTION_DETAILS_KEY = 205;
    public static final String REQUEST_ID_EXTRA = "REQUEST_ID_EXTRA";
    public static final String ACTIVATION_ERROR_KEY = "ACTIVATION_ERROR_KEY";
    public static final String DEACTIVATION_KEY = "DEACTIVATION_KEY";
    /**
     * Extra key under which showEditProfileView hands the line number to EditProfileActivity; the
     * receiving side has to read it with this same constant.
     */
    public static final String PROFILE_MANAGEMENT_ACCOUNT_MSISDN = "PROFILE_MANAGEMENT_ACCOUNT_MSISDN";
    /**
     * Extra key for the int mode that showRecommitmentView puts on the RecommitmentActivity
     * intent.
     */
    public static final String RECOMMITMENT_MODE = "RECOMMITMENT_MODE";
    /**
     * Request code for ActivationRequestActivity, used by all three showOptionActivationView
     * overloads. With the Fragment overloads the result is routed to that fragment's
     * onActivityResult rather than only to the activity's.
     */
    public static final int OPTION_REQUEST_KEY = 210;
    /**
     * Request code of the capture started by showCamera. Because EXTRA_OUTPUT is set there, the
     * camera app writes the picture to the given file and the result Intent may carry no image.
     * The file is then found through the path saved in shared preferences.
     */
    public static final int CAMERA_KEY = 208;
    /**
     * Request code of the picker started by showGallery; the chosen image comes back as the data
     * Uri of the result Intent.
     */
    public static final int GALLERY_KEY = 209;


    /**
     * Each URL template holds a single %s that the open* helpers fill with the current language
     * through String.format. A template with a second placeholder would throw
     * MissingFormatArgumentException there, and one with no placeholder would simply drop the
     * language.
     */
    public static final String PRO_APPSTORE_URL = "https://itunes.apple.com/lu/app/pro-app/id<APP_STORE_ID>?l=%s";
    public static final String POST_B2B_WEB_MAP_URL = "https://www.operator.example/%s/particuliers/colis-courrier/trouver-un-point-de-vente#/search";
    public static final String POST_B2B_WEB_RECOMMITMENT_URL = "https://www.operator.example/%s/business/produits-et-services/telecom/mobile/forfaits-mobiles";
    public static final String POST_B2C_WEB_RECOMMITMENT_URL = "https://www.operator.example/%s/particuliers/mobile/scoubido-avec-telephone";
    public static final String CONDITIONS_URL = "https://www.operator.example/%s/particuliers/conditions-des-offres?type=telecom";
    public static final String DATA_PROTECTION_URL = "https://www.operator.example/%s/particuliers/infos-aide/protection-des-donnees";

    /**
     * Request code under which showEditProfileView starts EditProfileActivity.
     */
    public static final int PROFILE_MANAGEMENT_KEY = 207;
    /**
     * Request code under which showRecommitmentAddAddress starts RecommitmentAddAddressActivity.
     */
    public static final int RECOMMITMENT_ADD_ADDRESS_ACTIVITY = 220;

    /**
     * Starts the system camera so it writes its full-size picture into a fixed file in the app
     * cache. When no installed app handles ACTION_IMAGE_CAPTURE, nothing is launched, and the
     * caller gets neither a result nor an error.
     */
    public static void showCamera(Activity anActivity) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no activity can take the intent; without this check,
        // startActivityForResult would throw ActivityNotFoundException.
        if (takePictureIntent.resolveActivity(anActivity.getPackageManager()) != null) {
            File cameraPhotoFile = null;

            if (MyPostApplication.Companion.getInstance().getApplicationContext() != null){
                // The same file name is used on every call, so each new capture overwrites the
                // previous picture in the cache directory.
                cameraPhotoFile = new File(MyPostApplication.Companion.getInstance().getCacheDir(), "tempImage.jpg");
            }


            // The authority passed to getUriForFile must match a FileProvider declared in the
            // manifest whose paths cover the cache directory. Otherwise getUriForFile throws
            // IllegalArgumentException before the camera is started.
            if(cameraPhotoFile != null) {
                // Content URI of the temporary photo file, shared through the app's file provider
                Uri photoUri = FileProvider.getUriForFile(MyPostApplication.Companion.getInstance().getApplicationContext(), "lu.belviria.telecom.mypost.fileprovider", cameraPhotoFile);
                // The absolute path is stored before launching because the result handler gets no
                // file path back. The calling activity may also be recreated while the camera app
                // is in front, which would lose any in-memory value.
                SharedPreferenceManager.getInstance().setEditProfileImagePath(cameraPhotoFile.getAbsolutePath());
                // With EXTRA_OUTPUT the camera app writes to photoUri instead of returning only a
                // small thumbnail in the result.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                anActivity.startActivityForResult(takePictureIntent, CAMERA_KEY);
            }
        }
    }

    /**
     * Launcher-based capture with no EXTRA_OUTPUT. The camera app therefore returns a small bitmap
     * under the "data" extra of the result, and the caller's launcher callback receives it instead
     * of onActivityResult.
     */
    public static void showCameraResultLauncher(ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY,1);
        activityResultLauncher.launch(takePictureIntent);
    }

    /**
     * The capture intent of showCameraResultLauncher, for screens that launch it themselves.
     */
    public static Intent showCameraIntend() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY,1);
        return takePictureIntent;
    }

    /**
     * Asks for the camera permission; the launcher's callback gets the answer (at once when the
     * permission is already held).
     */
    public static void requestPermissionForCameraActivity(FragmentActivity activity, ActivityResultLauncher<String> permissionLauncher) {
        permissionLauncher.launch(Manifest.permission.CAMERA);
    }

    /**
     * Runs onGranted right away when the permission is already held, and asks for it otherwise.
     */
    public static void checkAndRequestPermission(Activity activity, String permission, ActivityResultLauncher<String> permissionLauncher, Function0<Unit> onGranted) {
        // onGranted runs synchronously on the calling thread when the permission is already held.
        // Otherwise the launcher's registered callback is the only place the user's answer
        // arrives, so nothing further happens here after launch.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted.invoke();
        } else {
            permissionLauncher.launch(permission);
        }
    }

    /**
     * Result path through onActivityResult: the picked image's content Uri arrives under
     * GALLERY_KEY. There is no resolveActivity check, so a device without any picker makes
     * startActivityForResult throw ActivityNotFoundException.
     */
    public static void showGallery(Activity anActivity) {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        anActivity.startActivityForResult(photoPickerIntent, GALLERY_KEY);
    }

    /**
     * Same pick intent as showGallery, but the result goes to the launcher callback the caller
     * registered.
     */
    public static void showGalleryResultLauncher(ActivityResultLauncher<Intent> activityResultLauncher) {
        activityResultLauncher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

    /**
     * Convenience overload that passes a null order id, so the "ARGS_OPTION_SECOND_ID" extra is
     * stored with a null value.
     */
    public static void showOptionDetailsView(Activity activity, String optionId, String requestId, String fragmentId) {
        showOptionDetailsView(activity, optionId, null, requestId, fragmentId);
    }

    /**
     * All extras use plain string literals as keys, and OptionDetailsActivity must read them with
     * identical strings. The result returns to the calling activity under OPTION_DETAILS_KEY.
     */
    public static void showOptionDetailsView(Activity activity, String optionId, Long optionOrderId, String requestId, String fragmentId) {
        Intent optionDetailsActivityIntent = new Intent(activity, OptionDetailsActivity.class);
        optionDetailsActivityIntent.putExtra("ARGS_OPTION_ID", optionId);
        // For a Long argument, Java picks putExtra(String, Serializable), so a null order id is
        // stored as a null value instead of failing on unboxing.
        optionDetailsActivityIntent.putExtra("ARGS_OPTION_SECOND_ID", optionOrderId);
        optionDetailsActivityIntent.putExtra("ARGS_REQUEST_ID", requestId);
        optionDetailsActivityIntent.putExtra("ARGS_FRAGMENT_ID", fragmentId);
        activity.startActivityForResult(optionDetailsActivityIntent, OPTION_DETAILS_KEY);
    }

    /**
     * Opens the same OptionDetailsActivity as showOptionDetailsView but without an order id. The
     * metrics string travels under the "ARGS_FRAGMENT_ID" key, so the receiver cannot tell from
     * the keys alone which method started it.
     */
    public static void showActivationStatusView(Activity activity, String requestId, String optionId, String optionRequestForMetrics) {
        Intent optionDetailsActivityIntent = new Intent(activity, OptionDetailsActivity.class);
        optionDetailsActivityIntent.putExtra("ARGS_OPTION_ID", optionId);
        optionDetailsActivityIntent.putExtra("ARGS_REQUEST_ID", requestId);
        optionDetailsActivityIntent.putExtra("ARGS_FRAGMENT_ID", optionRequestForMetrics);
        activity.startActivityForResult(optionDetailsActivityIntent, OPTION_DETAILS_KEY);
    }

    /**
     * The fragment must be attached. getActivity() is null once it is detached, and the Intent
     * constructor then fails on the null context; Fragment.startActivityForResult also throws
     * IllegalStateException when the fragment has no host.
     */
    public static void showOptionActivationView(Fragment fragment, String optionId, String status) {
        Intent optionRequestActivityIntent = new Intent(fragment.getActivity(), ActivationRequestActivity.class);
        optionRequestActivityIntent.putExtra("ARGS_OPTION_ID", optionId);
        optionRequestActivityIntent.putExtra("status", status);
        fragment.startActivityForResult(optionRequestActivityIntent, OPTION_REQUEST_KEY);
    }

    /**
     * Same screen as the fragment version, started from an activity, whose onActivityResult gets
     * it under OPTION_REQUEST_KEY.
     */
    public static void showOptionActivationView(Activity activity, String optionId, String status) {
        Intent optionRequestActivityIntent = new Intent(activity, ActivationRequestActivity.class);
        optionRequestActivityIntent.putExtra("ARGS_OPTION_ID", optionId);
        optionRequestActivityIntent.putExtra("status", status);
        activity.startActivityForResult(optionRequestActivityIntent, OPTION_REQUEST_KEY);
    }

    /**
     * Fuller fragment variant that also carries the request id and the option name; the result
     * still comes back under OPTION_REQUEST_KEY.
     */
    public static void showOptionActivationView(Fragment fragment, String optionId, String requestId, String status, String optionName) {
        Intent optionRequestActivityIntent = new Intent(fragment.getActivity(), ActivationRequestActivity.class);
        optionRequestActivityIntent.putExtra("ARGS_OPTION_ID", optionId);
        optionRequestActivityIntent.putExtra("ARGS_REQUEST_ID", requestId);
        optionRequestActivityIntent.putExtra("status", status);
        optionRequestActivityIntent.putExtra("option_name", optionName);
        fragment.startActivityForResult(optionRequestActivityIntent, OPTION_REQUEST_KEY);
    }

    /**
     * Adds PreReservationFragment over whatever the container already shows, passing the context
     * code as an argument. There is no popIfExists check, so each call pushes another
     * "RESERVATION_TAG" entry and another copy of the fragment.
     */
    public static void showPreReservationView(FragmentActivity activity, String contextCode) {
        String tag = "RESERVATION_TAG";
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction().addToBackStack(tag);
        Fragment preReservationFragment = new PreReservationFragment();
        Bundle args = new Bundle();
        args.putString("CONTEXT_CODE", contextCode);
        preReservationFragment.setArguments(args);
        ft.add(R.id.main_view_frame_container, preReservationFragment, null);
        ft.commit();
    }

    /**
     * finish() removes the calling activity, so Back from the home screen does not lead back to
     * it. Other activities lower in the task are left as they are.
     */
    public static void showHomeView(Activity activity) {

        // When a non-empty master line number is stored, the selected line is reset to it, so home
        // opens on the master line rather than on the line chosen last.
        if (!SharedPreferenceManager.getInstance().getMasterUserMsisdn().equals("")) {
            SharedPreferenceManager.getInstance().setUserSelectedMsisdn(SharedPreferenceManager.getInstance().getMasterUserMsisdn());
        }
        // The widget is refreshed after the selected line may have been changed above and before
        // the home activity starts.
        WidgetUtil.updateWidget(activity);
        Intent homeActivityIntent = new Intent(activity, HomeActivity.class);
        activity.startActivity(homeActivityIntent);
        activity.finish();
    }

    /**
     * Unlike showHomeView, the calling activity is not finished, so Back returns to it.
     */
    public static void showOnboardingView(Activity activity) {
        Intent onboardingActivityIntent = new Intent(activity, OnboardingActivity.class);
        activity.startActivity(onboardingActivityIntent);
    }

    /**
     * Every open* helper follows the same path: read the current language, format it into one
     * template and hand the parsed Uri to openWeb. For example, a language value of "fr" replaces
     * the %s path segment with "fr".
     */
    public static void openMapWebView(Activity activity) {
        String locale = SharedPreferenceManager.getInstance().getCurrentLanguage();
        Uri mapUrl = Uri.parse(String.format(POST_B2B_WEB_MAP_URL, locale));
        openWeb(activity, mapUrl);
    }

    public static void openManageAccountWebView(Activity activity) {
        String locale = SharedPreferenceManager.getInstance().getCurrentLanguage();
        // Here the language goes into a query parameter of an inline template instead of a path
        // segment.
        Uri manageAccountUri = Uri.parse(String.format("https://account.id-service.example?lang=%s", locale));
        openWeb(activity, manageAccountUri);
    }

    public static void openRecommitmentWebView(Activity activity) {
        String locale = SharedPreferenceManager.getInstance().getCurrentLanguage();
        // isPro() true selects POST_B2B_WEB_RECOMMITMENT_URL and false selects
        // POST_B2C_WEB_RECOMMITMENT_URL; both take the language in the same position.
        Uri url = Uri.parse(String.format(SharedPreferenceManager.getInstance().isPro() ? POST_B2B_WEB_RECOMMITMENT_URL : POST_B2C_WEB_RECOMMITMENT_URL, locale));
        openWeb(activity, url);
    }

    public static void openProAppStoreView(Activity activity) {
        String locale = SharedPreferenceManager.getInstance().getCurrentLanguage();
        // In this template the %s sits in the "l" query parameter rather than in the path.
        Uri url = Uri.parse(String.format(PRO_APPSTORE_URL, locale));
        openWeb(activity, url);
    }

    public static void openConditionsView(Activity activity) {
        String locale = SharedPreferenceManager.getInstance().getCurrentLanguage();
        Uri url = Uri.parse(String.format(CONDITIONS_URL, locale));
        openWeb(activity, url);
    }

    public static void openDataProtectionView(Activity activity) {
        String locale = SharedPreferenceManager.getInstance().getCurrentLanguage();
        Uri url = Uri.parse(String.format(DATA_PROTECTION_URL, locale));
        openWeb(activity, url);
    }

    public static void openPromosView(Activity activity) {
        MyPostApplication application = MyPostApplication.Companion.getInstance();
        // Records the consultation event in the background on the IO dispatcher
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveConsultationEventCoroutine(application, "002", null));
        // The event save is launched fire-and-forget in a new scope bound to no lifecycle. It may
        // still be running after the activity closes, and the browser opens without waiting for
        // it.
        String locale = SharedPreferenceManager.getInstance().getCurrentLanguage();
        // The promo template comes from remote configuration rather than a constant here, and is
        // formatted with the language like the other templates.
        Uri url = Uri.parse(String.format(RemoteConfigValues.shared.promoRedirectionUrl(), locale));
        openWeb(activity, url);
    }



    /**
     * Restrained access
     */

    public static void showRestrainedAccessFragment(FragmentActivity activity, String anAsset) {
        // The asset string becomes the "TITLE_PARAM" argument. The tag serves as both fragment tag
        // and back-stack name, but there is no popIfExists check, so repeated calls stack copies.
        FragmentManager fManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fManager.beginTransaction();
        String tag = "RESTRAINED_ACCESS";
        Fragment restrainedAccessFragment = new FragmentComponentBuilder();
        Bundle args = new Bundle();
        args.putString("TITLE_PARAM", anAsset);
        restrainedAccessFragment.setArguments(args);
        fragmentTransaction.add(R.id.main_view_frame_container, restrainedAccessFragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    public static void showDocumentRefused(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment documentRefusedFragment = new DocumentRefusedFragment();
        String tag = "DOCUMENT_REFUSED_POPUP";
        // This helper targets R.id.activity_home_base_frame rather than main_view_frame_container,
        // so the calling activity's layout must contain that view. When the transaction runs
        // without it, FragmentManager throws IllegalArgumentException.
        ft.add(R.id.activity_home_base_frame, documentRefusedFragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    /**
     * Option Details and Activation
     */

    public static void showOptionDetailView(FragmentActivity activity, List<OptionDetailModel> optionDetailList, String title, String description) {
        String tag = "OptionDetailFragment";

        // When this screen is already on top or was popped back to, the method returns early. The
        // existing instance keeps the list, title and description it was created with, and the new
        // ones are dropped.
        if (popIfExists(activity, tag)) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        Fragment activationStatusFragment = new OptionDetailFragment();
        Bundle args = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here. Later helpers copy into a new ArrayList instead.
        args.putParcelableArrayList("OPTIONS_KEY", (ArrayList<OptionDetailModel>) optionDetailList);
        args.putString("OPTION_TITLE_KEY", title);
        args.putString("OPTION_DESCRIPTION_KEY", description);
        activationStatusFragment.setArguments(args);
        ft.add(R.id.main_view_frame_container, activationStatusFragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    /**
     * The payment page's result goes to the launcher callback the caller registered, not to
     * onActivityResult.
     */
    public static void showOptionOrderWebActivity(FragmentActivity activity, String paymentUrl, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent optionOrderWebActivityIntent = new Intent(activity, OptionOrderWebActivity.class);
        optionOrderWebActivityIntent.putExtra("PAYMENT_URL_EXTRA", paymentUrl);
        activityResultLauncher.launch(optionOrderWebActivityIntent);
    }


    /**
     * Consumptions
     */

    public static void showPackageDetail(FragmentActivity activity, AccountModel anAccount, ConsumptionModel aConsumption) {
        // The account and the consumption are handed to the fragment through its constructor
        // rather than through an arguments Bundle.
        String tag = "PACKAGE_DETAIL_FRAGMENT";

        if (popIfExists(activity, tag)) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.main_view_frame_container, new PackageDetailFragment(anAccount, aConsumption), tag);
        ft.addToBackStack(tag);
        ft.commit();
    }


    /**
     * Consumption historic and evolution
     */

    public static void showConsumptionHistoricEvolutionContainerFragment(final FragmentActivity activity, final String subscriberDisplayName, final String msisdn) {
        // addToBackStack(null) leaves the entry unnamed. popIfExists can never match it, so every
        // call stacks another StatementTabsFragment.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction().addToBackStack(null);
        Fragment consumptionHistoricEvolutionTabFragment = new StatementTabsFragment();

        // Add arguments to the Fragment
        Bundle args = new Bundle();
        args.putString("DISPLAY_NAME", subscriberDisplayName);
        args.putString("MSISDN", msisdn);
        consumptionHistoricEvolutionTabFragment.setArguments(args);
        ft.add(R.id.main_view_frame_container, consumptionHistoricEvolutionTabFragment, null);
        ft.commit();
    }

    public static void showConsumptionHistoricFragment(final FragmentActivity activity) {
        String tag = "consumptionHistoryView";

        FragmentManager fManager = activity.getSupportFragmentManager();
        // The back-stack entry is named "consumptionHistoryView", but the fragment tag is null and
        // there is no popIfExists check. As a result, findFragmentByTag with that name finds
        // nothing, and repeated calls stack copies.
        FragmentTransaction ft = fManager.beginTransaction().addToBackStack(tag);
        Fragment consumptionView = new ConsumptionHistoricFragment();
        ft.add(R.id.main_view_frame_container, consumptionView, null);
        ft.commit();
    }


    /**
     * Invoices fragment, invoices list and invoice details
     */

    public static void showInvoicesFragment(FragmentActivity activity) {
        // popIfExists matches back-stack entry names, not fragment tags, which is why this and
        // similar helpers can add the fragment with a null tag and still be found.
        String tag = "InvoicesFragment";
        if (popIfExists(activity, tag)){
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().addToBackStack(tag);
        Fragment invoicesFragment = new InvoiceSettingsHost();
        // replace removes every fragment currently in the container, and they return when this
        // entry is popped. add, used elsewhere, layers the new fragment over them instead.
        fragmentTransaction.replace(R.id.main_view_frame_container, invoicesFragment, null);
        fragmentTransaction.commit();
    }

    /**
     * Reads the line number from SessionService's current subscriber account and launches through
     * HomeActivity's invoiceChallengeLauncher field, so the result arrives in that launcher's
     * callback.
     */
    public static void showInvoiceChallengeResultLauncher(HomeActivity activity) {
        Intent intent = new Intent(activity, InvoiceChallengeActivity.class);
        intent.putExtra("msisdn", SessionService.getInstance().getSubscriberAccount().getMsisdn());
        activity.invoiceChallengeLauncher.launch(intent);
    }

    public static void showInvoiceHistoView(FragmentActivity activity, ArrayList<InvoiceModel> invoices) {
        // The back-stack entry is named "InvoiceHistoFragment" for popIfExists, while the fragment
        // itself is added with no tag.
        String tag = "InvoiceHistoFragment";

        if (popIfExists(activity, tag)) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction().addToBackStack(tag);
        Fragment invoicesFragment = new InvoiceListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("invoices", invoices);
        invoicesFragment.setArguments(args);
        ft.add(R.id.main_view_frame_container, invoicesFragment, null);
        ft.commit();
    }


    /**
     * Invoice settings and details preferences (Language)
     */

    public static void showInvoiceSettingsView(FragmentActivity activity, InvoiceSettingsModel invoiceSettingsModel, boolean detailedBill) {
        // The settings model and the detailed-bill flag reach the fragment through its arguments.
        // When the screen is already on the stack, the existing instance keeps its old arguments
        // and these are dropped.
        String tag = "InvoiceSettingsView";

        if (popIfExists(activity, tag)) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().addToBackStack(tag);
        Fragment invoiceSettingsFragment = new InvoiceSettingsFragment();
        Bundle args = new Bundle();
        args.putParcelable("SETTINGS_PARAM", invoiceSettingsModel);
        args.putBoolean("DETAILED_BILL_PARAM", detailedBill);
        invoiceSettingsFragment.setArguments(args);
        fragmentTransaction.add(R.id.main_view_frame_container, invoiceSettingsFragment, null);
        fragmentTransaction.commit();
    }

    public static void showInvoiceSettingsLanguage(FragmentActivity activity, InvoiceSettingsModel invoiceSettingsModel) {
        // Uses the same "SETTINGS_PARAM" argument key as showInvoiceSettingsView for the settings
        // model, under its own back-stack name.
        String tag = "InvoiceSettingsLanguageFragment";

        if (popIfExists(activity, tag)) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().addToBackStack(tag);
        Fragment invoiceSettingsLanguageFragment = new InvoiceSettingsLanguageFragment();
        Bundle args = new Bundle();
        args.putParcelable("SETTINGS_PARAM", invoiceSettingsModel);
        invoiceSettingsLanguageFragment.setArguments(args);
        fragmentTransaction.add(R.id.main_view_frame_container, invoiceSettingsLanguageFragment, null);
        fragmentTransaction.commit();
    }

    public static void showInvoiceLineDetailsSettingsView(FragmentActivity activity, List<InvoicePreferencesModel> invoicePreferencesModels, boolean commparam, String language) {
        String tag = "InvoiceLineDetailsSettingsFragment";

        if (popIfExists(activity, tag)) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().addToBackStack(tag);
        Fragment invoiceLineDetailsSettings = new InvoiceDetailedBillFragment();
        Bundle args = new Bundle();
        // Copying into a new ArrayList accepts any List implementation; a null list throws
        // NullPointerException here, before any transaction is begun.
        args.putParcelableArrayList("PREFERENCES_KEY", new ArrayList<>(invoicePreferencesModels));
        args.putBoolean("COMM_PARAM", commparam);
        args.putString("LANGUAGE_PARAM", language);
        invoiceLineDetailsSettings.setArguments(args);
        fragmentTransaction.add(R.id.main_view_frame_container, invoiceLineDetailsSettings, null);
        fragmentTransaction.commit();
    }

    /**
     * Starting an activity from a non-activity Context without FLAG_ACTIVITY_NEW_TASK throws
     * AndroidRuntimeException, and the flag is not set here, so the context given must be an
     * Activity.
     */
    public static void showInvoicePreferencesView(Context context) {
        Intent invoicePreferenceActivityIntent = new Intent(context, InvoicePreferencesActivity.class);
        context.startActivity(invoicePreferenceActivityIntent);
    }


/*
     ------------------------
     Individual navigation
     ------------------------
     */

    public static void showAllMyContracts(FragmentActivity activity, List<SubscriberViewModel> subscribers, HashMap<String, RecommitmentEligibilityModel.Reason> eligibles) {

        // Same pattern as the other list screens: return to an existing
        // "RecommitmentContractsFragment" entry if there is one, otherwise add a new fragment with
        // the subscribers and eligibility map as arguments.
        String tag = "RecommitmentContractsFragment";

        if (popIfExists(activity, tag)) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction().addToBackStack(tag);
        Fragment contractsFragment = new RecommitmentContractsFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("SUBSCRIBERS_KEY", new ArrayList<>(subscribers));
        // HashMap is Serializable, so the whole map is stored with putSerializable. Its keys and
        // values must be serializable too, or saving the arguments Bundle fails.
        args.putSerializable("ELIGIBLE_KEY", eligibles);
        contractsFragment.setArguments(args);
        ft.add(R.id.main_view_frame_container, contractsFragment, null);
        ft.commit();
    }

    /**
     * Admins and super-admins get AdvantagesActivity. Every other user gets OptionsFragment with
     * REDIRECT_KEY set to true.
     */
    public static void showAdvantages4p(FragmentActivity activity) {
        if (SharedPreferenceManager.getInstance().isAdminOrSuperAdmin()) {
            showAdvantages4PActivity(activity);
        } else {
            showAdvantageForSimpleUser(activity);
        }
    }

    private static void showAdvantageForSimpleUser(FragmentActivity activity) {
        // Shares the "OPTIONS_TAG" back-stack name with showOptionsView. If either helper already
        // pushed the options screen, popIfExists returns to that instance, and the REDIRECT_KEY
        // value it was created with stays in force.
        String tag = "OPTIONS_TAG";

        if (popIfExists(activity, tag)) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction().addToBackStack(tag);

        Fragment optionView = new OptionsFragment();

        Bundle args = new Bundle();
        args.putBoolean("REDIRECT_KEY", true);
        optionView.setArguments(args);
        // Unlike showOptionsView, which replaces the container content, this path adds the options
        // screen on top of it.
        ft.add(R.id.main_view_frame_container, optionView, null);
        ft.commit();
    }

    private static void showAdvantages4PActivity(FragmentActivity activity) {
        Intent advantages4pActivityIntent = new Intent(activity, AdvantagesActivity.class);
        activity.startActivity(advantages4pActivityIntent);
    }

    public static void showAdvantagesInformations(FragmentActivity activity) {
        Intent advantagesInformationsActivityIntent = new Intent(activity, AdvantagesInformationsActivity.class);
        activity.startActivity(advantagesInformationsActivityIntent);
    }

    /**
     * Activity counterpart of showBarrringsManagementFragment; both pass the account's line number
     * and display name.
     */
    public static void showBarringsManagementView(Activity activity, AccountModel anAccount) {
        Intent barringsManagementActivityIntent = new Intent(activity, BarringsManagementActivity.class);
        barringsManagementActivityIntent.putExtra("MSISDN", anAccount.getMsisdn());
        barringsManagementActivityIntent.putExtra("DISPLAY_NAME", anAccount.getDisplayName());
        activity.startActivity(barringsManagementActivityIntent);
    }

    public static void showBarrringsManagementFragment(FragmentActivity activity, AccountModel account) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction().addToBackStack(null);
        // The fragment factory takes the display name first and the line number second. The
        // unnamed back-stack entry means each call stacks a new copy.
        Fragment barringsManagementFragmen = BarringsManagementFragment.newInstance(account.getDisplayName(), account.getMsisdn());
        ft.add(R.id.main_view_frame_container, barringsManagementFragmen, null);
        ft.commit();
    }

    public static void showConsumptionDetailFragment(FragmentActivity activity, ConsumptionModel consumption, List<OptionDetailModel> options) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = new ConsumptionFragment();
        Bundle args = new Bundle();
        args.putParcelable("CONSUMPTION_KEY", consumption);
        // A null options list throws NullPointerException in the copy, before the transaction is
        // committed.
        args.putParcelableArrayList("OPTIONS_KEY", new ArrayList<>(options));
        fragment.setArguments(args);
        // The local tag serves as both fragment tag and back-stack name. There is no popIfExists
        // check, so repeated calls stack copies under the same name.
        String CONSUMPTION_DETAIL_TAG = "CONSUMPTION_DETAIL_TAG";
        transaction.add(R.id.main_view_frame_container, fragment, CONSUMPTION_DETAIL_TAG);
        transaction.addToBackStack(CONSUMPTION_DETAIL_TAG);
        transaction.commit();
    }

    public static void showDashboardView(FragmentActivity activity) {
        String tag = "HomePageFragment";
        // Returning to an existing dashboard entry also pops every screen pushed after it. For
        // example, entries HomePageFragment, OPTIONS_TAG and VoicemailView leave only
        // HomePageFragment.
        if (popIfExists(activity,tag)){
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction().addToBackStack(tag);

        Fragment dashboardFragment = new HomePageFragment();
        // replace clears the container, so the dashboard is not layered over earlier screens.
        ft.replace(R.id.main_view_frame_container, dashboardFragment, null);
        ft.commit();
    }

    /**
     * The line number travels under PROFILE_MANAGEMENT_ACCOUNT_MSISDN, and the result comes back
     * under PROFILE_MANAGEMENT_KEY.
     */
    public static void showEditProfileView(Activity activity, String msisdn) {
        Intent editProfileActivityIntent = new Intent(activity, EditProfileActivity.class);
        editProfileActivityIntent.putExtra(PROFILE_MANAGEMENT_ACCOUNT_MSISDN, msisdn);
        activity.startActivityForResult(editProfileActivityIntent, PROFILE_MANAGEMENT_KEY);
    }

    public static void showEligiblityAccessRefusedFragment(FragmentActivity activity, RecommitmentEligibilityModel.Reason reason, String customerId) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment errorScreenFragment = new RecommitmentReasonFragment();
        Bundle args = new Bundle();
        // reason must not be null, since toString is called on it. The fragment receives that
        // string, not the reason object.
        args.putString("REASON_KEY", reason.toString());
        args.putString("CUSTOMER_ID", customerId);
        errorScreenFragment.setArguments(args);
        String tag = "ACCESS_REFUSED";
        ft.add(R.id.main_view_frame_container, errorScreenFragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    public static void showGdprActivity(Activity activity) {
        Intent gdprActivityIntent = new Intent(activity, GdprActivity.class);
        activity.startActivity(gdprActivityIntent);
    }

    public static void showGdprFragment(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment fragment = new GdprFragment();
        // An empty Bundle is set so that getArguments() returns non-null inside the fragment.
        fragment.setArguments(new Bundle());
        String tag = "GDPR_TAG";
        ft.add(R.id.main_view_frame_container, fragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    public static void showGdprCategoryFragment(FragmentActivity activity, String customerId, ArrayList<ConsentViewModel> data, CategoryDescriptionViewModel category) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment errorScreenFragment = new GdprCategoryFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", data);
        args.putString("CUSTOMER_ID", customerId);
        args.putParcelable("CATEGORY", category);
        errorScreenFragment.setArguments(args);
        // Uses "GDPR_TAG" as both fragment tag and back-stack name, as showGdprFragment does.
        // findFragmentByTag then returns the most recently added of the two, and a pop by that
        // name targets the latest entry.
        String tag = "GDPR_TAG";
        ft.add(R.id.main_view_frame_container, errorScreenFragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    public static void showGdprWebViewFragment(FragmentActivity fragmentActivity) {
        // The fully qualified class name serves as both fragment tag and back-stack name. There is
        // no popIfExists check, so repeated calls stack copies.
        String tag = GdprWebViewFragment.class.getName();
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.main_view_frame_container, new GdprWebViewFragment(), tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    public static void showInvoiceEvolutionView(FragmentActivity activity, ArrayList<InvoiceModel> invoices) {
        String tag = "InvoiceEvolutionFragment";

        // Returning early keeps the existing evolution screen and drops the new invoice list.
        if (popIfExists(activity, tag)) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction().addToBackStack(tag);

        Fragment invoiceEvolutionFragment = new InvoiceEvolutionFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList("INVOICES", invoices);
        invoiceEvolutionFragment.setArguments(args);
        ft.add(R.id.main_view_frame_container, invoiceEvolutionFragment, null);
        ft.commit();
    }

    /**
     * The chosen language comes back to the launcher callback the caller registered.
     */
    public static void showLanguageModificationView(FragmentActivity activity, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent languageModificationActivityIntent = new Intent(activity, LanguageModificationActivity.class);
        activityResultLauncher.launch(languageModificationActivityIntent);
    }

    public static void showMyAccountView(FragmentActivity activity) {
        String tag = "MyAccountView";

        // Uses popIfExists and then replace, like the dashboard: the account screen is either
        // returned to or shown alone in the container.
        if (popIfExists(activity, tag)) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction().addToBackStack(tag);
        Fragment accountView = new MyAccountFragment();
        ft.replace(R.id.main_view_frame_container, accountView, null);
        ft.commit();
    }

    public static void showOptionRequestsView(FragmentActivity activity, ActivityResultLauncher<Intent> activityResultLauncher) {
        // The analytics event is sent on every call, before the activity is launched.
        AnalyticsService.getInstance().sendEvent("option", "option_request_list", "option_request_list");
        Intent optionRequestsActivityIntent = new Intent(activity, OptionRequestsActivity.class);
        activityResultLauncher.launch(optionRequestsActivityIntent);
    }

    public static void showOptionsGroupsView(FragmentActivity activity, HashMap<String, OptionsGroupedViewModel> groups, String tagTitleActionBar) {
        String tag = "OptionsGroupFragment";

        if (popIfExists(activity, tag)) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        // The title and groups go through the fragment constructor rather than arguments. The tag
        // is both fragment tag and back-stack name.
        Fragment packagesView = new OptionsGroupFragment(tagTitleActionBar, groups);
        ft.add(R.id.main_view_frame_container, packagesView, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    public static void showOptionsView(FragmentActivity activity) {
        String tag = "OPTIONS_TAG";

        if (popIfExists(activity, tag)) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction().addToBackStack(tag);

        Fragment optionView = new OptionsFragment();

        Bundle args = new Bundle();
        // REDIRECT_KEY is false here and true in showAdvantageForSimpleUser. Both share the
        // "OPTIONS_TAG" entry, so the first one pushed decides the value while it stays on the
        // stack.
        args.putBoolean("REDIRECT_KEY", false);
        optionView.setArguments(args);
        ft.replace(R.id.main_view_frame_container, optionView, null);
        ft.commit();
    }

    public static void showPaymentListView(FragmentActivity activity) {
        String tag = "PaymentsListView";

        // Returns to an existing "PaymentsListView" entry, if any, otherwise adds the payments
        // list over the current content.
        if (popIfExists(activity, tag)) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction().addToBackStack(tag);

        Fragment paymentView = new PaymentsListFragment();
        ft.add(R.id.main_view_frame_container, paymentView, null);
        ft.commit();
    }

    /**
     * Same WebViewActivity as showWebView; the only difference is that IS_PDF is true.
     */
    public static void showPdfWebView(Activity activity, String title, String url) {
        Intent webViewActivityIntent = new Intent(activity, WebViewActivity.class);
        webViewActivityIntent.putExtra("TITLE_TAG", title);
        webViewActivityIntent.putExtra("URL_TAG", url);
        webViewActivityIntent.putExtra("IS_PDF", true);
        activity.startActivity(webViewActivityIntent);
    }

    public static void showProfileDisponibilityViewFragment(FragmentActivity activity, boolean forBarrings) {
        // The fragment is built first so the same reference can be stored on HomeActivity. commit
        // only schedules the transaction, so the fragment is not yet attached when the field is
        // assigned.
        AccountFavoriteController disponibilityFragment = new AccountFavoriteController();
        Bundle args = new Bundle();
        args.putBoolean("FOR_BARRINGS",forBarrings);
        disponibilityFragment.setArguments(args);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack("ProfileDisponibilityFragment");
        transaction.add(R.id.main_view_frame_container, disponibilityFragment, "ProfileDisponibilityFragment");
        transaction.commit();
        // Only a HomeActivity host gets the field update. Other FragmentActivity hosts still show
        // the fragment but keep no reference to it.
        if ( activity instanceof HomeActivity) {
            ((HomeActivity)activity).profileDisponibilityFragment =  disponibilityFragment;
        }
    }

    public static void showProfileManagement(FragmentActivity activity, AccountModel account){
        String tag = "PROFILE_MANAGEMENT_FRAGMENT";

        // When the profile screen already exists, it keeps the account it was created with, and
        // the one passed here is dropped.
        if (popIfExists(activity,tag)){
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment profileManagementFragment = new ProfileManagementFragment();
        Bundle args = new Bundle();
        args.putParcelable("ACCOUNT_PARAM", account);
        profileManagementFragment.setArguments(args);

        ft.add(R.id.main_view_frame_container, profileManagementFragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    public static void showRecommitmentAddAddress(Activity activity) {
        Intent intent = new Intent(activity, RecommitmentAddAddressActivity.class);
        // The result comes back to the activity's onActivityResult under
        // RECOMMITMENT_ADD_ADDRESS_ACTIVITY.
        activity.startActivityForResult(intent, RECOMMITMENT_ADD_ADDRESS_ACTIVITY);
    }

    public static void showRecommitmentContractFragment(FragmentActivity activity, Integer requestId) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction().addToBackStack("RECOMMITMENT_CONTRACT_TAG");
        // String.valueOf with an Integer goes through the Object overload. A null requestId
        // becomes the text "null" instead of throwing, and 42 becomes "42".
        String requestIdValue = String.valueOf(requestId);
        Fragment contractFragment = new RecommitmentContractFragment();
        Bundle args = new Bundle();
        args.putString("REQUEST_ID_KEY", requestIdValue);
        contractFragment.setArguments(args);
        ft.add(R.id.main_view_frame_container, contractFragment, null);
        ft.commit();
    }

    public static void showRecommitmentIntroView(FragmentActivity activity, String msisdn) {
        // A null activity makes the call do nothing. There is no popIfExists check, so repeated
        // calls stack intro screens.
        if (activity != null) {
            String recommitmentIntroTag = "RECOMMITMENT_INTRO_TAG";
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction().addToBackStack(recommitmentIntroTag);
            Fragment introFragment = new RecommitmentIntroFragment();
            Bundle args = new Bundle();
            args.putString("MSISDN_KEY", msisdn);
            introFragment.setArguments(args);
            ft.add(R.id.main_view_frame_container, introFragment, null);
            ft.commit();
        }
    }

    /**
     * Passes the mode as an int extra under RECOMMITMENT_MODE; the result goes to the launcher
     * callback the caller registered.
     */
    public static void showRecommitmentView(Activity activity, int mode, String msisdn, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent recommitmentIntent = new Intent(activity, RecommitmentActivity.class);
        recommitmentIntent.putExtra(Navigator.RECOMMITMENT_MODE, mode);
        recommitmentIntent.putExtra("MSISDN_KEY", msisdn);

        activityResultLauncher.launch(recommitmentIntent);
    }

    public static void showSepaView(FragmentActivity activity, SepaMandatesModel model, final SepaMandateListener listener) {
        // A non-null model with at least one mandate opens the detail screen. A null model or an
        // empty list opens the form instead, and both screens receive the listener.
        if (model != null && model.getSepaMandates().size() > 0) {
            final SepaDetailFragment sepaDetailFragment = new SepaDetailFragment();
            sepaDetailFragment.mandatesModel = model;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            String tag = "SEPADETAIL";
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().addToBackStack(tag);
            fragmentTransaction.add(R.id.main_view_frame_container, sepaDetailFragment, tag);
            fragmentTransaction.commit();
            // The listener is assigned after commit, yet still before the fragment is created,
            // because commit only schedules the transaction for a later pass of the main thread.
            // This ordering holds only when the method is called on the main thread.
            sepaDetailFragment.listener = listener;

        } else {
            final SepaFormFragment sepaFormFragment = new SepaFormFragment();
            // The form gets an empty arguments Bundle, so getArguments() is non-null for it.
            sepaFormFragment.setArguments(new Bundle());
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            String tag = "SEPAFORM";
            transaction.addToBackStack(tag);
            transaction.add(R.id.main_view_frame_container, sepaFormFragment, tag);
            transaction.commit();
            sepaFormFragment.mandateListener = listener;
        }
    }

    public static void showSepaWebView(FragmentActivity activity, String url, WebViewFragment.PageDoneCallback calledBy) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        WebViewFragment fragment = new WebViewFragment();
        // The URL and the page-done callback are set as fields, not arguments. The back-stack
        // entry is unnamed, so popIfExists cannot match it, but the fragment tag still lets
        // closeFragment find it.
        fragment.url = url;
        fragment.listener = calledBy;
        fragmentTransaction.add(R.id.main_view_frame_container, fragment, "LUXTRUST_VIEW");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public static void showTermsOfUseView(FragmentActivity activity) {
        String tag = "TermsOfUseView";

        // Returns to an existing "TermsOfUseView" entry, if any, otherwise adds the terms screen
        // over the current content.
        if (popIfExists(activity, tag)) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction().addToBackStack(tag);

        Fragment termsOfUseView = new TermsOfUseFragment();
        ft.add(R.id.main_view_frame_container, termsOfUseView, null);
        ft.commit();
    }



   /**
    * Plain activity start with no extras and no result expected.
    */
   public static void showTrackParcelView(FragmentActivity activity) {
        Intent trackParcelActivityIntent = new Intent(activity, TrackParcelActivity.class);
        activity.startActivity(trackParcelActivityIntent);
    }

    public static void showVoicemailView(FragmentActivity activity) {
        String tag = "VoicemailView";

        // Returns to an existing voicemail entry, otherwise replaces the container content with a
        // new VoicemailFragment.
        if (popIfExists(activity, tag)) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction().addToBackStack(tag);

        Fragment voicemailFragment = new VoicemailFragment();
        ft.replace(R.id.main_view_frame_container, voicemailFragment, null);
        ft.commit();
    }

    /**
     * Same WebViewActivity as showPdfWebView, with IS_PDF set to false.
     */
    public static void showWebView(Activity activity, String title, String url) {
        Intent webViewActivityIntent = new Intent(activity, WebViewActivity.class);
        webViewActivityIntent.putExtra("TITLE_TAG", title);
        webViewActivityIntent.putExtra("URL_TAG", url);
        webViewActivityIntent.putExtra("IS_PDF", false);
        activity.startActivity(webViewActivityIntent);
    }

    public static void showPreviousFragment(FragmentActivity activity) {
        // popBackStack is asynchronous: the top entry is removed on a later main-thread pass. On
        // an empty back stack it does nothing.
        activity.getSupportFragmentManager().popBackStack();
    }

    public static void closeFragment(FragmentActivity activity, String tag) {
        // The pop is only queued, so the lookup below still sees fragments the pop is about to
        // remove. The removal is committed as a second queued transaction and is not on the back
        // stack, so Back cannot undo it.
        activity.getSupportFragmentManager().popBackStack();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }

    public static void openWeb(Activity activity, Uri url) {
        // Any app registered for ACTION_VIEW on the Uri's scheme handles it. When none is
        // installed, startActivity throws ActivityNotFoundException, which is not caught here.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(url);
        activity.startActivity(i);
    }

    /**
     * Pops the back stack back to the fragment with the given tag, if it is there
     *
     * @param activity For call supportFragmentManager
     * @param tag      The tag of the fragment
     * @return true if the fragment is on top of the back stack afterwards
     */
    private static boolean popIfExists(FragmentActivity activity, String tag) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // The count check keeps getBackStackEntryAt from being called on an empty stack. When the
        // top entry already has the tag's name, the method returns true without changing anything.
        int count = fm.getBackStackEntryCount();
        if (count > 0 && tag.equals(fm.getBackStackEntryAt(count - 1).getName())) {
            return true;
        }
        // Flag 0 keeps the named entry and pops only the entries above it. For example, with
        // entries A, B and C, tag "B" pops C and returns true, while tag "D" pops nothing and
        // returns false, so the caller pushes a new screen. With duplicate names, the most recent
        // entry is the target. The pop runs immediately and throws IllegalStateException once the
        // activity has saved its state.
        return fm.popBackStackImmediate(tag, 0);
    }

    private static boolean isCallingSupported(Context context, Intent callIntent) {
        PackageManager packageManager = context.getPackageManager();
        // Flags 0 lists every activity able to take the intent, and an empty list means nothing
        // can open it. On Android 11 and later, the list only includes apps visible to this app
        // under package-visibility rules.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(callIntent, 0);
        return activities.size() > 0;
    }

    public static void makeCall(Activity activity, String phoneNumber) {
        // Spaces are stripped before building the tel Uri, so "8000 1001" is dialled as
        // "80001001". ACTION_DIAL only opens the dialer with the number filled in, so no
        // CALL_PHONE permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber.replace(" ", ""), null));
        if (Navigator.isCallingSupported(activity, intent)) {
            activity.startActivity(intent);
        } else {
            Log.w("Navigator", "Calling not supported by device");
        }
    }

    /**
     * Opens the dialer on the voicemail box of the line; like makeCall, it needs no call
     * permission and only logs when the device has no dialer.
     */
    public static void makeVoicemailCoFi(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("voicemail", "", null));
        if (Navigator.isCallingSupported(activity, intent)) {
            activity.startActivity(intent);
        } else {
            Log.w("Navigator", "Calling not supported by device");
        }
    }

    public static void makeCustomerServiceCall(Activity activity) {
        String phoneNumber;
        // Two flags pick one of four fixed numbers: pro or not, and roaming or not. The roaming
        // variants carry a leading plus; for example, a non-pro user in roaming gets "+352 0000
        // 1001", which makeCall dials as "+35200001001".
        if (!SharedPreferenceManager.getInstance().isPro()) {
            if (NetworkUtil.isNetworkInRoaming(activity)) {
                phoneNumber = "+352 0000 1001";
            } else {
                phoneNumber = "8000 1001";
            }
        } else {
            if (NetworkUtil.isNetworkInRoaming(activity)) {
                phoneNumber = "+352 0000 2002";
            } else {
                phoneNumber = "8000 2002";
            }
        }
        // makeCall only logs a warning when the device has no dialer, so this method can end
        // without any visible effect.
        makeCall(activity, phoneNumber);
    }
}

/*
 * Collects up to two photos of a document from the camera or the gallery, shows them in a
 * horizontal list and hands copies to the presenter for upload. Each photo is kept twice, as a
 * bitmap in selectedBitmaps and as a PhotoItem in photoItems, at the same index in both. The
 * presenter is bound when the view is created and reports back through the loading, error and
 * upload callbacks. Those callbacks close the popup and publish the outcome through a view model
 * shared with the hosting activity.
 */
package unnamed

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as RequestPermissionContract
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.mvp.presenter.DocumentRefusedPresenter
import lu.belviria.telecom.mypost.mvp.view.DocumentRefusedView
import lu.belviria.telecom.mypost.util.Navigator
import lu.belviria.telecom.mypost.util.PhotoUtil
import lu.belviria.telecom.mypost.util.ViewUtil
import java.io.IOException

class DocumentRefusedFragment : DocumentRefusedBaseFragment(), DocumentRefusedView {

    /**
     * Must be assigned before onCreateView runs, otherwise presenter.bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: DocumentRefusedPresenter
    private lateinit var binding: DocumentRefusedBinding
    private val photoItems = ItemAdapter<PhotoItem>()
    private val photoAdapter = FastAdapter<PhotoItem>().apply {
        addAdapter(0, photoItems)
    }
    /**
     * Index i here matches adapter position i in photoItems, and removePhoto depends on that
     * match.
     */
    private val selectedBitmaps: MutableList<Bitmap> = mutableListOf()
    /**
     * Holds a Lazy scoped to the activity, which is why callers read it through value, so other
     * screens of the same activity see the status set here.
     */
    @JvmField val viewModel = activityViewModels<DocumentRefusedViewModel>()

    /**
     * The camera result carries its bitmap in the "data" extra; after adding it, the camera button
     * stays enabled only below two photos, so a size of 2 gives false.
     */
    private val cameraLauncher = registerForActivityResult(StartActivityContract()) {
        activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                activityResult.data?.extras?.let { extras ->
                    selectedBitmaps.add(extras["data"] as Bitmap)
                    binding.cameraButton.isEnabled = selectedBitmaps.size < 2
                    binding.galleryButton.isEnabled = true
                    addPhoto(extras["data"] as Bitmap)
                }
            }
    }
    /**
     * The picked Uri is decoded by PhotoUtil with the arguments 600 and 600; on IOException the
     * trace is printed and nothing is added, so both lists stay in step.
     */
    private val galleryLauncher = registerForActivityResult(StartActivityContract()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val photoUtil = PhotoUtil()
            it.data?.data?.let { imageUri ->
                try {
                    val bitmap = photoUtil.getBitmapFromGallery(imageUri, 600, 600)
                    selectedBitmaps.add(bitmap)
                    binding.cameraButton.isEnabled = selectedBitmaps.size < 2
                    binding.galleryButton.isEnabled = true
                    addPhoto(bitmap)
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
        }
    }
    /**
     * One launcher serves both the camera and the storage permission requests: if granted, a
     * dialog offers camera or gallery, and if denied, the gallery picker opens directly.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(RequestPermissionContract()) { isGranted ->
            if (isGranted) {
                ViewUtil.showChoosePictureResultLauncherDialog(
                    context,
                    cameraLauncher,
                    galleryLauncher
                )
            } else {
                Navigator.showGalleryResultLauncher(galleryLauncher)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        DocumentRefusedBinding.inflate(inflater, container, false).let {
            binding = it
        }
        // The binding is set just before this call, so the presenter can reach views from its
        // callbacks.
        presenter.bind(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MyPostApplication.sharedInstance.saveIdentityDocumentEvent("001")
        // A clickable root consumes touches on empty areas, so they do not reach views behind this
        // fragment.
        view.isClickable = true
        binding.cameraButton.setOnClickListener {
            // At two photos a tap does nothing, which caps the list at two even while the button
            // is enabled.
            if (selectedBitmaps.size < 2){
                Navigator.checkAndRequestPermission(
                    requireActivity(),
                    android.Manifest.permission.CAMERA,
                    permissionLauncher
                ) {
                    cameraLauncher.launch(Navigator.showCameraIntend())
                }
            }

        }

        binding.galleryButton.setOnClickListener {
            if (selectedBitmaps.size < 2) {
                Navigator.checkAndRequestPermission(
                        requireActivity(),
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        permissionLauncher
                ) {
                    Navigator.showGalleryResultLauncher(galleryLauncher)
                }
            }
        }

        binding.submitButton.setOnClickListener {
            // A copy is passed, so photos removed afterwards do not change the list being
            // uploaded.
            presenter.uploadDocuments(ArrayList(selectedBitmaps))
        }
        binding.photoRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.photoRecycler.adapter = photoAdapter
    }

    /**
     * Appends to the end, just as each launcher appends the same bitmap to selectedBitmaps, which
     * keeps the positions aligned.
     */
    private fun addPhoto(bitmap: Bitmap) {
        binding.photoRecycler.visibility = View.VISIBLE
        photoItems.add(PhotoItem(bitmap, PhotoItemListener(this)))
    }

    /**
     * The photo leaves both lists at the same position, which frees the camera button again.
     */
    fun removePhoto(item: PhotoItem) {
        // For example, removing the first of two photos gives position 0, both lists shift down to
        // one entry, and the camera button is enabled again.
        val position = photoItems.getAdapterPosition(item)
        photoItems.remove(position)
        selectedBitmaps.removeAt(position)
        binding.cameraButton.isEnabled = selectedBitmaps.size < 2
        if (selectedBitmaps.isEmpty()) binding.photoRecycler.visibility = View.GONE
    }

    override fun getErrorView(): TextView? {
        // Returns null unless the hosting activity implements ErrorViewProvider.
        return (activity as? ErrorViewProvider)?.getErrorView()
    }

    override fun hideLoadingInProgress() {
        binding.loadingAnimation.visibility = View.GONE
    }

    override fun showLoadingInProgress(alpha: Float) {
        binding.loadingAnimation.alpha = alpha
        binding.loadingAnimation.visibility = View.VISIBLE
    }

    /**
     * The popup is closed first, and then FAIL is published; uploadSucceed follows the same order
     * with SUCCEEDED.
     */
    override fun onGeneralError() {
        activity?.let {
            Navigator.closeFragment(it, "DOCUMENT_REFUSED_POPUP")
        }
        viewModel.value.setStatus(DocumentRefusedViewModel.ViewModelStatus.FAIL)
    }

    override fun uploadSucceed() {
        activity?.let {
            Navigator.closeFragment(it, "DOCUMENT_REFUSED_POPUP")
        }
        viewModel.value.setStatus(DocumentRefusedViewModel.ViewModelStatus.SUCCEEDED)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}

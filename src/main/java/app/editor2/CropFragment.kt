/*
 * Shows the crop screen: it builds its binding, loads the host activity's bitmap into the crop
 * view, and wires the option buttons to CropOptionClickListener. On applyEdit it crops
 * asynchronously, writes the result back to the activity and then notifies the presenter.
 * bindContainer must run before initViews and applyEdit, because both dereference binding with !!.
 * initViews must run before applyEdit so that the completion listener is registered.
 */
package app.editor2

import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.base.Presenter
import com.canhub.cropper.CropImageView
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.FragmentCropBinding
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity

class CropFragment : BaseBindingFragment<FragmentCropBinding>(), CropImageView.OnCropImageCompleteListener {

    override fun openOption() {
        Log.d("CropFragment", "openOption: ")
        // Toggles the panel: any state other than GONE goes to closeOption, which hides only a
        // VISIBLE panel, so an INVISIBLE one stays unchanged. A null binding does nothing.
        binding?.apply {
            if (buttonContainer.visibility != View.GONE) {
                closeOption()
            } else {
                Log.d("CropFragment", "openOption: ")
                if (binding?.buttonContainer?.visibility == View.GONE) {
                    showPanel(binding!!.buttonContainer)
                }
            }
        }

    }

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        // A null bitmap skips both the write-back and onCropped, so the activity keeps its
        // previous bitmap.
        val bitmap = result.bitmap
        if (bitmap != null) {
            (host as ScreenshotEditorActivity?)?.bitmap = bitmap
            presenter?.onCropped()
        }
        // The presenter is cleared after every result, so each applyEdit gets at most one
        // callback.
        presenter = null
    }

    override fun bindContainer(parent: ViewGroup) {
        binding = FragmentCropBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_crop, parent, false
            )
        )
    }

    override fun initViews(view: View) {
        binding!!.cropImageView.setOnCropImageCompleteListener(this)
        // Throws if the host is not a ScreenshotEditorActivity or has no bitmap.
        binding!!.cropImageView.setImageBitmap((host as ScreenshotEditorActivity).bitmap!!)
        binding!!.rotateLeftButton.setOnClickListener(CropOptionClickListener(this, 0))
        binding!!.rotateRightButton.setOnClickListener(CropOptionClickListener(this, 1))
        binding!!.saveButton.setOnClickListener(CropOptionClickListener(this, 2))
    }

    override fun applyEdit(presenter: Presenter?) {
        this.presenter = presenter
        binding!!.cropImageView.croppedImageAsync()
    }

    override fun closeOption() {
        Log.d("CropFragment", "closeOption: ")
        if (binding?.buttonContainer?.visibility == View.VISIBLE) {
            hidePanel(binding!!.buttonContainer)
        }
    }
}

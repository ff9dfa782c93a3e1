/*
 * Builds the viewer's options panel: a four-column grid of extra features, the current file's
 * name, size, path and modification time, and a row of tags. Feature taps go to MultiplexCallback,
 * tag events go to FenviLinListener and the button goes to DialogClickListener, each given this
 * fragment. Showing or hiding the fragment is forwarded to
 * BaseFileViewerActivity.onOpVisibleChanged, so the floating button moves opposite to the panel.
 * initViews reads fileInfo from the host activity and requires it to be non-null.
 */
package app.viewer

import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.zalrorio.internal.MultiplexCallback
import app.home.support.DialogClickListener
import app.misc.FenviLinListener
import app.util.ScreenUtils
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.FragmentFileViewerOpBinding
import com.rendanex.zalrorio.model.ExtraFeature
import com.rendanex.zalrorio.model.FileInfo
import com.rendanex.zalrorio.model.Tag
import media.io.ItemClickHelper
import java.util.ArrayList

class FileViewerOpFragment : BaseFragment<FragmentFileViewerOpBinding, ViewerCallback>() {
    val featureList: ArrayList<ExtraFeature> = ArrayList()

    var tagHelper: TagColorHandler? = null
    var fileInfo: FileInfo? = null

    /**
     * Called only on show/hide, not on the first add. host is cast to BaseFileViewerActivity, so
     * any other host type throws ClassCastException.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        val viewerCallback = host
        if (viewerCallback != null) {
            (viewerCallback as BaseFileViewerActivity).onOpVisibleChanged(!hidden)
        }
    }

    /** The viewer, as the callback of the feature grid. */
    val dialogListener: ViewerCallback?
        get() = host

    override fun bindContainer(group: ViewGroup) {
        binding = FragmentFileViewerOpBinding.bind(layoutInflater.inflate(R.layout.fragment_file_viewer_op, group, false))
    }

    override fun initViews(view: View) {

        // The list is filled only while empty, so a re-created view does not append duplicates.
        // Without a host, only search and share are offered.
        if (featureList.isEmpty()) {
            if (host == null) {
                featureList.add(ExtraFeature(2, R.drawable.ic_search, getString(R.string.search)))
                featureList.add(ExtraFeature(1, R.drawable.ic_share, getString(R.string.share)))
            } else {
                featureList.addAll((host as ViewerCallback).buildExtraFeatures())
            }
        }
        binding?.let {
            val context = requireContext()
            it.recyclerView.adapter = FeatureAdapter(context).apply {
                features = featureList
                // For a 1080 px screen at density 3, 32 dp is 96 px, so (1080 - 96) / 4 gives 246
                // px per cell.
                itemWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 32)) / 4
            }
        }
        // Four columns match the division by four in itemWidth.
        binding?.recyclerView?.layoutManager = GridLayoutManager(requireContext(), 4)
        ItemClickHelper.attach(binding!!.recyclerView).listener = MultiplexCallback(1, this)

        binding?.button?.setOnClickListener(DialogClickListener(4, this))

        // Throws if the activity has no fileInfo yet.
        fileInfo = (host as BaseFileViewerActivity).fileInfo!!
        Log.d("FileViewerOpFragment", "fileInfo: $fileInfo")

        binding!!.nameView.text = fileInfo!!.displayName
        // Goes by the code rather than the view names: pathView receives the size text, and below
        // dateView gets the short path and sizeView the modification time.
        binding!!.pathView.text = getString(R.string.size_is, fileInfo!!.sizeDisplay())
        binding!!.dateView.isSelected = true
        binding!!.nameView.isSelected = true
        // Temporary files show unknown in both the path and modification fields.
        if (fileInfo!!.isTempFile()) {
            binding!!.dateView.setText(R.string.unknown)
            binding!!.sizeView.setText(R.string.unknown)
        } else {
            binding!!.dateView.text = fileInfo!!.displayPathShort()
            binding!!.sizeView.text = getString(R.string.modified_at, fileInfo!!.modifiedDisplay())
        }

        val context = requireContext()
        val helper = TagColorHandler(context, binding!!.tagContainer, FenviLinListener(5, this))
        tagHelper = helper
        // tags is a comma-separated string. For example, "Work,Home" splits into Work and Home, so
        // a tag named Home is highlighted, while " Home" with a leading space would not match.
        val fileTags = fileInfo!!.tags
        val tagList = Tag.list()
        val selectedColor = context.getColor(R.color.colorTagSelected)
        val normalColor = context.getColor(R.color.colorTagNormal)
        val container = helper.tagContainer
        // Adds every known tag and highlights the ones the file already has
        tagList.forEachIndexed { index, tag ->
            container.addTagAt(container.childViews.size, tag.name)
            container.postInvalidate()
            // Tags are appended at the end, so index matches the tag's view position only when the
            // container starts empty.
            val tagView = container.getTagView(index)
            // Only an exact, case-sensitive name among the file's tags counts as already applied.
            if (fileTags.split(",").contains(tag.name)) {
                tagView?.isSelected = true
                tagView?.setTagBackgroundColor(selectedColor)
            } else {
                tagView?.isSelected = false
                tagView?.setTagBackgroundColor(normalColor)
            }
        }
        val addLabel = context.getString(R.string.add_tag)
        // The add-tag entry comes last, and tags.size - 1 points to it because it was just
        // appended. It gets a fixed background color instead of the selected or normal color.
        container.addTagAt(container.childViews.size, addLabel)
        container.postInvalidate()
        container.getTagView(container.tags.size - 1)?.setTagBackgroundColor(Color.parseColor("#30D158"))
    }
}

/*
 * Hosts a screenshot editor. initData reads the image path from the intent, wires the toolbar
 * buttons and starts the loadImg task; bitmap is never assigned inside this class, and onClick
 * does nothing until it is set. Tapping a tool item swaps a crop, text or draw fragment into
 * content_container through showFragment, or, when a tool is already open, closes its option panel
 * and attaches a new listener to it. popFragment removes whatever sits in that container and
 * clears editorFragment when they match. Back presses try the open tool, then popFragment, and
 * only then show the ad.
 */
package com.rendanex.zalrorio.ui.capture

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.Toast
import app.dispatch.DispatchRunnable
import app.base.BaseActivity
import ui.callback.FragmentCallback
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.ActivityScreenshotEditorBinding
import com.rendanex.zalrorio.model.TextFormat
import app.support2.ComponentHolder
import app.editor2.ActionCallback
import app.editor2.ActivityCallback
import app.editor2.BaseBindingFragment
import app.editor2.CropFragment
import app.editor2.DrawFragment
import app.editor2.EditorTaskCallback
import app.editor2.FragmentHost
import app.editor2.SaveToGalleryCallback
import app.editor2.TextFragment
import app.editor2.ToolbarClickListener
import app.reader.ColorRepository

class ScreenshotEditorActivity : BaseActivity<ActivityScreenshotEditorBinding>(), View.OnClickListener, FragmentHost {
    /**
     * Image file path from the arg_path extra; when it is null, initData finishes the screen.
     */
    var path: String? = null

    /**
     * 当前编辑模式的fragment实例
     */
    var editorFragment: BaseBindingFragment<*>? = null

    /**
     * 当前可编辑图片
     */
    var bitmap: Bitmap? = null

    var colorRepository: ColorRepository? = null

    /** The text tool while it is shown: the text panel's changes go to its selected sticker. */
    val editor: TextFragment?
        get() = editorFragment as? TextFragment

    /**
     * Forwards typed text to the text tool; nothing happens when no tool is open or the open tool
     * is not a TextFragment.
     */
    fun onTextChange(text: String) {
        editor?.setText(text)
    }

    /**
     * Same forwarding for the color, ignored unless a TextFragment is the current tool.
     */
    fun onTextColorChange(color: Int) {
        editor?.applyTextColor(color)
    }
    var textFormat: TextFormat? = null

    /**
     * Back handling: an editor fragment that intercepts back, or a fragment that can be popped,
     * consumes the press first. Only when neither applies is the ad shown, and
     * SaveToGalleryCallback runs after it. Returns true in every path.
     */
    override fun handleBackPress(): Boolean {
        // && binds tighter than ||, so popFragment runs only when there is no tool or the tool
        // does not intercept back; a successful pop also consumes the press and the ad is skipped.
        if (editorFragment != null && editorFragment!!.isInterceptingBack() ||
            popFragment()
        ) {
            return true
        }
        // Reached only when nothing consumed the press; showAd gets a SaveToGalleryCallback built
        // with this activity.
        adManager!!.showAd(this, SaveToGalleryCallback(this))
        return true
    }

    override fun initViews() {
        setBinding(ActivityScreenshotEditorBinding.inflate(layoutInflater))
    }

    override fun initData() {
        path = intent.getStringExtra("arg_path")
        // A missing path shows an error and finishes the screen before any setup.
        if (path == null) {
            Toast.makeText(this, R.string.msg_error, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        Log.d("ScreenshotEditorActivity", "onInit: $path")

        supportFragmentManager.addOnBackStackChangedListener(FragmentCallback(this, 2))
        // Both icons start disabled; setButtonsEnabled is the method here that changes their
        // enabled state.
        binding.editIcon.setEnabled(false)
        binding.backIcon.setEnabled(false)
        binding.editIcon.setOnClickListener(ToolbarClickListener(this, 0))
        binding.backIcon.setOnClickListener(ToolbarClickListener(this, 1))
        binding.shareText.setOnClickListener(ToolbarClickListener(this, 2))
        binding.deleteText.setOnClickListener(ToolbarClickListener(this, 3))
        binding.descriptionText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.saveText.setOnClickListener(this)
        showLoading()

        // The task named loadImg gets a callback built with this activity, the path and 0.
        executeTask("loadImg",
            EditorTaskCallback(this, path, 0))
    }

    /**
     * 显示编辑fragment
     */
    fun showFragment(fragment: BaseBindingFragment<*>) {
        // Outside the resumed state nothing happens: no transaction runs and editorFragment keeps
        // its old value.
        if (resumed) {
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            ft.setCustomAnimations(R.anim.fade_in, 0)
            // replace drops any earlier tool in the container, and no back stack entry is added,
            // so a tool leaves only through popFragment or another replace.
            ft.replace(R.id.content_container, fragment)
            ft.commit()
            // commit is asynchronous, so the field can point at the fragment before the fragment
            // is attached.
            editorFragment = fragment
        }
    }

    /**
     * 移除编辑fragment
     */
    fun popFragment(): Boolean {
        if (resumed) {
            val fm = supportFragmentManager
            // Looks in content_container, where showFragment adds the tool.
            val f =
                fm.findFragmentById(R.id.content_container)
            if (f != null) {
                val ft = fm.beginTransaction()
                ft.remove(f)
                ft.commit()
                // The field is cleared only when the removed fragment is the tracked tool; any
                // other fragment leaves editorFragment as it was.
                if (f === editorFragment) {
                    editorFragment = null
                }
                // True tells handleBackPress the press was consumed.
                return true
            }
        }
        // Also reached when not resumed, so back then falls through to the ad.
        return false
    }

    /**
     * 显示画笔控件
     *
     * @param visible 是否可见
     */
    fun setControlsVisible(visible: Boolean) {
        if (visible) {
            binding.backIcon.visibility = View.VISIBLE
            binding.editIcon.visibility = View.VISIBLE
        } else {
            binding.backIcon.visibility = View.INVISIBLE
            binding.editIcon.visibility = View.INVISIBLE
        }
    }

    /**
     * 设置撤销和重做按钮是否可用
     */
    fun setButtonsEnabled(undoEnabled: Boolean, redoEnabled: Boolean) {
        // Undo state drives editIcon and redo state drives backIcon.
        binding.editIcon.isEnabled = undoEnabled
        binding.backIcon.isEnabled = redoEnabled
    }

    override fun onClick(view: View?) {
        if (view != null && bitmap != null) {
            // A second tap on the already selected tool opens that tool's option panel instead of
            // switching tools.
            if (view.isSelected) {
                if (editorFragment != null) {
                    editorFragment!!.openOption()
                }
            } else {
                // Every toolbar child is deselected first, so only the tapped item ends up
                // selected.
                val count = binding.toolbar.childCount
                for (i in 0 until count) {
                    binding.toolbar.getChildAt(i).isSelected = false
                }
                view.isSelected = true
                val viewId = view.id
                // Each branch opens its fragment only when no tool is open; with one open, that
                // fragment stays, its options close and a new listener is set, so tapping text
                // while crop is open leaves CropFragment in place.
                if (viewId == R.id.tool_item_crop) {
                    //裁剪
                    if (editorFragment == null) {
                        setControlsVisible(false)
                        showFragment(CropFragment())
                    } else {
                        editorFragment!!.closeOption()
                        editorFragment!!.setListener(ActivityCallback(this, 0))
                    }
                } else if (viewId == R.id.tool_item_text) {
                    //添加文字
                    if (editorFragment == null) {
                        setControlsVisible(false)
                        showFragment(TextFragment())
                    } else {
                        editorFragment!!.closeOption()
                        editorFragment?.setListener(ActionCallback(this))
                    }
                } else if (viewId == R.id.tool_item_draw) {
                    //绘制
                    if (editorFragment == null) {
                        // Draw is the only tool that shows the backIcon and editIcon controls;
                        // crop and text hide them.
                        setControlsVisible(true)
                        showFragment(DrawFragment())
                    } else {
                        editorFragment!!.closeOption()
                        editorFragment?.setListener(ComponentHolder(18, this))
                    }
                }
                // The preview fades out over 100 ms. The end action finishes the hide once the fade
                // ends.
                if (binding.photoView.visibility == View.VISIBLE) {
                    binding.photoView.animate().alpha(0f).setDuration(100)
                        .withEndAction(DispatchRunnable(21, this)).start()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}

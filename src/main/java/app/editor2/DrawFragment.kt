/*
 * Hosts the drawing tool of the screenshot editor: it binds the layout, points the drawing view at
 * the activity's bitmap, and wires the undo, redo, color and size controls and the color list to
 * this fragment. initViews dereferences binding with !!, so bindContainer must have run first.
 * Every brush switch goes through changeBrush, which swaps in a preset tool and then reapplies the
 * seek bar size through updateBrushSize. Undo and redo use the history taken from the drawing
 * context, and when there is no history they disable the host's buttons instead.
 */
package app.editor2

import android.util.Log
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.base.Presenter
import app.dispatch.DispatchRunnable
import app.editor.PhotoEditor
import app.crop2.KindCallback
import app.listener.CallbackAction
import com.raed.rasmview.brushtool.data.Brush as BrushKind
import com.raed.rasmview.brushtool.model.BrushConfig
import com.raed.rasmview.brushtool.model.BrushStamp
import com.raed.rasmview.brushtool.model.BrushStamp.BitmapStamp
import com.raed.rasmview.state.RasmState
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.FragmentDrawBinding
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity
import ui.callback.ResultTask

class DrawFragment : BaseBindingFragment<FragmentDrawBinding>() {

    /**
     * History of the drawing context, set in initViews; while it is null, undo and redo only
     * disable the host's buttons.
     */
    var rasmState: RasmState? = null
    var rasmContext: PhotoEditor? = null

    /**
     * Back is consumed only while the toolbar layout is visible, which it hides first; with no
     * binding or a hidden toolbar, false lets back handling go on.
     */
    override fun isInterceptingBack(): Boolean {
        return binding?.let {
            if (it.toolbarLayout.isVisible) {
                hideView(it.toolbarLayout)
                true
            } else false
        } ?: false
    }

    override fun bindContainer(container: ViewGroup) {
        // Inflated without attaching to the container; the binding is kept for initViews.
        binding = FragmentDrawBinding.bind(layoutInflater.inflate(R.layout.fragment_draw, container, false))
    }

    override fun initViews(view: View) {
        binding!!.apply {
            rasmContext = drawView.rasmContext
            // The host must be a ScreenshotEditorActivity that already holds a bitmap, or the cast
            // or !! throws.
            val bitmap = (host as ScreenshotEditorActivity).bitmap!!
            rasmContext!!.setBitmap(bitmap)
            // The strokes land on the context's layer, a copy when the bitmap was immutable; the
            // layer becomes the activity's bitmap so saving and the other tools see them.
            (host as ScreenshotEditorActivity).bitmap = rasmContext!!.layer!!.bitmap
            val rasmState = rasmContext!!.history
            this@DrawFragment.rasmState = rasmState
            rasmState.addOnHistoryChangedListener(KindCallback(5, this@DrawFragment))
            drawView.post(DispatchRunnable(20, this@DrawFragment))
            undoButton.setOnClickListener(DrawOptionClickListener(this@DrawFragment, 0))
            colorButton.setOnClickListener(DrawOptionClickListener(this@DrawFragment, 1))
            iconView.setOnClickListener(DrawOptionClickListener(this@DrawFragment, 2))
            redoButton.setOnClickListener(DrawOptionClickListener(this@DrawFragment, 3))
            strokeSeekBar.setOnSeekBarChangeListener(ProgressListener(this@DrawFragment))
            colorListView.setListener(CallbackAction(17, this@DrawFragment))

            // Fires the freshly set option-0 listener once, so the undo click handler runs at
            // start.
            undoButton.performClick()
            // Only a GONE panel is shown here; an INVISIBLE one stays as it is.
            if (sizeLayout.visibility == View.GONE) {
                showView(sizeLayout)
            }
            // Starting defaults are the Marker preset and yellow.
            changeBrush(BrushKind.Marker)
            rasmContext?.color = Color.YELLOW

            (host as FragmentHost?)?.executeTask("load_color", ResultTask(3, this@DrawFragment))
        }
    }

    /**
     * The presenter is stored and its onComplete is called at once, so the caller hears back
     * during this call.
     */
    override fun setListener(callback: Presenter) {
        presenter = callback
        callback.onComplete()
    }

    override fun redo() {
        rasmState?.let {
            it.redo()
        } ?: (host as ScreenshotEditorActivity?)?.setButtonsEnabled(false, false)
    }

    override fun undo() {
        rasmState?.let {
            it.undo()
        } ?: (host as ScreenshotEditorActivity?)?.setButtonsEnabled(false, false)
    }

    /**
     * Hides only the size panel; the toolbar layout is left as it is.
     */
    override fun hideOptionsPanel() {
        binding?.let {
            if (it.sizeLayout.isVisible) {
                hideView(it.sizeLayout)
            }
        }
    }

    /**
     * The preset is picked by kind.ordinal, so reordering the brush enum changes which preset each
     * kind gets, and any ordinal above 6 throws. With a null context no tool is set, but
     * updateBrushSize still runs.
     */
    fun changeBrush(kind: BrushKind) {
        Log.d("DrawFragment", "changeBrush: ")
        val res = resources
        rasmContext?.let { context ->
            // Brush presets, selected by the position of the brush kind
            context.tool = when (kind.ordinal) {
                0 -> {
                    // The drawable is decoded again on every switch, so each call builds a new
                    // stamp.
                    val sourceBitmap = BitmapFactory.decodeResource(res, R.drawable.brush_pencil)
                    BrushConfig().apply {
                        texture = sourceBitmap.let(::BitmapStamp)
                        size = 0.1f
                        spacing = .15f
                        rotationRandomness = 1f
                    }
                }

                1 -> BrushConfig().apply {
                    size = 0.4f
                }

                2 -> {
                    BrushConfig().apply {
                        texture = BrushStamp.OvalStamp
                        size = 0.2f
                        spacing = 0f
                        angle = 45
                    }
                }

                3 -> {
                    val sourceBitmap = BitmapFactory.decodeResource(res, R.drawable.brush_square)
                    BrushConfig().apply {
                        texture = sourceBitmap.let(::BitmapStamp)
                        size = 0.2f
                        spacing = .1f
                    }
                }

                4 -> {
                    val sourceBitmap = BitmapFactory.decodeResource(res, R.drawable.brush_texture)
                    BrushConfig().apply {
                        texture = sourceBitmap.let(::BitmapStamp)
                        size = 0.4f
                        spacing = .15f
                        flow = .2f
                    }
                }

                // Presets 5 and 6 set isEraser, so strokes made with them erase.
                5 -> BrushConfig().apply {
                    size = 0.1f
                    isEraser = true
                }

                6 -> {
                    val sourceBitmap = BitmapFactory.decodeResource(res, R.drawable.brush_square)
                    BrushConfig().apply {
                        texture = sourceBitmap.let(::BitmapStamp)
                        size = 0.2f
                        spacing = .15f
                        flow = .25f
                        isEraser = true
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Applied after the preset is built, so only Marker gets 0.7 opacity.
        if (kind == BrushKind.Marker) {
            rasmContext?.tool?.apply {
                opacity = 0.7f
            }
        }
        // This overwrites the preset's size field, so after any switch the seek bar decides the
        // width.
        updateBrushSize()
    }

    fun updateBrushSize() {
        val progress = binding!!.strokeSeekBar.progress.toFloat()
        // The size is the fraction of the bar's max, floored at 0.1: progress 30 of 100 gives 0.3,
        // while progress 0 or 5 gives 0.1.
        val size = maxOf(progress / binding!!.strokeSeekBar.max, 0.1f)
        rasmContext?.tool?.size = size
    }
}

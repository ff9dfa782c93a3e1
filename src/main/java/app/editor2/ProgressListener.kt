package app.editor2

import android.widget.SeekBar

/** The draw panel's size bar: each change resizes the brush. */
class ProgressListener(val fragment: DrawFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Runs for every change, from the user or from code, because fromUser is not checked.
        fragment.updateBrushSize()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}

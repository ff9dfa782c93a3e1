package app.editor2

import android.view.View

class CropOptionClickListener(val fragment: CropFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Mode 0 and 1 toggle C or D and then redraw at the current size. Any other mode rotates
        // by 90.
        when (mode) {
            0 -> {
                with(fragment.binding!!.cropImageView) {
                    C = C.not()
                    a(width, height, true, false)
                }
            }

            1 -> {
                with(fragment.binding!!.cropImageView) {
                    D = D.not()
                    a(width, height, true, false)
                }
            }

            else -> {
                // Rotates by 90 degrees on every click.
                fragment.binding!!.cropImageView.f(90)
            }
        }

    }

}

/*
 * Maps a crop option button to one edit on the fragment's crop view, chosen by the mode given at
 * construction; CropFragment passes 0, 1 and 2.
 */
package app.editor2

import android.view.View

class CropOptionClickListener(val fragment: CropFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Mode 0 flips horizontally and mode 1 vertically. Any other mode rotates by 90.
        when (mode) {
            0 -> {
                // Throws unless the fragment's binding has been set.
                with(fragment.binding!!.cropImageView) {
                    flipImageHorizontally()
                }
            }

            1 -> {
                with(fragment.binding!!.cropImageView) {
                    flipImageVertically()
                }
            }

            else -> {
                fragment.binding!!.cropImageView.rotateImage(90)
            }
        }

    }

}

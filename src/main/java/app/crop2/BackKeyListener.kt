package app.crop2

import android.content.DialogInterface
import android.view.KeyEvent
import com.canhub.cropper.CropImageActivity

class BackKeyListener : DialogInterface.OnKeyListener {
    val activity: CropImageActivity

    constructor(activity: CropImageActivity) {
        this.activity = activity
    }

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Acting only on key release makes one back press cancel and finish once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.activity.setResultCancel()
            this.activity.finish()
        }
        // Returning true for every key stops the dialog from handling any key itself.
        return true
    }
}

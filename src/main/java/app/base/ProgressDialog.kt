/*
 * Dialog that inflates the progress layout through view binding; setupViews adds no setup.
 */
package app.base

import android.content.Context
import com.rendanex.zalrorio.databinding.DialogProgressBinding

class ProgressDialog(context: Context, theme: Int) : BaseBindingDialog<DialogProgressBinding>(context, theme) {

    override fun setupViews() {
    }

    public override fun inflateBinding() {
        binding = DialogProgressBinding.inflate(this.layoutInflater)
    }
}

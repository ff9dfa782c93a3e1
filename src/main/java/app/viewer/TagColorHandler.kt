package app.viewer

import android.content.Context
import co.lujun.androidtagview.TagContainerLayout
import com.rendanex.zalrorio.R
import s4.FenviLinListener
import kotlin.properties.Delegates

class TagColorHandler(
    private val context: Context,
    private val tagContainer: TagContainerLayout,
    private val colorSettings: FenviLinListener
) : d1.d_2 {
    /**
     * Both colours are set in init, so reading them is always safe after construction.
     */
    private var selectColor: Int by Delegates.notNull()
    private var disableColor: Int by Delegates.notNull()
    /**
     * -1 means no tag is selected.
     */
    private var selectedIndex = -1

    init {
        selectColor = context.getColor(R.color.select)
        disableColor = context.getColor(R.color.disable)
        // This handler registers itself, so it receives clicks for the whole container.
        tagContainer.setOnTagClickListener(this)
    }

}

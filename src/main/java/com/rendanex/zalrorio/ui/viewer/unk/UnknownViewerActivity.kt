package com.rendanex.zalrorio.ui.viewer.unk

import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.misc.FenviLinListener
import app.util.ScreenUtils
import com.rendanex.zalrorio.databinding.ActivityUnknownViewerBinding
import com.rendanex.zalrorio.model.FenviLin
import fenvilin.ui.FenviLinAdapter
import java.io.File

/**
 * "Open as" screen for a file of a type the app does not know: lists the file types; a row opens
 * the file (extra arg_path) in that type's viewer, with arg_force_type.
 */
class UnknownViewerActivity : BaseActivity<ActivityUnknownViewerBinding>() {

    val fileCats = ArrayList<FenviLin>()

    var filePath: String? = null

    override fun initViews() {
        binding = ActivityUnknownViewerBinding.inflate(layoutInflater)
    }

    override fun initData() {
        filePath = intent.getStringExtra("arg_path")
        binding.messageText.text = File(filePath!!).name
        fileCats.clear()
        for (type in intArrayOf(1, 2, 4, 3, 7, 6)) {
            fileCats.add(FenviLin(type))
        }
        val adapter = FenviLinAdapter(this)
        adapter.items = fileCats
        adapter.height = ScreenUtils.dpToPx(this, 56)
        adapter.listener = FenviLinListener(0, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }
}

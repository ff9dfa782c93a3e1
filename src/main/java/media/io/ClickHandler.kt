/*
 * Routes a click to one of several screens by casting target according to type. Type 0 maps the
 * clicked view to a RecyclerView row through ItemClickHelper and then branches again on the helper
 * listener's kind, each kind casting its target to a different fragment, dialog or view. Type 1
 * switches a selector value, type 2 posts a message, and any other type finishes the target's
 * activity. A mismatch between type, kind and the actual target class fails with a
 * ClassCastException at the cast.
 */
package media.io

import common.AdsHolder
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.IndexedAction
import com.xiaopo.flying.sticker.TextSticker
import app.editor2.TextFragment
import app.filelist.FileListFragment
import app.viewer.FileViewerOpFragment
import app.viewer.SearchResultFragment
import app.viewer.TableContentDialog
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.FragmentTextBinding
import com.rendanex.zalrorio.model.Bubble
import com.rendanex.zalrorio.model.TableContent
import com.rendanex.zalrorio.ui.view.ColorListView

/**
 * Shared click listener; [type] selects how [target] handles the click.
 */
class ClickHandler(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val handler = target as ItemClickHelper
                // With no listener on the helper, the click does nothing.
                if (handler.listener != null) {
                    val recyclerView = handler.recyclerView
                    // findContainingItemView returns null when the view is not inside a row of
                    // this RecyclerView, which leads to the log branch below.
                    val internalHolder = recyclerView.findContainingItemView(view!!)
                    val holder = if (internalHolder == null) null else recyclerView.getChildViewHolder(internalHolder)
                    if (holder != null) {
                        val callback = handler.listener!!
                        // absoluteAdapterPosition can be negative while the row is being removed
                        // or re-laid out, and every kind but the fallback checks it before
                        // indexing.
                        val position: Int = holder.absoluteAdapterPosition
                        // kind selects what target is cast to: 0 a ColorListView, 1 a
                        // FileViewerOpFragment, 2 a SearchResultFragment, 3 a TableContentDialog,
                        // 26 a TextFragment, anything else a FileListFragment.
                        when (callback.kind) {
                            0 -> {
                                val listView = callback.target as ColorListView
                                val list = listView.colors
                                if (position < 0 || position >= list.size) return
                                // Clears every earlier selection first, redrawing each cleared
                                // row, so only the clicked color ends up selected.
                                list.forEachIndexed { index, color ->
                                    if (color.isSelected) {
                                        color.isSelected = false
                                        listView.adapter?.notifyItemChanged(index)
                                    }
                                }
                                list[position].isSelected = true
                                listView.adapter?.notifyItemChanged(position)
                                if (listView.layoutManager is LinearLayoutManager && listView.adapter != null) {
                                    listView.scrollHelper?.let { helper ->
                                        if (position < listView.adapter!!.itemCount - 3) {
                                            helper.targetPosition = position + 3
                                            listView.layoutManager?.startSmoothScroll(helper)
                                        }
                                    }
                                }
                                listView.colorSelectListener?.onColorPicked(list[position].clone())
                            }

                            1 -> {
                                if (position < 0) return
                                val fragment = (callback.target as FileViewerOpFragment)
                                if (position >= fragment.featureList.size) return
                                val list = fragment.featureList

                                // Feature 3 acts as a toggle: its state flips and its row is
                                // redrawn before the dialog listener is told. Other features are
                                // only forwarded.
                                if (list[position].feature == 3) {
                                    list[position].state = !list[position].state
                                    val binding = fragment.binding
                                    binding?.recyclerView?.adapter?.notifyItemChanged(position)
                                }
                                val listener = fragment.dialogListener
                                listener?.onExtraFeatureClick(list[position])
                            }

                            2 -> {
                                if (position < 0) return
                                val fragment = (callback.target as SearchResultFragment)
                                if (position >= fragment.filteredResults.size) return
                                // Panels are closed before jumping to the matching result's page.
                                val listener = fragment.dialogListener
                                listener?.closePanels()
                                fragment.dialogListener?.gotoPage(fragment.filteredResults.get(position).page)
                            }

                            3 -> {
                                val dialog = callback.target as TableContentDialog
                                if (position < 0 || position >= dialog.items.size) return
                                // The dialog is dismissed first, then the listener is sent the
                                // page index of the chosen entry. Items must be TableContent, or
                                // the cast fails.
                                dialog.dismiss()
                                dialog.dialogListener?.gotoPage((dialog.items.get(position) as TableContent).pageInx)
                                Log.d("TabContentDialog", "onInit: ")
                            }

                            26 -> {
                                if (position < 0) return
                                val fragment = callback.target as TextFragment
                                if (position < fragment.bubbles.size) {
                                    val bubble = fragment.bubbles[position] as Bubble
                                    // Extra bubbles are only logged. Only plain bubbles whose
                                    // drawable resource loads become stickers, and a null drawable
                                    // ends the click.
                                    if (bubble.isExtra()) {
                                        Log.d("TextFragment", "setOnItemClickListener: load 9-path")
                                    } else {
                                        val drawable: Drawable =
                                            fragment.requireContext().getDrawable(bubble.resId)
                                                ?: return
                                        // Insets the text area by 5% of the drawable on each side.
                                        // A 200x100 drawable gives a text rect from (10,5) to
                                        // (190,95).
                                        val insetX: Int = (drawable.intrinsicWidth * 0.05f).toInt()
                                        val insetY: Int = (drawable.intrinsicHeight * 0.05f).toInt()
                                        val sticker = TextSticker(
                                            fragment.requireContext(),
                                            drawable, Rect(
                                                insetX, insetY,
                                                drawable.intrinsicWidth - insetX,
                                                drawable.intrinsicHeight - insetY
                                            )
                                        )
                                        sticker.text = fragment.resources.getString(R.string.restore_changes)
                                        sticker.resizeText()
                                        (fragment.binding as FragmentTextBinding).stickerView.addSticker(sticker)
                                    }
                                }
                            }

                            else -> {
                                Log.d("FileListFragment", "setOnItemClickListener: $position")
                                // adManager must already be set. The ad is shown with an action
                                // carrying the index and code 17.
                                AdsHolder.adManager!!.show(
                                    (callback.target as FileListFragment).requireActivity(),
                                    IndexedAction(position, 17, callback.target as FileListFragment)
                                )
                            }
                        }
                    } else {
                        // Reached when the clicked view is not inside any row of the helper's
                        // RecyclerView.
                        Log.d("e", "onClick: can not find view holder")
                    }
                }
                return
            }
            1 -> {
                val picker = target as com.google.android.material.datepicker.k_2
                // Toggles calendarSelector between 1 and 2. Any other value is left unchanged.
                if (picker.calendarSelector == 2) {
                    picker.setSelector(1)
                } else if (picker.calendarSelector == 1) {
                    picker.setSelector(2)
                }
                return
            }

            2 -> {
                val alert = target as i.f_2
                val button: Button? = alert.button
                // Sends message code 1, carrying alert.dialog, to the alert's handler.
                val msg = alert.handler.obtainMessage(1, alert.dialog)
                msg.sendToTarget()
                return
            }
            else -> {
                val screen = target as n2.e_2
                // resultState is set to 2 before the screen finishes.
                screen.resultState = 2
                screen.activity.finish()
                return
            }
        }
    }
}

// Stand-in for com.raed.rasmview.state.RasmState (RasmView drawing library, not served): the
// undo/redo history of a drawing context. Each entry holds the pixels of the changed region
// before and after a stroke (app.crop.BitmapLayer); undo and redo paste them back.
package com.raed.rasmview.state

import app.crop.BitmapLayer
import app.editor.PhotoEditor

class RasmState(private val context: PhotoEditor) {

    /** The two history stacks. */
    class ActionsStacks {
        val undoStack = ArrayList<Any>()
        val redoStack = ArrayList<Any>()
    }

    val tracks = ActionsStacks()
    val history: ActionsStacks get() = tracks

    private val listeners = ArrayList<(Any) -> Any>()

    fun addOnHistoryChangedListener(listener: (Any) -> Any) {
        listeners.add(listener)
    }

    /** Tells the listeners the history changed (after a new bitmap, a stroke, an undo or redo). */
    fun reset() {
        for (listener in ArrayList(listeners)) listener(this)
    }

    /** Records a finished stroke: the region's pixels before and after it. */
    fun push(before: BitmapLayer, after: BitmapLayer) {
        tracks.undoStack.add(arrayOf(before, after))
        tracks.redoStack.clear()
        reset()
    }

    fun undo() {
        if (tracks.undoStack.isEmpty()) return
        val entry = tracks.undoStack.removeAt(tracks.undoStack.size - 1) as Array<*>
        (entry[0] as BitmapLayer).drawOnto(context)
        tracks.redoStack.add(entry)
        reset()
    }

    fun redo() {
        if (tracks.redoStack.isEmpty()) return
        val entry = tracks.redoStack.removeAt(tracks.redoStack.size - 1) as Array<*>
        (entry[1] as BitmapLayer).drawOnto(context)
        tracks.undoStack.add(entry)
        reset()
    }
}

package app.viewer

import app.base.BridgeHost
import com.rendanex.zalrorio.model.ExtraFeature
import java.util.ArrayList

/**
 * What the viewer's dialogs, panels and lists ask of the viewer screen (BaseFileViewerActivity and
 * its subclasses implement it).
 */
interface ViewerCallback : BridgeHost {
    fun buildExtraFeatures(): ArrayList<ExtraFeature>

    fun disableSearchMode()

    /** The page shown, counted from 1 (title of the text dialog). */
    fun currentPage(): Int

    fun onContentDialogReady()

    /** The text dialog's confirm: extract the text of the shown page. */
    fun startExtractText()

    /** Recognizes the text of the shown page's image (the result goes to the text dialog). */
    fun startOcrText()

    fun isSavePassword(): Boolean

    fun onPasswordCancel()

    fun onPasswordUpdate(password: String, savePass: Boolean)

    /** The search panel is ready: prepare the document's texts for it. */
    fun prepareContentForSearchSync()

    /** The table of contents dialog is ready: load its entries. */
    fun startLoadTableContent()

    fun onExtraFeatureClick(extraFeature: ExtraFeature)

    fun gotoPage(pageNumber: Int)

    fun closePanels()
}

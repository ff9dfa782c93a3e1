package app.editor2

import app.base.BridgeHost

/**
 * The host of the editor's panels (ScreenshotEditorActivity): the BridgeHost services plus the
 * named background tasks the panels start or listen to.
 */
interface FragmentHost : BridgeHost

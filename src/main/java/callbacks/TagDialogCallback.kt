package callbacks

import app.viewer.FileViewerOpFragment

/** The create-tag dialog's link back to the options panel that opened it. */
class TagDialogCallback(val fragment: FileViewerOpFragment)

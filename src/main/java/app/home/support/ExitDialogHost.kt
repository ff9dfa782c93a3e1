package app.home.support

import com.rendanex.zalrorio.ui.home.HomeActivity

/** The screen behind the exit dialog, which its dismissal closes or leaves. */
class ExitDialogHost(val homeActivity: HomeActivity)

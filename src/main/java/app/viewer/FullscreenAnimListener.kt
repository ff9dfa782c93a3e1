/*
 * Shows or hides the viewer's system bars and a given view in step with an animation. When
 * fullscreen is true, the bars and the view are shown as the animation starts. When it is false,
 * they are hidden only once the animation ends, so the view stays visible while it animates out.
 * Android R and later use the window's insets controller, and older versions use
 * systemUiVisibility flags.
 */
package app.viewer

import android.animation.Animator
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import insets.SystemBarsBehavior
import ui.WindowHelper

class FullscreenAnimListener(private val fullscreen: Boolean,
                             private val activity: BaseFileViewerActivity,
                             private val view: View) : Animator.AnimatorListener {
  override fun onAnimationStart(animation: Animator) {
    if (fullscreen) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowHelper.setupFullscreen(activity.window)
        activity.window.insetsController?.show(
          WindowInsets.Type.systemBars())
      } else {
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility =
          View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
              // The layout flags let content extend under the bars, so showing the bars does not
              // resize the layout.
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      }
      view.visibility = View.VISIBLE
    }
  }

  override fun onAnimationEnd(animation: Animator) {
    if (!fullscreen) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val controller = activity.window.insetsController
        controller?.let {
          SystemBarsBehavior.configure(it)
          it.hide(WindowInsets.Type.systemBars())
        }
      } else {
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility =
          View.SYSTEM_UI_FLAG_IMMERSIVE or
              View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
              View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
              View.SYSTEM_UI_FLAG_FULLSCREEN
        @Suppress("DEPRECATION")
        activity.window.addFlags(
          WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
      }

      view.visibility = View.GONE
    }
  }

  override fun onAnimationCancel(animation: Animator) {}

  override fun onAnimationRepeat(animation: Animator) {}
}

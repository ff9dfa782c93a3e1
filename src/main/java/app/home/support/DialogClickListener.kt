/*
 * Handles clicks for many screens through one listener class: the integer type picks an action,
 * and target is cast to the class that action expects. The actions cover exit and install dialog
 * buttons, search submission, tag creation, viewer panel toggles, text-field icon actions, guide
 * paging and the all-files access request. The cast happens at click time, so pairing a type with
 * the wrong target type throws ClassCastException only when the view is clicked. Type 0 works with
 * DialogDismissListener, which reads the button id stored here.
 */
package app.home.support

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.AnimationUtils
import callbacks.TagDialogCallback
import com.google.android.material.datepicker.m_2
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.ActivityGuideBinding
import com.rendanex.zalrorio.databinding.ActivitySearchFileBinding
import com.rendanex.zalrorio.databinding.DialogCreateTagBinding
import com.rendanex.zalrorio.databinding.DialogInstallScanBinding
import com.rendanex.zalrorio.model.Tag
import com.rendanex.zalrorio.ui.guide.GuideActivity
import com.rendanex.zalrorio.ui.search.SearchFileActivity
import com.rendanex.zalrorio.ui.viewer.office.OfficeViewerActivity
import com.rendanex.zalrorio.ui.viewer.pdf.PDFViewerActivity
import common.AppPrefs
import app.support.SupportHandler
import onboarding.PermissionFragment
import app.viewer.BaseFileViewerActivity
import app.viewer.FileViewerOpFragment
import app.viewer.PreloadActivity
import textfield.ClearTextIconDelegate
import textfield.IconActionDelegate
import textfield.PasswordToggleIconDelegate

// `type` selects which click action this shared listener performs on `target`
class DialogClickListener(val type: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        val obj: Any = target
        when (type) {
            // The clicked view id is stored before dismissing because DialogDismissListener type 0
            // reads selectedButtonId to choose between finishing, opening the rating screen and
            // showing an ad.
            0 -> {
                val exitDialog = obj as ExitDialog
                exitDialog.selectedButtonId = view.id
                exitDialog.dismiss()
            }
            // The dialog is closed first, and then the host's SupportHandler receives the install
            // button as though it had been clicked itself.
            1 -> {
                val dialog = obj as HomeDialog
                dialog.dismiss()
                val installButton = (dialog.binding as DialogInstallScanBinding).installButton
                (dialog.host as SupportHandler).onClick(installButton)
            }
            2 -> {
                val searchFileActivity = obj as SearchFileActivity
                val query: CharSequence? = (searchFileActivity.binding as ActivitySearchFileBinding).searchInput.text
                searchFileActivity.search(query.toString().trim())
            }
            3 -> {
                val dialog = obj as HomeDialog
                val input: CharSequence? = (dialog.binding as DialogCreateTagBinding).tagNameInput.text
                // Commas become underscores and surrounding spaces are dropped, so " a,b " becomes
                // "a_b".
                val tagName = input.toString().replace(",", "_").trim()
                // Blank input leaves the dialog open and shakes the field instead.
                if (tagName.isNotBlank()) {
                    val tagNameInput = (dialog.binding as DialogCreateTagBinding).tagNameInput
                    val callback = dialog.host as TagDialogCallback
                    val host = callback.fragment.host
                    host?.hideKeyboard(tagNameInput)
                    dialog.dismiss()
                    val fragment = callback.fragment
                    val tagPanel = fragment.tagHelper!!
                    // The tag container and the file info are both changed only when Tag.addTag
                    // returns true.
                    val addTag: Boolean = Tag.addTag(tagName)
                    if (addTag) {
                        val tagContainer = tagPanel.tagContainer
                        // The new tag goes in at size - 1, in front of the last existing tag. With
                        // 3 tags it lands at index 2, and getTagView(2) then returns the new tag's
                        // view so it can be marked selected.
                        val index: Int = tagContainer.tags.size - 1
                        tagContainer.addTagAt(index, tagName)
                        tagContainer.postInvalidate()
                        val tagView = tagContainer.getTagView(index)
                        if (tagView != null) {
                            tagView.setSelected(true)
                        }
                        if (tagView != null) {
                            tagView.setTagBackgroundColor(tagPanel.context.getColor(R.color.colorTagSelected))
                        }
                    }
                    if (addTag) {
                        val fileInfo = fragment.fileInfo
                        fileInfo?.addTag(tagName)
                    }
                } else {
                    val loadAnimation = AnimationUtils.loadAnimation(dialog.context, R.anim.shake)
                    (dialog.binding as DialogCreateTagBinding).tagNameInput.startAnimation(loadAnimation)
                }
            }
            // Forwards to the hosting viewer activity's tag action only while the fragment is
            // attached to a host.
            4 -> {
                val host = (obj as FileViewerOpFragment).host
                if (host != null) {
                    (host as BaseFileViewerActivity).onTagAction()
                }
            }
            5 -> (obj as PreloadActivity).finish()
            6 -> (obj as OfficeViewerActivity).toggleOpPanel()
            // Clears the field's text and then refreshes the icon state. Nothing happens when
            // there is no editText.
            7 -> {
                val delegate = obj as ClearTextIconDelegate
                val editText = delegate.editText
                if (editText != null) {
                    val text = editText.text
                    if (text != null) {
                        text.clear()
                    }
                    delegate.refreshIconState()
                }
            }
            8 -> (obj as IconActionDelegate).onIconClick()
            // Switches between masked and plain text. The cursor end is read before the switch and
            // restored afterwards, so the caret stays where it was.
            9 -> {
                val delegate = obj as PasswordToggleIconDelegate
                val passwordField = delegate.passwordField
                if (passwordField != null) {
                    val selectionEnd = passwordField.selectionEnd
                    val current = delegate.passwordField
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.passwordField!!.transformationMethod = null
                    } else {
                        delegate.passwordField!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the field has no selection, and then no position is
                    // restored.
                    if (selectionEnd >= 0) {
                        delegate.passwordField!!.setSelection(selectionEnd)
                    }
                    delegate.refreshIconState()
                }
            }
            10 -> (obj as PDFViewerActivity).toggleOpPanel()
            11 -> {
                (obj as m_2).toggleInputMode()
            }
            // Page index 3 or higher counts as the last guide page. On an earlier page, the pager
            // advances by one without animation, so page 1 goes to page 2.
            12 -> {
                val guideActivity = obj as GuideActivity
                val currentItem = (guideActivity.binding as ActivityGuideBinding).viewPager.currentItem
                guideActivity.adapter
                if (currentItem >= 3) {
                    // Last page reached: remember the guide was shown and leave through an ad
                    AppPrefs.getInstance().prefs.edit().putBoolean("guide.done", true).apply()
                    // adManager must be set by this point, or the !! throws.
                    val adManager = guideActivity.adManager!!
                    adManager.showInterstitial(guideActivity, AppPrefs(guideActivity))
                } else {
                    val viewPager = (guideActivity.binding as ActivityGuideBinding).viewPager
                    viewPager.setCurrentItem(currentItem + 1, false)
                }
            }
            else -> {
                // Every type not matched above treats the target as a PermissionFragment.
                val permissionFragment = obj as PermissionFragment
                // On API 30 and above, the per-app all-files access settings screen is opened for
                // this package. If launching it throws, the general settings action is used
                // instead. Below 30, the regular storage permission request runs.
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        val uri = Uri.parse("package:" + permissionFragment.requireContext().packageName)
                        val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", uri)
                        permissionFragment.activityLauncher.launch(intent)
                    } catch (e: Exception) {
                        // Fall back to the general all-files access settings screen
                        val intent = Intent()
                        intent.action = "android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"
                        permissionFragment.activityLauncher.launch(intent)
                    }
                } else {
                    val storagePermission = permissionFragment.permissionRequest
                    storagePermission.request()
                }
            }
        }
    }
}

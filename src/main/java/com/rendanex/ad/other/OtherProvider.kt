/*
 * Keeps OtherItem entries in a JSON file under the app data directory and picks random ones for
 * display. fetchOtherData only refreshes the file from Firebase Storage. otherList parses it.
 * prepareListSyc and suggestOther copy that result into lists, which all, suggestOther and show
 * then read. A later download reaches lists only while lists is null or empty.
 */
package com.rendanex.ad.other

import android.content.Context
import android.net.Uri
import android.util.Log
import callback.SuccessHandler
import listener.FailureHandler
import remote.RemoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.rendanex.ad.view.OtherView
import com.google.gson.Gson
import java.io.File

class OtherProvider(
    var context: Context
) : IOtherProvider {
    private val OTHER_URL = "gs://storage-bucket.example/other"
    private var lists: List<OtherItem>? = null
    /**
     * Creates the others directory on first use, so the download has a place to write.
     */
    private fun dataFile(): File {
        val file = File(context.dataDir, "others")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * A missing, zero-length or unparsable file gives null; parse errors are only logged.
     */
    private fun otherList(): List<OtherItem>? {
        Log.d("OtherProvider", "otherList: ")
        val file = File(dataFile(), "other.json")
        if (file.exists() && file.length() > 0) {
            try {
                val data = file.readText()
                if (data.isNotEmpty()) {
                    val myData: Array<OtherItem>? =
                        Gson().fromJson(data, Array<OtherItem>::class.java)
                    if (myData != null) {
                        return myData.toMutableList()
                    }
                }
            } catch (e: Exception) {
                Log.d("OtherProvider", "otherList: ", e)
            }
        }
        return null
    }

    override fun all(): List<OtherItem>? {
        return lists
    }

    override fun fetchOtherData(callback: ((Boolean) -> Unit)?) {
        Log.d("OtherProvider", "fetchOtherData: ")
        val file = File(dataFile(), "other.json")
        // The remote config value picks which bucket file to fetch; an empty value falls back to
        // other.json.
        var name = RemoteConfig.getInstance().getString("judi_other_name")
        if (name.isEmpty()) {
            name = "other"
        }
        // The limit is 18,000,000 ms; a file last modified six hours ago is 21,600,000 ms old, so
        // it is fetched again.
        val now = System.currentTimeMillis()
        // A downloaded file is reused for five hours.
        if (!file.exists() || file.lastModified() <= 0 || now - file.lastModified() > 5 * 60 * 60 * 1000) {
            val fileRef = FirebaseStorage.getInstance()
                .getReferenceFromUrl(OTHER_URL + "/" + name + ".json")
            val localFile = Uri.fromFile(file)
            val downloadTask = fileRef.getFile(localFile)
            downloadTask.addOnSuccessListener {
                // Stamped with now, so the five-hour window counts from the last successful fetch.
                file.setLastModified(System.currentTimeMillis())
                callback?.invoke(true)
            }
            downloadTask.addOnFailureListener {
                callback?.invoke(false)
            }

        } else {
            // A recent enough file counts as success without any network call.
            callback?.invoke(true)
        }
    }

    override fun prepareListSyc() {
        Log.d("OtherProvider", "prepareListSyc: ")
        // A non-empty list is kept even after a newer download.
        if (this.lists == null || this.lists!!.isEmpty()) {
            this.lists = otherList()
        }
    }

    override fun show(otherView: OtherView) {
        // Items whose package starts with the view's label are left out; when nothing is
        // suggested, the view is left unchanged.
        val other = suggestOther(otherView.label)
        if (other != null) {
            otherView.fillItem(other)
        }
    }

    override fun suggestOther(skip: String?): OtherItem? {
        if (this.lists == null) {
            this.lists = otherList()
        }
        if (skip == null || skip.isEmpty()) {
            this.lists?.let {
                // An empty list, which otherList can return for a stored "[]", suggests none.
                return it.randomOrNull()
            }
        } else {
            this.lists?.let {
                val candidates = ArrayList<OtherItem>()
                for (item in it) {
                    // This is a prefix test, not equality: skip "com.a" drops both "com.a.x" and
                    // "com.ab".
                    if (!item.pkg.startsWith(skip)) {
                        candidates.add(item)
                    }
                }
                // If every item matches the skip prefix, candidates is empty and none is suggested.
                return candidates.randomOrNull()
            }
        }
        return null
    }

    companion object {
        /** Success step of a download: the five-hour window starts now and the caller hears true. */
        @JvmStatic
        fun onDownloadSuccess(handler: SuccessHandler, result: Any?) {
            handler.file.setLastModified(System.currentTimeMillis())
            handler.callback?.invoke(true)
        }

        /** Failure step of a download: the caller hears false. */
        @JvmStatic
        fun onFetchFailed(failureHandler: FailureHandler, error: Exception) {
            failureHandler.callback?.invoke(false)
        }
    }
}

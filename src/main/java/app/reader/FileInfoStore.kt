/*
 * Builds FileInfo records for files on disk and keeps a JSON cache of a recursive folder scan for
 * each folder. cacheFileInfo walks a folder through scanFiles, writes the wrapped list to the file
 * from getCacheFile and stamps that file with the current time. getCategories and filterByTypes
 * rescan when isExpired reports the cache stale, and otherwise read it back through loadFromCache.
 * getFilesByTags builds FileInfo from read history and tag links instead, which supply the
 * thumbnail path and tags.
 */
package app.reader

import app.comparator.FileInfoComparator
import app.json.JsonConverter
import app.util.FileUtils
import android.util.Log
import app.base.BaseActivity
import com.rendanex.zalrorio.model.FenviLin
import com.rendanex.zalrorio.model.FileInfo
import com.rendanex.zalrorio.model.FileInfoWrapper
import com.rendanex.zalrorio.model.FileTag
import com.rendanex.zalrorio.model.ReadHistory
import com.rendanex.zalrorio.model.SupportType
import com.rendanex.zalrorio.model.TagLink
import java.io.File

/**
 * context supplies filesDir for thumbnail paths and cacheDir for the cache files.
 */
class FileInfoStore(val context: BaseActivity<*>) {


    companion object {

        // a cache file older than ten hours counts as expired
        fun isExpired(file: File): Boolean {
            val expired =
                !(file.exists() && file.lastModified() > 0 && System.currentTimeMillis() - file.lastModified() < 10 * 60 * 60 * 1000)
            if (expired.not()) Log.d("FileLoader", ": Not Expired")
            else Log.d("FileLoader", ":  Expired")
            return expired
        }
    }

    /**
     * history and fileTag are both optional. With history, the thumbnail points to
     * reading/<readingId>/thumb.jpg under filesDir, and without it the thumbnail stays unset.
     */
    fun createFileInfo(file: File, history: ReadHistory?, fileTag: TagLink?): FileInfo {
        val info = FileInfo()
        info.fileType = FileInfo.getFileType(file.extension)
        info.path = file.path
        history?.let {
            val thumb = File(context.filesDir, "reading/${it.readingId}/thumb.jpg")
            info.thumb = thumb.path
        }

        // Type 7 files take their own path as thumbnail, which overrides any history thumbnail set
        // above.
        if (info.fileType == 7) info.thumb = file.path
        info.displayName = file.name
        // For a path that no longer exists, as a history entry may hold, java.io.File reports both
        // length and lastModified as 0.
        info.size = file.length()
        info.modified = file.lastModified()
        fileTag?.let {
            info.tags = it.strTags
        }

        return info
    }

    /**
     * Recurses into subfolders and keeps only files whose name has an extension, so a file named
     * README is skipped. Each level sorts its merged list, so the outermost call's sort decides
     * the final order of everything found.
     */
    private fun scanFiles(dir: File): ArrayList<FileInfo> {
        val fileList: ArrayList<FileInfo> = ArrayList()
        val files = dir.listFiles()
        if (files != null) {
            for (file in files) {
                if (file.isDirectory) {
                    fileList.addAll(scanFiles(file))
                } else if (file.extension.isNotEmpty()) {
                    fileList.add(createFileInfo(file, null, null))
                }
            }
            if (fileList.size > 1) fileList.sortWith(FileInfoComparator(6))
        }
        return fileList
    }

    /**
     * Rescans the folder on every call, overwrites its cache file and returns the fresh list.
     */
    fun cacheFileInfo(parentDir: File): ArrayList<FileInfo> {
        val fileInfoList = scanFiles(parentDir)
        FileInfoWrapper(fileInfoList).also {
            val json = JsonConverter().toJson(it)
            val cacheFile = getCacheFile(parentDir.path)
            Log.d("StoreProvider", "cacheFileInfo: ${cacheFile.path}")
            FileUtils.writeText(cacheFile, json)
            // The time is set explicitly after writing, so isExpired counts its ten hours from
            // this scan.
            cacheFile.setLastModified(System.currentTimeMillis())
        }
        return fileInfoList
    }

    /**
     * Returns one FenviLin per supported type with the number of cached or scanned files of that
     * type; noCache forces a rescan.
     */
    fun getCategories(root: File, noCache: Boolean): ArrayList<FenviLin> {
        // LinkedHashMap keeps insertion order, so results come out as types 1, 2, 4, 3, 7, 6.
        val catMap = LinkedHashMap<Int, FenviLin>()

        val supports = ArrayList<SupportType>()
        supports.add(SupportType(1, false))
        supports.add(SupportType(2, false))
        supports.add(SupportType(4, false))
        supports.add(SupportType(3, false))
        supports.add(SupportType(7, false))
        supports.add(SupportType(6, false))

        supports.forEach {
            catMap[it.fileType] = FenviLin(it.fileType)
        }

        val cacheFile = getCacheFile(root.path)

        val fileInfos =
            if (noCache || isExpired(cacheFile)) cacheFileInfo(root) else loadFromCache(root)

        // Types outside the map are ignored: files of types 1, 1 and 5 give category 1 a count of
        // 2 and count nothing for 5.
        fileInfos.forEach { fileInfo ->
            catMap[fileInfo.fileType]?.run {
                count++
            }
        }

        return ArrayList(catMap.values)
    }


    fun getCacheFile(dir: String): File {
        val fileRoot = File(context.cacheDir, "files")
        if (!fileRoot.exists()) fileRoot.mkdirs()
        // Cache files are keyed by the folder's path, its separators as "_", so two folders with
        // the same name keep their own cache file. An empty path maps to root.json.
        val name: String = if (dir.isEmpty()) "root.json" else "cache_${dir.replace(File.separatorChar, '_')}.json"
        return File(fileRoot, name)
    }

    /**
     * Returns an empty list when the cache file is missing, has zero length or reads as empty
     * text.
     */
    fun loadFromCache(root: File): MutableList<FileInfo> {
        Log.d("StoreProvider", "fileInfoFromCache: ")
        val cacheFile = getCacheFile(root.path)
        if (cacheFile.exists() && cacheFile.length() > 0) {
            FileUtils.readText(cacheFile)!!.let {
                if (it.isNotEmpty()) {

                    return (JsonConverter()
                        .fromJson(FileInfoWrapper::class.java, it) as FileInfoWrapper).list as MutableList<FileInfo>
                }
            }
        }
        return mutableListOf()
    }

    /**
     * Builds one FileTag per requested tag, in order, so a repeated tag yields a repeated entry.
     */
    fun getFilesByTags(tags: ArrayList<String>): ArrayList<FileTag> {
        Log.d("StoreProvider", "getFilesByTags: $tags")
        val tagList = ArrayList<FileTag>()
        tags.forEach { tag ->
            if (tag == "recent") {
                val fileTag = FileTag(tag)
                val fileList = fileTag.files

                val fileInfoList: MutableList<FileInfo> = ArrayList<FileInfo>()
                val recentList: List<ReadHistory> = ReadHistory.recentList()
                recentList.forEach { history ->
                    val file = File(history.path)
                    val fileInfo = createFileInfo(file, history, TagLink.findByPath(history.path))
                    fileInfoList.add(fileInfo)
                }
                fileList.addAll(fileInfoList)
                tagList.add(fileTag)
            } else {
                // Other tags list the files linked to them, and each file's read history, if any,
                // supplies its thumbnail.
                val fileTags = TagLink.findByTag(tag)
                val fileTag = FileTag(tag)
                fileTags.forEach { link ->
                    val file = File(link.path)
                    val history = ReadHistory.get(link.path)
                    val info = createFileInfo(file, history, link)
                    fileTag.files.add(info)
                }
                tagList.add(fileTag)
            }
        }
        return tagList
    }


    /**
     * Returns the files whose type appears in types, in cache order.
     */
    fun filterByTypes(types: IntArray, root: File): ArrayList<FileInfo> {
        val cacheFile = getCacheFile(root.path)
        val fileInfos: MutableList<FileInfo>
        if (isExpired(cacheFile)) {
            fileInfos = cacheFileInfo(root)
        } else {
            fileInfos = loadFromCache(root)
            // A cache that is not expired but yields no entries triggers a rescan here, unlike
            // getCategories, which would then count nothing.
            if (fileInfos.isEmpty()) {
                fileInfos.addAll(cacheFileInfo(root))
            }
        }

        val list = ArrayList<FileInfo>()

        fileInfos.forEach { fileInfo ->
            val fileType = fileInfo.fileType

            val index = types.indexOf(fileType)
            if (index >= 0) list.add(fileInfo)
        }

        return list
    }
}

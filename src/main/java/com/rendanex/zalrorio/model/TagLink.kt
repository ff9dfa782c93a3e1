package com.rendanex.zalrorio.model

import com.orm.SugarRecord

import android.util.Log

data class TagLink(
    var path : String = "",
    var strTags: String = ""
) : SugarRecord() {

    fun addTag(tag: String){
        // Substring check: adding "a" is skipped when strTags already holds "abc".
        if(strTags.contains(tag)) return
        strTags = if(strTags.isEmpty()){
            tag
        }else{
            "$strTags,$tag"
        }
        Log.d("TagLink", "after addTag: $strTags")
    }
    fun removeTag(tag: String) {
        // strTags is a comma-joined list, e.g. "work,home".
        val temp = ArrayList(strTags.split(","))
        // Removes every entry containing tag as a substring, so removing "ho" from "work,home"
        // leaves "work".
        for (tg in temp.filter { tg -> tg.contains(tag)}){
            temp.remove(tg)
        }
        // Removing the last tag leaves an empty string rather than an empty entry.
        strTags = if(temp.isEmpty()) ""
        else{
            var result = ""
            temp.forEachIndexed { index, s ->
                result = if (index == 0) s else{
                    "$result,$s"
                }
            }
            result
        }
        Log.d("TagLink", "after remove: $strTags")
    }

    companion object {

        fun addTag(path: String, tag: String) {
            // Updates the existing link for the path, or creates a new one holding just this tag.
            findByPath(path)?.also {
                it.addTag(tag)
            }?.save() ?: TagLink(path, tag)
                    .save()
        }

        fun removeTag(path: String, tag: String) {
            // Does nothing when the path has no link.
            findByPath(path)?.also { tagLink ->
                tagLink.removeTag(tag)
            }?.save()
        }

        fun findByPath(path: String) : TagLink?{
            val tagLink = find(
                TagLink::class.java, "PATH=?",
                *arrayOf(path)
            )
            return if(tagLink.isNotEmpty()) tagLink.first() else null
        }

        // Matches the tag as a substring in the database, then skips temp files
        fun findByTag(tag: String): List<TagLink> {
            return find(
                    TagLink::class.java, "STR_TAGS LIKE '%'||?||'%'",
                    *arrayOf(tag)
            ).filter { !FileInfo.isTempFile(it.path) }
                .toMutableList()
        }
    }
}

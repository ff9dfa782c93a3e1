/*
 * Stores each file path's tags as one comma-joined string in a Sugar ORM record. Instance methods
 * edit that string. Companion methods load the record by path, edit it and save it, and the first
 * add creates the record. Lookup by tag narrows with SQL LIKE and then checks whole names.
 */
package com.rendanex.zalrorio.model

import com.orm.SugarRecord

import android.util.Log

data class TagLink(
    var path : String = "",
    var strTags: String = ""
) : SugarRecord() {

    fun addTag(tag: String){
        // Whole-name check against the comma-joined list.
        if(strTags.split(",").contains(tag)) return
        // An empty string takes the tag alone, so the list never starts with a comma; for example,
        // "a" plus "b" gives "a,b".
        strTags = if(strTags.isEmpty()){
            tag
        }else{
            "$strTags,$tag"
        }
        Log.d("TagLink", "after addTag: $strTags")
    }
    fun removeTag(tag: String) {
        val temp = ArrayList(strTags.split(","))
        // Removes the entries equal to tag.
        for (tg in temp.filter { tg -> tg == tag}){
            temp.remove(tg)
        }
        strTags = if(temp.isEmpty()) ""
        else{
            // Rejoins what remains with commas; removing "b" from "a,b,c" yields "a,c".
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
            // A new record holding only this tag is saved only when findByPath finds none for the
            // path.
            findByPath(path)?.also {
                it.addTag(tag)
            }?.save() ?: TagLink(path, tag)
                    .save()
        }

        fun removeTag(path: String, tag: String) {
            // Does nothing when the path has no record.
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

        // Narrows by substring in the database, keeps whole-name matches, then skips temp files
        fun findByTag(tag: String): List<TagLink> {
            // LIKE with "art" also returns "party", which the split check then drops.
            return find(
                    TagLink::class.java, "STR_TAGS LIKE '%'||?||'%'",
                    *arrayOf(tag)
            ).filter { it.strTags.split(",").contains(tag) && !FileInfo.isTempFile(it.path) }
                .toMutableList()
        }
    }
}

/*
 * Stores tag names as Sugar ORM records and updates TagLink rows when a tag is deleted.
 */
package com.rendanex.zalrorio.model

import com.orm.SugarRecord

import android.util.Log

data class Tag(
        var name: String = "",
        var sortKey: Int = 0
) : SugarRecord() {
    companion object {
        fun addTag(tag: String): Boolean {
            val record = find(Tag::class.java, "NAME=?", *arrayOf(tag))
            // If the name is already stored, nothing is saved and false reports the duplicate.
            return if (!record.isNullOrEmpty()) {
                false
            } else {
                Tag(tag)
                        .save()
                true
            }
        }

        fun list(): List<Tag> = listAll(Tag::class.java)

        fun deleteAndSyncValid(tag: String) {
            val record = find(Tag::class.java, "NAME=?", *arrayOf(tag))
            if (!record.isNullOrEmpty()) {
                // Strips the tag from each matching link and saves it before the Tag row is
                // deleted; findByTag skips links to temp files, so those keep the tag.
                TagLink.findByTag(tag).also { Log.d("Tag", "deleteAndSyncData: $it") }.forEach {
                    it.removeTag(tag)
                    it.save()
                }
                record.first().delete()
            }
        }
    }
}

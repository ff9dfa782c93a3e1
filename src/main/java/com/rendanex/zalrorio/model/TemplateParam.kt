/*
 * Describes one named texture placed in a RectF area, compared, hashed and printed by all three
 * fields.
 */
package com.rendanex.zalrorio.model

import android.graphics.RectF

data class TemplateParam(
        var name: String,
        var texturePath: String,
        var area: RectF
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemplateParam) return false

        if (name != other.name) return false
        if (texturePath != other.texturePath) return false
        // RectF equality compares its four coordinates by value, not by identity.
        if (area != other.area) return false

        return true
    }

    /**
     * Combines the field hashes with the usual 31 multiplier, so editing area in place after
     * insertion into a hash set changes its hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + texturePath.hashCode()
        result = 31 * result + area.hashCode()
        return result
    }

    override fun toString(): String {
        return "TemplateParam(name=$name, " +
                "texturePath=$texturePath, " +
                "area=$area)"
    }
}

/*
 * Holds a template's float ratio, per-page count and path, with hand-written equality, hashing and
 * text form that compare all three fields.
 */
package com.rendanex.zalrorio.model

data class TemplateConfig(
        var partRatio: Float = 0f,
        var partPerPage: Int = 1,
        var templatePath: String = ""

){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemplateConfig) return false

        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, so equality agrees
        // with partRatio.hashCode.
        if (java.lang.Float.compare(partRatio, other.partRatio) != 0) return false
        if (partPerPage != other.partPerPage) return false
        if (templatePath != other.templatePath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = partRatio.hashCode()
        result = 31 * result + partPerPage
        result = 31 * result + templatePath.hashCode()
        return result
    }

    override fun toString(): String {
        return "TemplateConfig(partRatio=$partRatio, partPerPage=$partPerPage, templatePath=$templatePath)"
    }
}

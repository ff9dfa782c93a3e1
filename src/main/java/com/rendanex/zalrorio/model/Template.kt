/*
 * A page layout template: size, header, footer and paragraph parameters, and an optional body
 * rectangle.
 */
package com.rendanex.zalrorio.model

import android.graphics.RectF

class Template {
        var width = 0
        var height = 0
        var headers : List<TemplateParam> = arrayListOf()
        var footers : List<TemplateParam> = arrayListOf()
        var paragraph : List<TemplateParam> = arrayListOf()
        var bodyArea : RectF? = null


        fun headerAndFooterList(): List<TemplateParam> {
                // Builds a fresh list, with headers first and then footers.
                return ArrayList<TemplateParam>().also {
                        it.addAll(headers)
                        it.addAll(footers)
                }
        }

        fun partPerPage(): Int {
                // An empty paragraph list still counts as one part per page; three params give
                // three.
                return if(paragraph.isEmpty()) 1 else paragraph.size
        }
}

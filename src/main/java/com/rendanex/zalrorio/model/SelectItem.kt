/*
 * Base class giving subclasses a selection flag whose field is transient.
 */
package com.rendanex.zalrorio.model

open class SelectItem(
        @Transient var isSelected: Boolean = false
)

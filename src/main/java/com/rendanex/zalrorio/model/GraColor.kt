/*
 * Holds a named fill colour as a list of ARGB ints plus a gradient orientation, and is selectable
 * through SelectItem. One colour or none counts as solid, and two or more count as a gradient. The
 * solid and none checks derive from the list size and its first value.
 */
package com.rendanex.zalrorio.model

import android.graphics.drawable.GradientDrawable

data class GraColor(
   var name:String = "",
   var colors:MutableList<Int> = mutableListOf(0),
   var orientation:GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
):SelectItem(false), Cloneable{

   /**
    * The list is copied with toMutableList, so adding or removing colours on the clone leaves the
    * original's list unchanged.
    */
   public override fun clone(): GraColor {
      return GraColor().run {
         this.name = this@GraColor.name
         this.colors = this@GraColor.colors.toMutableList()
         this.orientation = this@GraColor.orientation

         this@run
      }
   }


   fun type():Int{
      return when (colors.size) {
         0, 1 -> {
            TYPE_SOLID
         }

         else -> {
            TYPE_GRADIENT
         }
      }
   }


   fun solidColor():Int{
      return if (colors.isNotEmpty()) colors.first() else 0
   }

   fun isSolid():Boolean{
      return type() == TYPE_SOLID
   }

   /**
    * True for a solid colour whose first value is 0, and also for an empty list, since solidColor
    * returns 0 then.
    */
   fun isNone():Boolean{
      return type() == TYPE_SOLID && solidColor() == 0
   }



   companion object{
      var TYPE_SOLID        = 1
      var TYPE_GRADIENT    = 2

      /**
       * Each factory builds a new instance, so callers may mutate the result freely.
       */
      fun transparent(): GraColor = GraColor("TRANSPARENT", mutableListOf(android.graphics.Color.TRANSPARENT))
      fun white(): GraColor = GraColor("WHITE",mutableListOf(android.graphics.Color.WHITE))
      fun black(): GraColor = GraColor("BLACK",mutableListOf(android.graphics.Color.BLACK))


      fun acc() = GraColor("ff1b6b", mutableListOf(0xffff1b6b.toInt()))
      fun test():GraColor {
         return GraColor("test", mutableListOf(android.graphics.Color.BLUE,android.graphics.Color.RED))
      }

   }
}

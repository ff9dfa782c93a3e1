/*
 * Describes one image filter by a numeric type, a thumbnail and a shader path, with a selection
 * flag. Types below 50 count as GPU filters, 50 to 99 form the CV group, and 100 marks
 * shader-based extras whose identity is their shader path.
 */
package com.rendanex.zalrorio.model

import com.rendanex.zalrorio.R

data class Filter(
   var type:Int=0,
   var thumb:String = "",
   var shaderPath:String = "",
   var isSelect:Boolean = false
){
   companion object{
      var GRAY_SCALE    = 1
      var BW1           = 2
      var BW2           = 3

      var CV_BW         = 50
      var CV_MAGIC      = 51
      var CV_REMOVE_SHADOW          = 52
      var CV_GMODE      = 53


      val EXTRA         = 100


      /**
       * Only the text before the first underscore matters: "EXTRA_x" and "EXTRA" both give 100,
       * and any other prefix gives GRAY_SCALE.
       */
      fun getTypeFromName(shaderName: String):Int{
         val nameSplit = shaderName.split("_")
         if(nameSplit.isEmpty()){
            return GRAY_SCALE
         }
         val first = nameSplit.first()
         return when(first){
            "EXTRA"->{
               EXTRA
            }

            else -> {
               GRAY_SCALE
            }
         }
      }
   }

   fun displayNameRes(): Int {
      return when(type){
         BW1->{
            R.string.black_white
         }
         CV_GMODE->{
            R.string.no_shadow
         }
         BW2->{
            R.string.bw2
         }
         CV_BW->{
            R.string.dark
         }
         CV_MAGIC->{
            R.string.magic
         }
         GRAY_SCALE->{
            R.string.gray
         }
         CV_REMOVE_SHADOW->{
            R.string.shadow
         }
         else->{
            R.string.brigh
         }
      }
   }


   fun isDexFilter():Boolean{
      return type < EXTRA
   }

   fun isGPUFilter():Boolean{
      return type < 50
   }



   /**
    * Types below 100 match by type alone; for EXTRA and above, two filters match only when their
    * shader paths are equal.
    */
   fun itMe(filter: Filter):Boolean{
      if(isDexFilter()){
         return type == filter.type
      }

      return shaderPath == filter.shaderPath
   }


   fun isNone():Boolean{
      return type <= 0
   }
}

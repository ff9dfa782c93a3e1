package com.rendanex.zalrorio.model

import com.orm.SugarRecord

data class ReadHistory(
    var path:String = "",
    var lastOpen:Long = 0L,
    var readingId:String = "",
    var protect:Boolean = false
):SugarRecord(){


   companion object{
      fun updateProtect(b:Boolean, path: String){
         val myH = get(path)
         myH.protect = b
         myH.save()
      }

      /**
       * Returns the first stored row for this path, or saves a new one whose lastOpen and
       * readingId are both the current time.
       */
      fun get(path: String):ReadHistory{
         val existHis = find(ReadHistory::class.java,"PATH = ?",path)
         if(existHis.isNotEmpty()){
            return existHis.first()
         }

         val his = ReadHistory(path, System.currentTimeMillis(), System.currentTimeMillis().toString(),false)
         val id = his.save()
         his.id = id
         return his
      }

      fun getIfExist(path: String):ReadHistory? {
         val existHis = find(ReadHistory::class.java,"PATH = ?",path)
         return if(existHis.isNotEmpty()){
            existHis.first()
         }
         else{
            null
         }
      }

      /**
       * Newest first by LAST_OPEN; rows whose path FileInfo treats as a temp file are dropped.
       */
      fun recentList(): MutableList<ReadHistory> {
         return listAll(ReadHistory::class.java,"LAST_OPEN DESC").filter {
            !FileInfo.isTempFile(it.path)
         }.toMutableList()
      }
   }
}

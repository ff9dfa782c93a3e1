/*
 * Persists one record per file path through SugarRecord, storing the last open time, a reading id
 * and a protect flag.
 */
package com.rendanex.zalrorio.model

import com.orm.SugarRecord

data class ReadHistory(
    var path:String = "",
    var lastOpen:Long = 0L,
    var readingId:String = "",
    var protect:Boolean = false
):SugarRecord(){


   companion object{
      fun updateProtect(protect:Boolean, path: String){
         val history = get(path)
         history.protect = protect
         history.save()
      }

      /**
       * Looks up the record by the PATH column. If there is none, it saves a new one whose
       * lastOpen and readingId both come from the current time, then sets the id from save's
       * result.
       */
      fun get(path: String):ReadHistory{
         val existing = find(ReadHistory::class.java,"PATH = ?",path)
         if(existing.isNotEmpty()){
            return existing.first()
         }

         val history = ReadHistory(path, System.currentTimeMillis(), System.currentTimeMillis().toString(),false)
         val id = history.save()
         history.id = id
         return history
      }

      fun getIfExist(path: String):ReadHistory? {
         val existing = find(ReadHistory::class.java,"PATH = ?",path)
         return if(existing.isNotEmpty()){
            existing.first()
         }
         else{
            null
         }
      }

      /**
       * Sorted newest first by LAST_OPEN, with temp files dropped.
       */
      fun recentList(): MutableList<ReadHistory> {
         return listAll(ReadHistory::class.java,"LAST_OPEN DESC").filter {
            !FileInfo.isTempFile(it.path)
         }.toMutableList()
      }
   }
}

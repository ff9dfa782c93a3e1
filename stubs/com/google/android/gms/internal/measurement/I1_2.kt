// Stand-in for an obfuscated name that BaseApp uses as Sugar ORM's context holder (com.orm.SugarContext:
// the process instance `sugarContext`, its database helper `b` and its entities map `c`). Setting
// `sugarContext` hands on to the served com.orm.SugarContext: it is initialised with the helper's
// context, and its private helper and map are pointed at `b` and `c`, so Sugar and BaseApp share one
// helper; setting null terminates it.
package com.google.android.gms.internal.measurement

import android.util.Log
import com.orm.SugarContext
import com.orm.SugarDb
import database.DatabaseHelper

class I1_2(val kind: Int, val flag: Boolean) {
    @JvmField
    var b: Any? = null

    @JvmField
    var c: MutableMap<Any, Any>? = null

    companion object {
        @JvmStatic
        var sugarContext: I1_2? = null
            set(value) {
                field = value
                if (value == null) {
                    SugarContext.terminate()
                    return
                }
                val helper = value.b as DatabaseHelper? ?: return
                SugarContext.init(helper.context)
                try {
                    val sugar = SugarContext.getSugarContext()
                    val db = SugarContext::class.java.getDeclaredField("sugarDb")
                    db.isAccessible = true
                    (db.get(sugar) as SugarDb?)?.close()
                    db.set(sugar, helper)
                    if (value.c != null) {
                        val map = SugarContext::class.java.getDeclaredField("entitiesMap")
                        map.isAccessible = true
                        map.set(sugar, value.c)
                    }
                } catch (e: ReflectiveOperationException) {
                    Log.w("SugarContext", "Sugar keeps its own helper", e)
                }
            }
    }
}

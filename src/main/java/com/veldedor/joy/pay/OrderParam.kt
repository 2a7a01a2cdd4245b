/*
 * Bundles the mutable fields that describe one pay order.
 */
package com.veldedor.joy.pay

data class OrderParam(
    var tempId : Int = 0,
    var source: Int,
    var bookId : Int = 0,
    var chapterId : Int = 0,
    var scene :String = "",
){
    companion object {
        fun create(tempId:Int,scene : String):OrderParam{
            // Fixes source to CHARGE_NORMAL and leaves bookId and chapterId at 0.
            return OrderParam(tempId, OrderSource.CHARGE_NORMAL, 0, 0,scene)
        }
    }
}

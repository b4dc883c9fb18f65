package com.brirolio.enums

enum class orderType (val value:Int,val display:String){
    Transit(1,"Train"),
    Parking(2, "Parking"),
    Bicycle(3, "Bicycle")
    ;
    companion object {
        fun getById(id: Int):String {
            return values().firstOrNull {
                it.value == id
            }?.display!!
        }
    }
}

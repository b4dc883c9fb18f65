/*
 * Maps each account type constant to a string code equal to its own name.
 */
package com.brirolio.enums

enum class BBAccountType(val bbAccountType : String){
    PRK("PRK"),
    PRKCR("PRKCR")
}

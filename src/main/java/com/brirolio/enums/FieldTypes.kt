/*
 * Maps each field type to a code string; only CustomField's code is lowercase.
 */
package com.brirolio.enums

enum class FieldTypes(val type : String){
    Text("TXT"),
    Amount("AMT"),
    TermsCondition("AGREE"),
    CustomField("customfield"),
    RegEx("REGEX"),
    Input("INPUT"),
    Selection("SELECTION")
}

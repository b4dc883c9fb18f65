/*
 * Maps each field constant to the same code strings FieldTypes uses, with TextField in place of
 * Text.
 */
package com.brirolio.enums

enum class customTextFields(val customFields : String){
    TextField("TXT"),
    Amount("AMT"),
    TermsCondition("AGREE"),
    CustomField("customfield"),
    RegEx("REGEX"),
    Input("INPUT"),
    Selection("SELECTION")
}

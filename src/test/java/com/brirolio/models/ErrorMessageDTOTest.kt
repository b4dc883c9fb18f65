/*
 * Parses a JSON array error body with Gson into ErrorMessageDTO, used as a list, and checks that
 * ruleMessage, RuleMessage and getRuleMessage() all read the same text, that an item without
 * ruleCode still parses, and that an empty array gives an empty list.
 */
package com.brirolio.models

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ErrorMessageDTOTest {

    @Test
    fun errorBodyReadsAsListOfRuleMessagesUnderEveryCallForm() {
        val body = """[{"ruleMessage":"Card limit reached","ruleCode":"R1"},{"ruleMessage":"second"}]"""
        val errors = Gson().fromJson(body, ErrorMessageDTO::class.java)
        assertEquals(2, errors.size)
        assertEquals("Card limit reached", errors[0].ruleMessage)
        assertEquals("Card limit reached", errors[0].RuleMessage)
        assertEquals("second", errors.get(1).getRuleMessage())
        assertTrue(Gson().fromJson("[]", ErrorMessageDTO::class.java).isEmpty())
    }
}

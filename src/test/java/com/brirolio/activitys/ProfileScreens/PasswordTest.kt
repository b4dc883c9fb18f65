package com.brirolio.activitys.ProfileScreens

import android.widget.EditText
import android.widget.TextView
import com.brirolio.R
import com.brirolio.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Test

class PasswordTest : SignedInTest() {
    private lateinit var screen: Password

    private fun changePassword(current: String, new: String, confirm: String) {
        screen = show(Password())
        val view = screen.requireView()
        view.findViewById<EditText>(R.id.currentPassword)!!.setText(current)
        view.findViewById<EditText>(R.id.newPassword)!!.setText(new)
        view.findViewById<EditText>(R.id.confirmNewPassword)!!.setText(confirm)
        view.findViewById<TextView>(R.id.passwordSave)!!.performClick()
    }

    private fun text(id: Int) = screen.requireActivity().findViewById<TextView>(id)!!.text.toString()
    private fun password() = standIns.state.find("credentials", "idMember", 1001)!!["password"].asString

    @Test
    fun changePasswordStoresTheNewPassword() {
        changePassword("Commute@2024", "Travel%2026", "Travel%2026")
        waitUntil { text(R.id.textMessage) == "Password has been updated successfully!" }
        assertEquals("Travel%2026", password())
    }

    @Test
    fun passwordRulesStopOrRefuseTheChange() {
        changePassword("Commute@2024", "travel2026", "travel2026")
        assertEquals("Invalid Password Pattern", text(R.id.requiredValidationNewPassword))
        changePassword("Commute@2024", "Travel%2026", "Travel%2027")
        assertEquals("Password do not match", text(R.id.requiredValidationConfirmNewPassword))
        changePassword("Wrong@2024", "Travel%2026", "Travel%2026")
        waitUntil { text(R.id.textMessage) == "Incorrect password." }
        assertEquals("Commute@2024", password())
    }
}

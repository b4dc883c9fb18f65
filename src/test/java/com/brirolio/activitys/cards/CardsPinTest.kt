package com.brirolio.activitys.cards

import com.brirolio.SignedInTest
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

// "My PIN" shows the PIN of the member's active card, as the backend gives it.
class CardsPinTest : SignedInTest() {

    @Test
    fun myPinShowsTheActiveCardsPin() {
        // the member's cards, as the dashboard keeps them in the app object
        val viewModel = ElectBenefitViewModel(ElectBenefitRepository(
            RetrofitHelper.getInstance(app.accessToken).create(ApiService::class.java)))
        // observeForever needs no lifecycle owner. The PIN screen is started only after the cards
        // are on the app object.
        viewModel.cardsContent.observeForever { app.cardModel = it }
        viewModel.getCardDetails(app.memberId)
        waitUntil { app.cardModel != null }

        val screen = Robolectric.buildActivity(CardsPINActivity::class.java).setup().get()
        waitUntil { screen.binding.txtCardPin.text.isNotEmpty() }
        assertEquals("Your card PIN is 4821", screen.binding.txtCardPin.text.toString())
        screen.binding.gotitbtn.performClick()
        // Got it closes the screen.
        assertEquals(true, screen.isFinishing)
    }
}

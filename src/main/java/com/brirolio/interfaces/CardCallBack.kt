/*
 * Callbacks for card actions and card states. The state callbacks receive the whole CardsModel,
 * cardError and contributionData receive only a String, and the action callbacks take no
 * arguments.
 */
package com.brirolio.interfaces

import com.brirolio.models.cards.CardsModel

interface CardCallBack {
    fun reportLost()
    fun myPin()
    fun orderNow()
    fun cardError(data: String)
    fun cardExpire(data: CardsModel)
    fun activateCard(data: CardsModel)
    fun cardClosed(data: CardsModel)
    fun cardStatus(data: CardsModel)
    fun totalCardBal(data: CardsModel)
    fun cardEND(data: CardsModel)
    fun cardInit(data: CardsModel)
    fun contributionData(data: String)
    fun addFunds()
    fun activateNormalCard (data: CardsModel)
}

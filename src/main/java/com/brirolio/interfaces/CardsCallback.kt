/*
 * Delivers one card's balance item and its recent card activity separately.
 */
package com.brirolio.interfaces

import com.brirolio.models.cards.CardsModelItem
import com.brirolio.models.recent_activity_card.RecentActivityCard

interface CardsCallback {
    fun onCardBalance(data: CardsModelItem)
    fun onTransactionCard(data: RecentActivityCard)

}

/*
 * Connects the cards screen to CardRepository: each command starts a coroutine on Dispatchers.IO
 * in viewModelScope, which is cancelled when the ViewModel is cleared, and returns nothing.
 * Results arrive only through the repository's LiveData fields, which the getters pass out
 * directly, so observers read the same instances the repository writes to.
 */
package com.brirolio.viewmodel.cards_vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brirolio.models.address.AddressModel
import com.brirolio.models.adjustment_balance.AdjustmentBal
import com.brirolio.models.reportlost.ReportLost
import com.brirolio.repository.CardRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.RequestBody
import okhttp3.ResponseBody

class CardsFragmentViewModel(private val repository: CardRepository) :
    ViewModel() {
    fun preFillAddress(memberId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.prefillAddress(memberId)
        }
    }

    /**
     * The request body is forwarded unchanged, so the caller builds it.
     */
    fun reportLost(reportlost: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.reportLost(reportlost)
        }
    }


    fun adjustment(idMember: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.adjustmentBalance(idMember)
        }
    }

    fun myPin(idCard: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.myPin(idCard)
        }
    }

    fun getPreFillLiveDataCall(): MutableLiveData<AddressModel> {
        return repository.preFillAddressLiveeData
    }


    fun getReportLostLiveeDataCall(): MutableLiveData<ReportLost> {
        return repository.reportLostLiveeData
    }
    fun getMyPinLiveeDataCall(): MutableLiveData<ResponseBody> {
        return repository.myPinLiveeData
    }


    /**
     * A property instead of a get function, but like the getters it reads the repository field on
     * every access.
     */
    val adjustmentBalLiveeDataCall: MutableLiveData<AdjustmentBal>
        get() = repository.adjustmentBalLiveeData
}

/*
 * Fetches content-management data and exposes it to observers as read-only LiveData, filled by
 * getContentManagementData.
 */
package com.brirolio.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brirolio.models.content_management_model.ContentManagementWrapper
import com.brirolio.service.ApiService

class ContentManagementRepository (private val apiservice: ApiService) {

    private val contentManagementData = MutableLiveData<ContentManagementWrapper>()
    val contentManagements : LiveData<ContentManagementWrapper>
        get() = contentManagementData
    suspend fun getContentManagementData(cardKey: String, Token: String) {
        val result = apiservice.getContentManagementData(Token )
        // There is no else branch, so a failed or empty response posts nothing and observers keep
        // the previous value.
        if (result.body() != null)
            contentManagementData.postValue(result.body())
    }


}

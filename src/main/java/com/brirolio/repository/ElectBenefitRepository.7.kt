package com.brirolio.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brirolio.models.arrive.ArriveParkingBookAgainDto
import com.brirolio.models.arrive.ArriveParkingPreviewInfo
import com.brirolio.models.cards.CardsModel
import com.brirolio.models.recent_activity_claim.ClaimPreTaxDetails
import com.brirolio.models.recent_activity_claim.ClaimReasonTypeDto
import com.brirolio.models.recent_activity_claim.ClaimTypeListResponseDto
import com.brirolio.service.ApiService

class ElectBenefitRepository {
	private val responseCodeLiveData = MutableLiveData<Int>()
	private lateinit var apiservice: ApiService
	private val getArriveParkingPreviewInfoData = MutableLiveData<ArriveParkingPreviewInfo?>()
	private val getparkingBookingByMemberInfoData = MutableLiveData<List<ArriveParkingBookAgainDto?>?>()
	private val getparkingQrCodeInfoData = MutableLiveData<Bitmap?>()
	private val getCustomerIdMutableData = MutableLiveData<Int?>()
	private val getClaimListDetailsData = MutableLiveData<List<ClaimTypeListResponseDto?>?>()
	private val getClaimReasonData = MutableLiveData<List<ClaimReasonTypeDto?>?>()
	private val getClaimPreTaxCapData = MutableLiveData<ClaimPreTaxDetails?>()
	private val cardsMutableData = MutableLiveData<CardsModel?>()

	/**
	 * Fetches the parking preview info.
	 */
	suspend fun getArriveParkingPreviewInfo(parkingCode: String?) {
		try {
			val response = apiservice.getArriveParkingPreviewInfo(parkingCode)
			responseCodeLiveData.postValue(response.code())
			if (response.isSuccessful && response.body() != null) {
				getArriveParkingPreviewInfoData.postValue(response.body())
			} else {
				getArriveParkingPreviewInfoData.postValue(null)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
	/**
	 * Fetches the parking bookings of a member.
	 */
	suspend fun getparkingBookingByMemberInfo(memberId: Int) {
		try {
			val response = apiservice.getparkingBookingByMemberInfo(memberId)
			responseCodeLiveData.postValue(response.code())
			if (response.isSuccessful && response.body() != null) {
				getparkingBookingByMemberInfoData.postValue(response.body())
			} else {
				getparkingBookingByMemberInfoData.postValue(null)
			}
		} catch (e: Exception) {
			e.printStackTrace()
			getparkingBookingByMemberInfoData.postValue(null)
		}
	}
	/**
	 * Fetches the parking QR code image, delivered as a Base64 string.
	 */
	suspend fun getparkingQrCodeInfo(
		scanCode: String?, scanCodeFormat: String?,
	) {
		try {
			val response = apiservice.getparkingQrCodeInfo(
				scanCode,
				scanCodeFormat
			)
			responseCodeLiveData.postValue(response.code())
			if (response.isSuccessful && response.body() != null) {
				val base64String: String = response.body()!!
				val bitmap = decodeBase64ToBitmap(base64String)
				getparkingQrCodeInfoData.postValue(bitmap)
			} else {
				getparkingQrCodeInfoData.postValue(null)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
	fun getGetparkingQrCodeInfoLiveData(): LiveData<Bitmap?> {
		return getparkingQrCodeInfoData
	}
	/**
	 * Decodes a Base64 string into a bitmap for the QR code image.
	 */
	fun decodeBase64ToBitmap(base64String: String): Bitmap? {
		var bitmap: Bitmap? = null
		try {
			val decodedString: ByteArray = Base64.decode(base64String, Base64.DEFAULT)
			bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
		} catch (e: IllegalArgumentException) {
			// Invalid Base64 input yields a null bitmap
		}
		return bitmap
	}
	/**
	 * Fetches the balance cards of a member; failures are ignored.
	 */
	suspend fun getCards(memberId: String?) {
		try {
			val response = apiservice.getBalanceCards(memberId)
			if (response.isSuccessful && response.body() != null) {
				cardsMutableData.postValue(response.body())
			} else {
				cardsMutableData.postValue(null)
			}
		} catch (e: Exception) {
		}
	}
	/**
	 * Fetches the customer ID.
	 */
	suspend fun getCustomerIdInfo(customerId: Int) {
		try {
			val response = apiservice.getCustomerIdInfo(customerId)
			responseCodeLiveData.postValue(response.code())
			if (response.isSuccessful && response.body() != null) {
				getCustomerIdMutableData.postValue(response.body())
			} else {
				getCustomerIdMutableData.postValue(null)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
	/**
	 * Fetches the claim list details.
	 */
	suspend fun getClaimListDetails(id: Int) {
		try {
			val response = apiservice.getClaimListDetails(id)
			if (response.isSuccessful && response.body() != null) {
				getClaimListDetailsData.postValue(response.body())
			} else {
				getClaimListDetailsData.postValue(null)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
	/**
	 * Fetches the claim reason types.
	 */
	suspend fun getClaimReasonType() {
		try {
			val response = apiservice.getClaimReasonType()
			if (response.isSuccessful && response.body() != null) {
				getClaimReasonData.postValue(response.body())
			} else {
				getClaimReasonData.postValue(null)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
	suspend fun getClaimPreTaxCapType() {
		try {
			val response = apiservice.getClaimPreTaxCapType()
			if (response.isSuccessful && response.body() != null) {
				getClaimPreTaxCapData.postValue(response.body())
			} else {
				getClaimPreTaxCapData.postValue(null)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}


}

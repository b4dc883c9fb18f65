package com.brirolio.activitys.claim.fragments

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.ClaimSubmitAClaimFragmentBinding
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.EditProfile.GetMemberAchDetailsData
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import java.io.File
import java.util.Calendar
import unnamed.CustomLoadingDialog

class ClaimParkingTypeFragment(var parKingType: String, var idClaimType: Int) : Fragment(),
    ScrollViewTopScrollCallBack {
    private val calendar = Calendar.getInstance()

    lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var fm: FragmentManager
    lateinit var ebViewModel: ElectBenefitViewModel

    private var errorMessageFragment: ErrorMessageFragment? = null

    private var claimDelay: Int = 0
    private var gracePeriod: Int = 0
    private var amountRemaining: Double = 0.0
    private var claimBalance: String? = null
    private var currentPhotoPath: String? = null
    private var datedata: String? = null
    private var receiptMerchantName: String? = null
    private lateinit var binding: ClaimSubmitAClaimFragmentBinding
    lateinit var headerwithicon: DashboardSubHeaderBinding
    private var photoFile: File? = null
    var isReceiptUploaded: Boolean = false
    lateinit var viewModel: ProfileViewModel
    var mongoDbRefId: String? = null
    var isAccountDetailsModified: Boolean = false
    var originalAchDetails: GetMemberAchDetailsData? = null

    private var parKingPreTaxCap: Int = 0
    private var tripsRemaining: Int = 0
    private var maxValuePerTrip: Double = 0.0

    private var userEnteredMerchantName: String = ""
    private var userEnteredClaimAmount: String = ""
    private var userEnteredExpenseDate: String = ""
    private var isReceiptRequired: Boolean = true
    var idAchmemberSettings: Int? = 0
    private var dataAdminstrator: Boolean? = false
    private var receiptAmountData: Double? = 0.0

    private var TAG: String? = "ClaimParkingTypeFragment"

    // Picks a document and hands the chosen file over for handling
    private val selectFileLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri: Uri? ->
        uri?.let {
            handleFileUri(it)
        }
    }

    // Takes a picture into photoFile and hands it over when capture succeeded
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success: Boolean ->
        if (success) {
            photoFile?.let { handleCapturedImage(it) }
        }
    }
}

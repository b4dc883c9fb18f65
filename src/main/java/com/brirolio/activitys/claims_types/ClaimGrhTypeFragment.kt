package com.brirolio.activitys.claims_types

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentClaimGrhTypeBinding
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.EditProfile.GetMemberAchDetailsData
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import java.io.File
import unnamed.CustomLoadingDialog

class ClaimGrhTypeFragment(
    var grhType: String,
    var idClaimType: Int,
    var idExpenseType:Int
) : Fragment(),ScrollViewTopScrollCallBack {
    private var TAG = "ClaimGrhTypeFragment"
    private var isReceiptRequired = true
    private var datedata: String? = null
    private var receiptMerchantName:String? =null
    var idAchmemberSettings: Int? = 0
    private var dataAdminstrator: Boolean? = false
    private var receiptAmountData:Double?=0.0
    lateinit var binding: FragmentClaimGrhTypeBinding
    lateinit var fm: FragmentManager
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var headerwithicon: DashboardSubHeaderBinding
    lateinit var viewModel: ProfileViewModel
    var isReceiptUploaded = false

    // Member variables
    private var maxValuePerTrip: Double = 0.0
    private var amountRemaining: Double = 0.0
    private var tripsRemaining: Int = 0
    private var errorMessageFragment: ErrorMessageFragment? = null
    private var gracePeriod: Int = 30
    lateinit var customLoadingDialog: CustomLoadingDialog

    // File handling
    private var photoUri: Uri? = null
    private var photoFile: File? = null

    var mongoDbRefId: String? = null
    lateinit var originalAchDetails: GetMemberAchDetailsData
    // Launchers for file picker and camera
    private val selectFileLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri: Uri? ->
        if (uri != null) {
            handleFileUri(uri)
        }
    }

    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success: Boolean ->
        if (success && photoFile != null) {
            handleCapturedImage(photoFile!!)
        }
    }


}

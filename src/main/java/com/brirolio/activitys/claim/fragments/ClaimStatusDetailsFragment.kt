/*
 * Shows one claim's details. The claim-status request, keyed by the order-product id, fills the
 * amount, date and claim number, and its issue id then starts the status and document requests.
 * Their LiveData observers fill the status text and the document name. The document observer also
 * stores the file name and header id in two fields, which the upload-document click reads to fetch
 * the file. The fetched file is wrapped in an HTML page and opened through a FileProvider URI.
 */
package com.brirolio.activitys.claim.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.databinding.DashboardSubHeaderBinding
import com.brirolio.databinding.FragmentClaimStatusDetailsBinding
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import java.io.File
import java.io.FileOutputStream
import unnamed.CustomLoadingDialog

/**
 * Fragments are recreated through the no-argument constructor, so idOrderProducts falls back to 0
 * unless onCreate restores it from saved state.
 */
class ClaimStatusDetailsFragment(private var idOrderProducts: Int = 0) : Fragment() {

    private lateinit var binding: FragmentClaimStatusDetailsBinding
    lateinit var fm: FragmentManager
    lateinit var headerwithicon: DashboardSubHeaderBinding

    /**
     * Set only by the document observer. Read by the upload-document click through
     * idDocumentHeaderFinal.
     */
    private var fileNameFinal:String ="";
    private var idDocumentHeaderFinal:String ="";

    lateinit var viewModel: ProfileViewModel
    lateinit var customDialog: CustomLoadingDialog
    lateinit var ebViewModel: ElectBenefitViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the key is missing, the current value is kept rather than reset.
        savedInstanceState?.let { idOrderProducts = it.getInt("idOrderProducts", idOrderProducts) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("idOrderProducts", idOrderProducts)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_claim_status_details,
            container,
            false
        )
        val view=binding.root

        fm = parentFragmentManager

        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.viewModelProfile = viewModel
                headerwithicon = binding.orderViewDerailsId
        viewModel.textValue = "Claim Details"
        viewModel.imageFlag = true
        viewModel.hideShowTextView2 = false
        viewModel.setBackIconWithText(true)
        viewModel.headericonsChanges = R.drawable.usd_circle_ic

        // The header's back action pops this fragment off the back stack, the same as the close
        // button.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner) {
            fm!!.popBackStack()
        }
        binding.closebtn.setOnClickListener(){
            fm!!.popBackStack()
        }

        // API IMPLEMENTATION
        customDialog = CustomLoadingDialog(requireActivity())
        // Only the claim-status observer hides the dialog, so it stays up until that LiveData
        // emits.
        customDialog.show();
        ebViewModel = ElectBenefitViewModel(ElectBenefitRepository(RetrofitHelper.getInstance(
            MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).create(ApiService::class.java)))
        // The request is made before observing. A LiveData hands its latest value to a new
        // observer, so a fast reply is still delivered.
        ebViewModel.getLostPassClaimStatus(idOrderProducts)
        ebViewModel.getLostPassClaimStatusData.observe(viewLifecycleOwner, Observer {
            customDialog.hide()
            if (it != null) {
                if(it.isNotEmpty()){
                    // Only the first record is used, and any others are ignored.
                    val idIssue = it[0].idIssue

                    // Converts a timestamp in the "yyyy-MM-dd'T'HH:mm:ss" pattern to
                    // month/day/year for display.
                    val lastModDt : String = MySingleton.getInstance().formatDate(it[0].lastModDt!!, "yyyy-MM-dd'T'HH:mm:ss", "MM/dd/yyyy")

                    // Format amount as USD currency
                    val amountWithSymbol = MySingleton.getInstance().formatAsCurrency(it[0].amount, "USD");
                    binding.claimAmountValue.text = amountWithSymbol
                    binding.claimDateValue.text = lastModDt
                    binding.idIssue.text = "Claim# $idIssue"
                    // Both follow-up requests need the issue id. The document request uses source
                    // type "M", which the upload click also sends.
                    if (idIssue != null) {
                        ebViewModel.getLostPassStatus(idIssue)
                        ebViewModel.getcrmissuedetails(idIssue, "M")
                    }
                }
            }
        })
        ebViewModel.getLostPassStatusData.observe(viewLifecycleOwner, Observer {
            // A null status shows an empty label.
            binding.claimStatusValue.text = it?.statusDesc ?: ""
        })

        ebViewModel.getcrmissuedetails.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            val questions = it.crM_Documents.map { res -> res.fileName }
            val idDocumentHeader = it!!.crM_Documents.map { res -> res.idDocumentHeader }

            // Keep the last document's file name and header id
            for(item in questions){
                // With three documents, the third's name ends up shown. An empty list leaves the
                // earlier values in place.
                fileNameFinal = item
            }
            binding.uploadedDocumentName.text = fileNameFinal

            for(item2 in idDocumentHeader){
                idDocumentHeaderFinal = item2
            }
        })


        // For mime type "image/png" this gives "data:image/png;base64,…" with the encoded bytes
        // after the comma.
        fun createDataURL(imageData: ByteArray, mimeType: String): String {
            val base64Encoded = Base64.encodeToString(imageData, Base64.DEFAULT)
            return "data:$mimeType;base64,$base64Encoded"
        }

        fun loadInBrowser(context: Context, htmlContent: String) {
            try {
                val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                // The same file name is reused, so each view overwrites the previous temporary
                // page.
                val file = File(storageDir, "temp_image.html")


                // Write HTML content to file
                FileOutputStream(file).use { it.write(htmlContent.toByteArray()) }

                // Create a FileProvider URI
                val contentUri: Uri = FileProvider.getUriForFile(
                    context,
                    "com.brirolio.fileprovider",
                    file
                )

                // Start an Intent to open the file with a browser
                val browserIntent = Intent(Intent.ACTION_VIEW).apply {
                    // The content URI from FileProvider, not a file path, is what the receiving
                    // app opens.
                    setDataAndType(contentUri, "text/html")
                    // Without this flag the browser could not read the content URI.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }

                // Starting the activity throws if no app handles text/html. The catch below
                // absorbs that error.
                context.startActivity(browserIntent)
            } catch (e: Exception) {
                // Failures are silently ignored
            }
        }

        fun showImage(context: Context, idDocumentHeader: String, sourceType:String) {
            // The page is built only when both the bytes and the mime type arrive. Otherwise the
            // click has no visible effect.
            ebViewModel.getClaimDocumentResponse(sourceType, idDocumentHeader) { imageData, mimeType ->
                if (imageData != null && mimeType != null) {
                    val dataURL = createDataURL(imageData, mimeType)

                    val htmlContent = "<html><body><img src=\"$dataURL\" /></body></html>"

                    loadInBrowser(context, htmlContent)
                }
            }
        }

        binding.uploadDocumentClick.setOnClickListener() {
          // Opens the last document's header id as stored by the document observer.
          showImage(requireContext(), idDocumentHeaderFinal, "M")
        }

        return view
    }
}

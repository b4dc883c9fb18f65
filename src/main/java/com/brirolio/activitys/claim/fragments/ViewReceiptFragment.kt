/*
 * Shows a claim receipt document in a pager or a web view, chosen by the bytes it downloads.
 * onCreateView builds the API client and ElectBenefitViewModel, shows a loading dialog, hides the
 * host's header and starts fetchDocument. The fetch callback runs on the UI thread and checks the
 * first bytes for a PDF header. A PDF is written to a file and each page is drawn into a bitmap
 * for the pager, while other data is embedded as a base64 image in HTML for the web view. The back
 * event from ProfileViewModel shows the header again and pops the back stack, and documentRefId
 * and source survive recreation through the saved-state bundle.
 */
package com.brirolio.activitys.claim.fragments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.brirolio.R
import com.brirolio.adapters.PdfPagerAdapter
import com.brirolio.databinding.FragmentViewReceiptFtagmentBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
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
 * Both parameters have defaults, so Kotlin also generates a no-argument constructor; after
 * recreation the values come back from the bundle in onCreate.
 */
class ViewReceiptFragment(private var documentRefId: String = "", private var source:String = "") : Fragment() {
    private lateinit var binding: FragmentViewReceiptFtagmentBinding
    private  var TAG = "ViewReceiptFragment"
    lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var fm: FragmentManager
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The current value is the fallback, so a missing key keeps what the constructor set.
            documentRefId = it.getString("documentRefId", documentRefId)
            source = it.getString("source", source)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("documentRefId", documentRefId)
        outState.putString("source", source)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // headerInterfaceRef is lateinit and is used in onCreateView and on back, so a host
        // without the callback fails here at attach time.
        if(context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var viewModel: ProfileViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_receipt_ftagment, container, false)


        // The client carries the access token from the application singleton and is rebuilt each
        // time the view is created.
        val apiService =
            RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
                .create(ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        // The view model is made directly, not through ViewModelProvider, so each onCreateView
        // starts a new request.
        ebViewModel = ElectBenefitViewModel(repository)


        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // The dialog stays up until the fetch callback hides it.
        customLoadingDialog.show()
        headerInterfaceRef.onHeaderHide()
        fetchDocument()

        val fragmentManager = parentFragmentManager
        fm=fragmentManager
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.viewModelProfile = viewModel
        viewModel.textValue = "Receipt"
        viewModel.setBackIconWithText(true)
        // The header hidden above is shown again before the fragment leaves the back stack.
        viewModel.finishActivityEvent.observe(viewLifecycleOwner, Observer {
            headerInterfaceRef.onHeaderShow()
            fm.popBackStack()
        })
        return binding.root
    }

    private fun fetchDocument() {
        // The callback posts to the UI thread, and activity?. skips the work when the fragment is
        // already detached.
        ebViewModel.getClaimDocumentResponse(source,documentRefId, { responseData, contentType ->
            activity?.runOnUiThread {
                // This stops binding and requireContext from being used after the fragment has
                // been removed.
                if (!isAdded) return@runOnUiThread
                customLoadingDialog.hide()

                // A null body or a null content type ends in showError, which only hides the web
                // view.
                if (responseData == null || contentType==null) {
                    showError("Failed to load document.")
                    return@runOnUiThread
                }

                when {
                    // The branch is chosen by the data's header bytes, not by contentType, so a
                    // body starting with "%PDF" goes to the pager whatever type the server
                    // reports.
                    isPdfFile(responseData) -> {
                        val pdfFile = savePdfToFile(responseData)
                        renderPdfToViewPager(pdfFile)
                        binding.pdfPager.visibility = View.VISIBLE
                        binding.webView.visibility = View.GONE
                    }
                    else -> {
                        loadImageInWebView(responseData, contentType)
                        binding.pdfPager.visibility = View.GONE
                        binding.webView.visibility = View.VISIBLE
                    }
                }
            }
        })
    }


    /**
     * Every page is rendered up front at its full size in ARGB_8888, which takes 4 bytes per
     * pixel: a 612 × 792 page needs 612 × 792 × 4 ≈ 1.9 MB.
     */
    private fun renderPdfToViewPager(file: File) {
        try {
            val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            val pdfRenderer = PdfRenderer(fileDescriptor)
            val pageBitmaps = mutableListOf<Bitmap>()

            // PdfRenderer allows only one open page at a time, so each page is closed before the
            // next one is opened.
            for (i in 0 until pdfRenderer.pageCount) {
                val page = pdfRenderer.openPage(i)
                var bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                pageBitmaps.add(bitmap)
                page.close()
            }

            // The renderer is closed before the descriptor it reads from.
            pdfRenderer.close()
            fileDescriptor.close()

            val adapter = PdfPagerAdapter(pageBitmaps)
            binding.pdfPager.adapter = adapter
        } catch (e: Exception) {
        }
    }

    // A PDF starts with the "%PDF" header bytes
    private fun isPdfFile(data: ByteArray): Boolean {
        val pdfSignature = "%PDF".toByteArray()
        // Data shorter than the 4-byte signature returns false before sliceArray could go out of
        // range.
        if (data.size < pdfSignature.size) return false
        val fileSignature = data.sliceArray(0 until pdfSignature.size)
        return fileSignature.contentEquals(pdfSignature)
    }

    private fun savePdfToFile(pdfData: ByteArray): File {
        // The app-specific documents folder always receives the same file name, so each PDF
        // replaces the one before it.
        val pdfFile = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "document.pdf")
        FileOutputStream(pdfFile).use { it.write(pdfData) }
        return pdfFile
    }

    private fun loadImageInWebView(imageData: ByteArray, contentType: String) {
        try {
            // Embedding the bytes as a data URI means no file or network fetch is needed.
            // htmlEncode on the content type keeps a quote in it from breaking the src attribute.
            val base64Image = Base64.encodeToString(imageData, Base64.DEFAULT)
            val encodedContentType = TextUtils.htmlEncode(contentType)
            val html = """
                <html>
                    <body style="margin: 0; padding: 0; display: flex; justify-content: center; align-items: center; height: 100vh;">
                        <img src="data:$encodedContentType;base64,$base64Image" style="max-width: 100%; max-height: 100%;" />
                    </body>
                </html>
            """.trimIndent()

            val webSettings: WebSettings = binding.webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true

            binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            binding.webView.visibility = View.VISIBLE
        } catch (e: Exception) {
            showError("Error loading image: ${e.message}")
        }
    }

    /**
     * Only the web view is hidden; the message is not shown and the pager's visibility is
     * unchanged.
     */
    private fun showError(message: String) {
        binding.webView.visibility = View.GONE
    }




}

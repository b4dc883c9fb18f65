/*
 * Handles the Retrofit reply to a station list request and fills either the start or the end
 * station spinner of the owning TransitStationToStationFragment, as the constructor flag chooses.
 * The received list is stored on the fragment, the spinner layout is shown, and an adapter is
 * built from the station names. In the fragment's edit modes the previously chosen station id is
 * selected again, and every outcome, including failure, hides the fragment's loading dialog.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Transit

import android.view.View

import com.brirolio.models.ElectBenefits.Stations

import unnamed.GenericSpinnerAdapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Fills the start or end station spinner from the received station list
class TransitStationToStationFragmentGetStationDetailsClosure(private val isFromStartStation: Boolean, private val fragment: TransitStationToStationFragment) :
    Callback<List<Stations>> {
    override fun onResponse(
        call: Call<List<Stations>>,
        response: Response<List<Stations>>
    ) {
        // A non-2xx reply changes no list or spinner and only hides the loading dialog.
        if (response.isSuccessful) {
            if (isFromStartStation) {
                fragment.lstStartStationData = response.body()
                // A null or empty body skips all spinner work, so the layout keeps its previous
                // visibility.
                if (fragment.lstStartStationData != null && fragment.lstStartStationData!!.size > 0) {
                    fragment.binding.startStationSpinnerLayout.visibility = View.VISIBLE
                    val stations = ArrayList<String>()
                    // The prompt is added only outside the edit modes, so in edit mode spinner
                    // positions equal list indices: stations [A id 5, B id 9] show as A, B in edit
                    // mode but as Choose start station, A, B otherwise.
                    if (!fragment.isTempcartEdit && !fragment.shoppingCartEdit)
                        stations.add("Choose start station")
                    val lstTemp: MutableList<Stations> = fragment.lstStartStationData!!.toMutableList()
                    lstTemp.add(
                        0, Stations(
                            idStations = 0, stationName = "Select Station", idTransitAuthority = 0,
                            idStationLine = 0, zone = "", isActive = false
                        )
                    )
                    for (i in fragment.lstStartStationData!!) {
                        // Every station needs a non-null name, since the !! assertion throws
                        // otherwise.
                        stations.add(i.stationName!!)
                    }
                    if (stations.size > 0) {
                        val adapter = GenericSpinnerAdapter(
                            fragment.requireContext(), stations
                        )
                        fragment.binding.startStationSpinner.setAdapter(adapter)

                        if ((fragment.isTempcartEdit || fragment.shoppingCartEdit)) {
                            fragment.lstStartStationData?.let { list ->
                                if (list.any { it.idStations == fragment.selectedStartStationId }) {
                                    // With no prompt in edit mode, the list index is the spinner
                                    // position: selected id 9 in [A id 5, B id 9] gives index 1
                                    // and selects B. An id that is not in the list keeps the
                                    // default selection.
                                    val index = list.indexOfFirst { it.idStations == fragment.selectedStartStationId }
                                    fragment.binding.startStationSpinner.setSelection(index)
                                }
                            }
                        }
                    }
                }
            } else {
                fragment.lstEndStationData = response.body()
                if (fragment.lstEndStationData != null && fragment.lstEndStationData!!.size > 0) {
                    fragment.binding.endStationSpinnerLayout.visibility = View.VISIBLE
                    val stations = ArrayList<String>()
                    // As in the start branch, the end prompt appears only outside edit mode, which
                    // keeps positions aligned for the selection below.
                    if (!fragment.isTempcartEdit && !fragment.shoppingCartEdit)
                        stations.add("Choose end station")
                    for (i in fragment.lstEndStationData!!) {
                        stations.add(i.stationName!!)
                    }
                    if (stations.size > 0) {
                        val adapter = GenericSpinnerAdapter(
                            fragment.requireContext(), stations
                        )
                        fragment.binding.endStationSpinner.setAdapter(adapter)

                        if ((fragment.isTempcartEdit || fragment.shoppingCartEdit)) {
                            fragment.lstEndStationData?.let { list ->
                                if (list.any { it.idStations == fragment.selectedEndStationId }) {
                                    val index = list.indexOfFirst { it.idStations == fragment.selectedEndStationId }
                                    fragment.binding.endStationSpinner.setSelection(index)
                                }
                            }
                        }
                    }
                }
            }
            fragment.customLoadingDialog.hide()
        } else {
            fragment.customLoadingDialog.hide()
        }
    }

    /**
     * Network or parsing failures hide the dialog and leave both spinners untouched.
     */
    override fun onFailure(call: Call<List<Stations>>, t: Throwable) {
        fragment.customLoadingDialog.hide()
    }
}

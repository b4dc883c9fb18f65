/*
 * Opens the product screen that fits a transit product code and sets the app header to match.
 * getTransitNavigation first writes a title and icon through MySingleton's ApplicationObj when a
 * transportation type is given. It then tests the product code against groups of
 * ProductTypeAdminCode values from top to bottom. The first matching fragment, the viewContainer
 * id and a tag go to MySingleton's fragmentCall, so the header is already updated before the
 * fragment is requested.
 */
package com.brirolio.enums

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brirolio.R
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.DefaultProductFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.ElectBenefitproductVoucherFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.MasterCardsFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.NewVanpoolFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Transit.TransitSmartCardFargment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Transit.TransitStationToStationFragment
import com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Transit.TransitVentraFragment
import com.brirolio.singleton.MySingleton

class getTransitProductNavigation {
    companion object {
        /**
         * product picks the fragment, idProduct is forwarded only to fragments whose constructors
         * take it, and fm and context are passed through to MySingleton. transportationType drives
         * the header and reaches the fragments as transportationTypeNew.
         */
        fun getTransitNavigation(
            product: Int, idProduct: Int, fm: FragmentManager, transportationType: String, context: Activity
        ) {
            // Starts empty so a blank input reaches the fragments as an empty string rather than
            // as whitespace.
            var transportationTypeNew = ""
            // A string of only spaces passes isNotEmpty but fails isNotBlank, so it is handled
            // like an empty one and the header is left unchanged.
            if (transportationType.isNotEmpty() && transportationType.isNotBlank()) {
                transportationTypeNew = transportationType
                // The title is the raw input plus " Product", so an input such as "Ferry" gives
                // "Ferry Product".
                MySingleton.getInstance().ApplicationObj(context)
                    .setHeaderTitle(transportationType + " Product")
                // These are exact, case-sensitive comparisons against each TransportationType's
                // type; a type that matches none of them keeps the new title but leaves the icon
                // as it was.
                if (transportationType == TransportationType.Train.type) {
                    MySingleton.getInstance().ApplicationObj(context)
                        .setHeaderIcon(R.drawable.train_ic)
                } else if (transportationType == TransportationType.Bus.type) {
                    MySingleton.getInstance().ApplicationObj(context).setHeaderIcon(R.drawable.bus_ic)
                } else if (transportationType == TransportationType.Vanpool.type) {
                    MySingleton.getInstance().ApplicationObj(context).setHeaderIcon(R.drawable.vanpool_ic)
                } else if (transportationType == TransportationType.Ferry.type) {
                    MySingleton.getInstance().ApplicationObj(context).setHeaderIcon(R.drawable.ferry_ic)
                } else if (transportationType == TransportationType.SharedRides.type) {
                    // SharedRides, and LyftRides below, reuse the same icon that Bus gets.
                    MySingleton.getInstance().ApplicationObj(context).setHeaderIcon(R.drawable.bus_ic)
                } else if (transportationType == TransportationType.LyftRides.type) {
                    MySingleton.getInstance().ApplicationObj(context).setHeaderIcon(R.drawable.bus_ic)
                } else if (transportationType == TransportationType.BikeMBB.type) {
                    MySingleton.getInstance().ApplicationObj(context)
                        .setHeaderIcon(R.drawable.biking_ic)
                }
            } else {
                transportationTypeNew = ""
            }
            // Only the first matching branch opens a fragment, and a code that matches no branch
            // returns without opening anything or reporting an error. These nine codes share
            // DefaultProductFragment, which gets no idProduct.
            if (product == ProductTypeAdminCode.DF.value || product == ProductTypeAdminCode.CHARLIE.value || product == ProductTypeAdminCode.STV.value
                || product == ProductTypeAdminCode.SNUM.value || product == ProductTypeAdminCode.RPCI.value || product == ProductTypeAdminCode.CP.value || product == ProductTypeAdminCode.SCC.value || product == ProductTypeAdminCode.AMC.value || product == ProductTypeAdminCode.GSER.value
            ) {
                MySingleton.getInstance().fragmentCall(
                    fm, R.id.viewContainer, DefaultProductFragment(false, transportationTypeNew), "DefaultProductFragment"
                )
            }
            // new vanpool
            else if (product == ProductTypeAdminCode.VDP.value || product == ProductTypeAdminCode.SMLD.value) {
                // Vanpool codes get a fragment built from idProduct alone, with no transportation
                // type.
                val newVanPool = NewVanpoolFragment(idProduct)
                MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, newVanPool, "NewVanpoolFragment")
            }
            // mater card
            else if (product == ProductTypeAdminCode.CCCPM.value) {
                // CCCPM gets MasterCardsFragment with the transportation type but not idProduct.
                MySingleton.getInstance().fragmentCall(
                    fm,
                    R.id.viewContainer,
                    MasterCardsFragment(false, false, transportationTypeNew),
                    "MasterCardsFragment"
                )
            }
            //parking calTrain
            else if (product == ProductTypeAdminCode.PPC.value) {
                // PPC opens the same fragment with the same tag as the first branch.
                MySingleton.getInstance().fragmentCall(
                    fm, R.id.viewContainer, DefaultProductFragment(false, transportationTypeNew), "DefaultProductFragment"
                )
            }
            //smart card product
            else if (product == ProductTypeAdminCode.SC.value || product == ProductTypeAdminCode.MLMR.value
                || product == ProductTypeAdminCode.LIRR.value || product == ProductTypeAdminCode.TLINK.value
                || product == ProductTypeAdminCode.TLINKS.value || product == ProductTypeAdminCode.FCARD.value
            ) {
                // These six codes open the smart card fragment with both idProduct and the
                // transportation type.
                MySingleton.getInstance().fragmentCall(
                    fm,
                    R.id.viewContainer,
                    TransitSmartCardFargment(idProduct, false, transportationTypeNew),
                    "TransitSmartCardFargment"
                )
            }
            //new virtual product
            else if (product == ProductTypeAdminCode.V.value) {
                // V opens the voucher fragment from idProduct alone, under the tag "voucherfm".
                MySingleton.getInstance().fragmentCall(
                    fm, R.id.viewContainer, ElectBenefitproductVoucherFragment(idProduct), "voucherfm"
                )
            }
            //new upass Product
            else if (product == ProductTypeAdminCode.GROUP.value) {
                // no fragment is opened for group products
            }
            // new station to station
            else if (product == ProductTypeAdminCode.S2S.value || product == ProductTypeAdminCode.ZONE2ZONE.value) {
                // S2S and ZONE2ZONE share the station to station fragment, registered under the
                // tag "VentraProduct".
                MySingleton.getInstance().fragmentCall(
                    fm,
                    R.id.viewContainer,
                    TransitStationToStationFragment(idProduct, false, transportationTypeNew),
                    "VentraProduct"
                )
            }
            // new ventra and ventra upass
            else if (product == ProductTypeAdminCode.VCTC.value || product == ProductTypeAdminCode.VCTCS.value || product == ProductTypeAdminCode.VGROUP.value) {
                // These three codes open TransitVentraFragment with idProduct only, under the same
                // "VentraProduct" tag as the branch above.
                MySingleton.getInstance().fragmentCall(
                    fm, R.id.viewContainer, TransitVentraFragment(idProduct), "VentraProduct"
                )
            }
        }
    }
}

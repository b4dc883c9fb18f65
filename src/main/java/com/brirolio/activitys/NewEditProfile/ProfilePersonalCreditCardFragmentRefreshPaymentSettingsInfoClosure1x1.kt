package com.brirolio.activitys.NewEditProfile

import com.brirolio.models.EditProfile.ContactInfoDataClass
import com.brirolio.models.EditProfile.CreditCardDto
import java.util.concurrent.atomic.AtomicReference

// After a save: the same toggle and payment address pick as on open, against the card as saved
class ProfilePersonalCreditCardFragmentRefreshPaymentSettingsInfoClosure1x1(
    private val fragment: ProfilePersonalCreditCardFragment,
    private val data: CreditCardDto
    ) : kotlin.jvm.functions.Function1<ContactInfoDataClass?, kotlin.Unit> {
    override fun invoke(cidc: ContactInfoDataClass?) {
        ProfilePersonalCreditCardFragmentOnCreateViewClosure2x1(fragment, AtomicReference(data)).invoke(cidc)
    }
}

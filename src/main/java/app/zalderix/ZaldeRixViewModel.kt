package app.zalderix

import android.os.Bundle
import app.base.BasePresenter
import app.base.MvpView
import app.checkin.LoadingManager
import app.checkin.ResourceHelper
import app.checkin.TenantConfig
import app.pepper.support.PepperRepository
import app.util2.AppUtils
import com.elnono.tenants.tenantname.managers.SignUpValidationManager
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The date-of-birth prompt's state: the chosen date ([state], null until one is picked) and
 * whether it may be submitted ([dobHelper]): a date is chosen and, when the tenant sets a minimum
 * age, the user is at least that old on it.
 */
class ZaldeRixViewModel(
    @JvmField val validationManager: SignUpValidationManager,
    @JvmField val sdkHelper: PepperRepository,
    @JvmField val configDataManager: TenantConfig,
    @JvmField val loadingManager: LoadingManager,
    @JvmField val resourceManager: ResourceHelper,
) : BasePresenter<MvpView>() {

    @JvmField
    val state = MutableStateFlow<Date?>(null)

    @JvmField
    val dobHelper: Flow<Boolean> = state.map { date -> date != null && isOldEnough(date) }

    // The same minimum-age rule as the sign-up date-of-birth step: the limit is inclusive.
    private fun isOldEnough(date: Date): Boolean {
        if (!configDataManager.hasAppId() || configDataManager.getAppId() < 0) return true
        val birthday = Calendar.getInstance().apply { time = date }
        if (birthday.after(Calendar.getInstance())) return false
        return AppUtils.calculateAge(birthday) >= configDataManager.getAppId()
    }

    /** Nothing of this prompt outlives the process, so there is no state to restore. */
    override fun restoreState(state: Bundle?) {
    }
}

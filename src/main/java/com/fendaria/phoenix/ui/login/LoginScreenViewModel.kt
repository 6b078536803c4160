/*
 * Backs the login screen. Button handlers record each press through the bulk data logger, and the
 * login and create-account buttons also post an AuthAction that the observing screen uses to start
 * web login. The relogin, clinic-login and unrecoverable flags live in the injected LiveData hub
 * and BTO state machine, so other parts of the app share them. resetNavigation clears the posted
 * action afterwards, because LiveData hands its last value to every newly attached observer.
 */
package com.fendaria.phoenix.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.AuthAction
import app.ui.ButtonAction
import app.ui.ClarityClinicLoginResult
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.ResourceIds
import app.ui.ScreenName
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.CountryOfResidenceService
import com.fendaria.phoenix.util.BtoStateMachine
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

@MarkerAnnotation
class LoginScreenViewModel(
   val appEnvironmentConfig: IAppEnvironmentConfig,
   logger: IBulkDataLogger,
   private val countryOfResidenceService: CountryOfResidenceService,
   val g7CgmCoreLiveDataHub: G7CgmCoreLiveDataHub,
   val btoStateMachine: BtoStateMachine
) :
   NavigationViewModel(logger) {
   private val _launchWebLogin: MutableLiveData<AuthAction?> = MutableLiveData()
   private val _postLoginNavigation: MutableLiveData<Boolean?> = MutableLiveData()
   val launchWebLogin: LiveData<AuthAction?> = _launchWebLogin
   val postLoginNavigation: LiveData<Boolean?> = _postLoginNavigation
   /**
    * Exposes the hub's backing field directly, so a value posted anywhere through the hub also
    * reaches this screen.
    */
   val unrecoverableLiveData: LiveData<Boolean?> =
      g7CgmCoreLiveDataHub._unrecoverableLiveData

   fun clarityClinicLoginDeferredStatus() {
      g7CgmCoreLiveDataHub.clarityClinicLoginStateLiveData
         .postValue(ClarityClinicLoginResult.REQUEST_DEFERRED)
   }


   fun onClickLogin() {
      bulkDataLogger.buttonPress(
         bulkDataLogger.getScreenNameFrom(ResourceIds.LOG_IN_BUTTON),
         bulkDataLogger.getButtonNameFrom(ResourceIds.LOG_IN_BUTTON)
      )
      _launchWebLogin.postValue(AuthAction.LOG_IN)
   }

   /**
    * Only records the press: unlike onClickLogin, it posts no AuthAction.
    */
   fun onClickLoginNow() {
      bulkDataLogger.buttonPress(
         bulkDataLogger.getScreenNameFrom(ResourceIds.LOG_IN_NOW_BUTTON),
         bulkDataLogger.getButtonNameFrom(ResourceIds.LOG_IN_NOW_BUTTON)
      )
   }

   fun onClickRemindMeLater() {
      bulkDataLogger.buttonPress(
         bulkDataLogger.getScreenNameFrom(ResourceIds.REMIND_ME_LATER_BUTTON),
         bulkDataLogger.getButtonNameFrom(ResourceIds.REMIND_ME_LATER_BUTTON)
      )
   }

   fun onClickCreateAccount() {
      bulkDataLogger.buttonPress(
         bulkDataLogger.getScreenNameFrom(ResourceIds.CREATE_ACCOUNT_BUTTON),
         bulkDataLogger.getButtonNameFrom(ResourceIds.CREATE_ACCOUNT_BUTTON)
      )
      _launchWebLogin.postValue(AuthAction.CREATE_ACCOUNT)
   }

   fun resetNavigation() {
      // postValue applies the change later on the main thread, so observers see null and false
      // after any pending posts.
      _launchWebLogin.postValue(null)
      _postLoginNavigation.postValue(false)
   }

   fun resetReloginStatus() {
      g7CgmCoreLiveDataHub.reloginStateLiveData.postValue(false)
   }

    fun setDialogDisplayed(isDisplayed: Boolean) {
       // This uses setValue, which takes effect at once and must run on the main thread, while
       // resetReloginStatus posts its value.
       g7CgmCoreLiveDataHub.reloginStateLiveData.value = isDisplayed
    }

    suspend fun checkCountryOfResidence(): Boolean  {
      val result = countryOfResidenceService.getCountryFromCurrentLocation()
       // Returns false only when second is false and first is blank. For example, ("", false)
       // gives false, while ("", true) and ("X", false) both give true.
       return !(!result.second && result.first.isBlank())
    }

    fun onBackbuttonPressed() {
      resetReloginStatus()
      // Uses fixed screen and button names here rather than resolving them from a ResourceIds
      // entry.
      bulkDataLogger.buttonPress(ScreenName.ReLoginView, ButtonAction.Back)
    }

    fun updateBtoReloginDialogStatus() {
       // Posts true into the LiveData that isBtoReLoginDismissed returns.
       btoStateMachine.isBtoReLoginDismissed().postValue(true)
    }
}

package functions

import api.AuthApi
import app.checkin.LoadingManager
import app.pepper.support.ResultHandler
import com.elnono.tenants.itsu.R
import io.reactivex.Single
import requests.RequestBodies
import rxutil.RxUtils
import talvefen.TalveFenViewModel

/**
 * A sign-in request built from the form's values, given the session id it goes with. Kind 6, the
 * verified-login screen: the credential the user typed (input) and the password, sent with the
 * session id as the install's id; the answer becomes the stored session, with the progress dialog
 * shown and the usual error handling.
 */
class CredentialFunction(
    private val owner: Any,
    private val credential: String,
    private val password: String,
    private val input: String,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(sessionId: Any?): Any? {
        val viewModel = owner as TalveFenViewModel
        val repository = viewModel.sdkHelper
        val progress = LoadingManager.showProgress(viewModel.loadingManager, R.string.progress_login, 0)
        val login: Single<Any?> = repository.services.create(AuthApi::class.java)
            .login(RequestBodies.login(input, password), sessionId as String)
            .map { it as Any? }
        return login
            .compose(RxUtils.applySchedulers(repository.rxUtils) as io.reactivex.SingleTransformer<Any?, Any?>)
            .doOnSuccess { ResultHandler(repository, 16).invoke(it) }
            .compose(RxUtils.withProgress(progress) as io.reactivex.SingleTransformer<Any?, Any?>)
    }
}

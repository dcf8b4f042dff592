package about

import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnono.tenants.itsu.R
import databinding.FragmentAboutBinding
import extensions.visible
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import managers.AboutLinks
import app.checkin.MarkdownRenderer
import app.checkin.TenantConfig
import app.messaging.TaskCallable
import app.base.BaseFragment
import schedulers.AppSchedulers

class AboutFragment : HiltAboutFragment<AboutView, AboutPresenter, FragmentAboutBinding>(), AboutView {

    override fun getBindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAboutBinding> {
        return AboutBindingInflater
    }

    override fun getScreenName() = "fragAbout"

    /**
     * Deferred because getString needs an attached context, so it resolves on first getTitle call.
     */
    // The delegated property's private getter would clash with getTitle() below on the JVM.
    @get:JvmName("titleValue")
    private val title by lazy { getString(R.string.about_screen_title) }
    override fun getMvpView() = this

    override fun getTitle(): String = title

    lateinit var markdownManager: MarkdownRenderer

    // BaseFragment (Java) has getConfigDataManager() too; this property's accessors get their own
    // JVM names so they do not override it by accident.
    @get:JvmName("getAboutConfigDataManager")
    @set:JvmName("setAboutConfigDataManager")
    lateinit var configDataManager: TenantConfig

    override fun setupViews() {
        // Apply styling
        styler.styleProgressBar(binding.progressBar)
        styler.styleTextView(binding.markdownView)
        with(binding) {
            styler.styleTextView(versionTv)
            styler.styleTextView(faqTv)
            styler.styleTextView(getInTouchTv)
            styler.styleTextView(copyrightTv)
            styler.styleTextView(termsTv)
            styler.styleTextView(privacyTv)
            // The binding types this as nullable, so card styling is skipped when the layout lacks
            // it.
            controlsContainer?.let {
                it.setCardBackgroundColor(styler.config.surfaceColor)
                styler.styleCard(it)
            }
            styler.styleSurface(divider1)
            styler.styleSurface(divider2)
        }

        val renderer = markdownManager
        // The download and render both run on the background scheduler, since map precedes
        // observeOn. Only the text assignment runs on main.
        disposables.add(
            Single.fromCallable { TaskCallable(renderer, 8, AboutLinks.ABOUT).call() as String }
                .subscribeOn(AppSchedulers.background)
                .map { markdownManager.render(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe(
                    {
                        binding.markdownView.text = it
                    },
                    {
                        // Errors are only printed. doFinally still clears loading, which leaves
                        // the markdown view shown but empty.
                        it.printStackTrace()
                    }
                )
        )
        with(binding) {
            versionTv.text =
                getString(R.string.version_name_placeholder, "") + " 4.10.101"
            // The year is read each time views are set up, not when the app starts.
            copyrightTv.text = "© ${Calendar.getInstance().get(Calendar.YEAR)} Example Company"
            val showCopyright =
                configDataManager.getSettings()?.appSettings?.showCopyright ?: true
            copyrightTv.visible(showCopyright)
            val getInTouchText = getString(R.string.get_in_touch)
            // The row is hidden whenever the get_in_touch string resolves empty.
            getInTouchTv.visible(getInTouchText.isNotEmpty())

            // Setting up on clicks; the listener kind selects the action
            termsTv.setOnClickListener(AboutClickListener(this@AboutFragment, 1))
            privacyTv.setOnClickListener(AboutClickListener(this@AboutFragment, 2))
            faqTv.setOnClickListener(AboutClickListener(this@AboutFragment, 3))
            copyrightTv.setOnClickListener(AboutClickListener(this@AboutFragment, 4))
            getInTouchTv.setOnClickListener(AboutClickListener(this@AboutFragment, 5))
            // Kind 0 is the version label; kinds 1 to 5 follow the order of the listeners above.
            versionTv.setOnClickListener(AboutClickListener(this@AboutFragment, 0))
        }
    }

    fun setLoading(isLoading: Boolean) {
        // This assumes markdownView's parent is a ViewGroup, or the cast throws. The transition
        // animates the spinner/content swap.
        TransitionManager.beginDelayedTransition(binding.markdownView.parent as ViewGroup)
        binding.progressBar.visible(isLoading)
        binding.markdownView.visible(!isLoading)
    }

    companion object {
        /** Read by FunctionAdapter to make sure the class is initialised. */
        const val DEFAULT_ID = 0
    }
}

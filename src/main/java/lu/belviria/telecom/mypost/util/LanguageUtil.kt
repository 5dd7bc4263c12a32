package lu.belviria.telecom.mypost.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The app language (fr, en or de), stored in SharedPreferenceManager (KEY_LANGUAGE), and the
 * locale applied to the app's resources from it.
 */
object LanguageUtil {

    private const val DEFAULT_LANGUAGE = "fr"
    private val SUPPORTED_LANGUAGES = listOf("fr", "en", "de")

    /**
     * The stored language, or fr while none is stored (or before the preferences are set up).
     */
    @JvmStatic
    fun getLanguage(): String {
        val stored = try {
            SharedPreferenceManager.getInstance().getCurrentLanguage()
        } catch (e: NullPointerException) {
            null
        }
        return if (stored != null && stored in SUPPORTED_LANGUAGES) stored else DEFAULT_LANGUAGE
    }

    val language: String
        @JvmStatic @JvmName("languageValue") get() = getLanguage()

    @JvmStatic
    fun getLocale(): Locale = Locale(getLanguage())

    /**
     * Applies the stored language to the given context's resources and returns a context whose
     * configuration carries it (for attachBaseContext).
     */
    @JvmStatic
    fun setLocale(context: Context): Context {
        return applyLanguage(context, getLanguage())
    }

    /**
     * Re-applies the stored language to the context's resources, e.g. after the system changed
     * the configuration.
     */
    @JvmStatic
    fun refreshLocale(context: Context?) {
        if (context != null) {
            applyLanguage(context, getLanguage())
        }
    }

    /**
     * Switches the app to the given language: stores it, then applies it to the given context and
     * to the application's resources so screens and later string lookups use it.
     */
    @JvmStatic
    fun setNewLocaleRuntime(context: Context?, language: String?) {
        val newLanguage = if (language != null && language in SUPPORTED_LANGUAGES) language else DEFAULT_LANGUAGE
        try {
            SharedPreferenceManager.getInstance().setCurrentLanguage(newLanguage)
        } catch (e: NullPointerException) {
            // Preferences not set up yet: the locale is still applied for this run.
        }
        if (context != null) {
            applyLanguage(context, newLanguage)
            val application = context.applicationContext
            if (application != null && application !== context) {
                applyLanguage(application, newLanguage)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun applyLanguage(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }
}

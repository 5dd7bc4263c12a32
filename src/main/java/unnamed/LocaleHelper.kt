/*
 * Turns a TextLocaleList into a platform LocaleList and either wraps it in a LocaleSpan or sets it
 * on a text paint. Any entry whose platformLocale is not an AndroidLocale makes the cast throw.
 */
package unnamed

import android.os.LocaleList
import android.text.style.LocaleSpan

internal object LocaleHelper {
    fun createLocaleSpan(localeList: TextLocaleList): Any =
        LocaleSpan(
            LocaleList(
                *localeList.map {
                    (it.platformLocale as AndroidLocale).locale
                }.toTypedArray()
            )
        )

    fun setTextLocales(textPaint: PlatformTextPaint, localeList: TextLocaleList) {
        textPaint.setTextLocales(
            LocaleList(*localeList.map {
                (it.platformLocale as AndroidLocale).locale
            }.toTypedArray())
        )
    }
}

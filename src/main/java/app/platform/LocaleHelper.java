/*
 * Gives the BCP 47 tag of the first adjusted default locale, or null when the list is empty.
 */
package app.platform;

import android.os.LocaleList;

public abstract class LocaleHelper {
    public static String getDefaultLanguageTag() {
        LocaleList localeList = LocaleList.getAdjustedDefault();
        if (localeList.size() <= 0) {
            return null;
        }
        return localeList.get(0).toLanguageTag();
    }
}

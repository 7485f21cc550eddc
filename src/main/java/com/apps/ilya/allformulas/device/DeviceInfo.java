/*
 * Builds a one-line description of the running device from the platform's build constants. A
 * private helper title-cases the manufacturer, and also the model when the model already starts
 * with the manufacturer.
 */
package com.apps.ilya.allformulas.device;

import android.os.Build;
import android.text.TextUtils;

public class DeviceInfo {

    public static String getDeviceInfo() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String api = Integer.toString(Build.VERSION.SDK_INT);
        String version = Build.VERSION.RELEASE;

        String deviceInfo;
        // The match is case-sensitive; when it succeeds, only the capitalized model is returned,
        // with no API level or release string.
        if (model.startsWith(manufacturer)) {
            deviceInfo = capitalizeWords(model);
        } else {
            deviceInfo = capitalizeWords(manufacturer) + " " + model + " / API level " + api + ", version " + version;
        }
        return deviceInfo;
    }

    /**
     * Upper-cases the first letter of each whitespace-separated word and copies every other
     * character unchanged.
     */
    private static String capitalizeWords(String s) {
        if (!TextUtils.isEmpty(s)) {
            char[] array = s.toCharArray();
            String newString = "";
            boolean newWord = true;
            for (char ch : array) {
                // Non-letters keep the new-word flag set, so "a 1b" becomes "A 1B": the space sets
                // the flag, '1' passes through, and 'b' is upper-cased.
                if (newWord && Character.isLetter(ch)) {
                    newString += Character.toUpperCase(ch);
                    newWord = false;
                } else {
                    if (Character.isWhitespace(ch))
                        newWord = true;
                    newString += ch;
                }
            }
            return newString;
        }
        // Null or empty input is returned as given.
        return s;
    }
}

package com.lanvebex.catweb.cdmaBOM.expandstepper;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the expand stepper, from ExpandStepperLanguage.properties.
 */
public class ExpandStepperLanguage
{
    private static final ResourceBundle bundle =
        ResourceBundle.getBundle("com.lanvebex.catweb.cdmaBOM.expandstepper.ExpandStepperLanguage");

    /** Text of a widget (title, label, button); the key itself if unknown. */
    public static String getWidgetString(String key) {
        return getString(key);
    }

    /** Text of a message; the key itself if unknown. */
    public static String getMessageString(String key) {
        return getString(key);
    }

    private static String getString(String key) {
        try {
            return bundle.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }
}

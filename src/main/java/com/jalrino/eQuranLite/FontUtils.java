/*
 * Maps a small integer font style to a Typeface, either a built-in system face or one loaded from
 * the app's assets. Every method returns null for a style it does not list, so callers must handle
 * a null face. The asset loader picks its table through supportsNewFonts, which reads the running
 * API level, so the same style number can load different files on different devices.
 */
package com.jalrino.eQuranLite;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

public final class FontUtils {
    /**
     * Styles 1 to 4 map to built-in faces. Any other value, for example 0 or 5, falls to default
     * and returns null.
     */
    public static Typeface getStyleTypeface(int fontStyle) {
        Typeface typeface = null;
        switch(fontStyle) {
            case 1:
                typeface = Typeface.SANS_SERIF;
                break;
            case 2:
                typeface = Typeface.DEFAULT_BOLD;
                break;
            case 3:
                typeface = Typeface.SERIF;
                break;
            case 4:
                typeface = Typeface.MONOSPACE;
                break;
            default:
                break;
        }
        return typeface;
    }
    public static Typeface loadFontFromAssets(Context context, int fontStyle) {
        Typeface typeface = null;
        // On API 18 and above, style 2 loads AlQalam2 and style 3 loads ARIAL2. Below that, style
        // 2 loads ARIAL2 and style 3 returns null.
        if (supportsNewFonts()) {
            switch(fontStyle) {
                case 1:
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BaqaQE.ttf");
                    break;
                case 2:
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/AlQalam2.ttf");
                    break;
                case 3:
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/ARIAL2.ttf");
                    break;
                default:
                    break;
            }
        }
        else {
            switch(fontStyle) {
                case 1:
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BaqaQE.ttf");
                    break;
                case 2:
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/ARIAL2.ttf");
                    break;
                default:
                    break;
            }

        }
        return typeface;
    }
    public static boolean supportsNewFonts() {
        if ( Build.VERSION.SDK_INT > 17) {
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Unlike loadFontFromAssets, this does not check the API level, so styles 1 to 3 load on every
     * device.
     */
    public static Typeface loadUrduFont(Context context, int fontStyle) {
        Typeface typeface = null;
        switch (fontStyle) {
            case 1:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BaqaUr.ttf");
                break;
            case 2:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BaqaQE.ttf");
                break;
            case 3:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/ARIAL2.ttf");
                break;
            default:
                break;
        }
        return typeface;
    }


}

/*
 * Stores and reads the app's settings, and builds its dialogs, through static methods that each
 * take a Context. Values live in two stores. The private "eQuranPrefLite" file holds counters,
 * modes, the theme and current selections. The default shared preferences hold display options,
 * translation flags and per-sura bookmark lists keyed "BM" plus the sura number. Every setter
 * writes through PreferenceEditorHelper.apply, and every getter fetches a fresh SharedPreferences,
 * so nothing is cached here except the brightness values in static fields.
 */
package com.jalrino.eQuranLite.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalrino.eQuranLite.AppPreferenceActivity;
import com.jalrino.eQuranLite.R;
import com.jalrino.eQuranLite.SuraActivity_Fragment;
import com.jalrino.eQuranLite.SuraInfo;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Holds only static members, so callers use it without creating an instance.
 */
public final class AppSettings
{
	/**
	 * Filled from Settings.System.SCREEN_BRIGHTNESS each time showBrightnessDialog opens. If that
	 * read fails, the previous value stays, which is 0 on first use.
	 */
	static int systemBrightness = 0;
	/**
	 * Copy of systemBrightness taken when the brightness dialog opens and used as the seek bar's
	 * start position. Being static, it is shared by every caller in the process.
	 */
	static int savedBrightness = 0;
	static int spareCounter = 0;
	static String pendingString = "";
	

	/**
	 * Fills the sura info dialog. The theme picks a header image set, the title is one glyph from
	 * the bundled font, and every other field comes from a SuraInfo lookup keyed by SuraID. The
	 * Statistics button's listener is given the same context and SuraID.
	 */
	public static void showSuraInfoDialog(Context context, int SuraID, int theme)
	{		
		LayoutInflater Factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView = Factory.inflate(R.layout.dialog_sura_info, null);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		
		builder.setView(dialogView)
		.setPositiveButton("Statistics", new StatisticsListener(context, SuraID))
		.setNeutralButton("Close", new SuraInfoCloseListener());
		
       	ImageView SuraHead_a = (ImageView)dialogView.findViewById(R.id.imgSuraHead_a);
       	ImageView SuraHead_b = (ImageView)dialogView.findViewById(R.id.imgSuraHead_b);
       	ImageView SuraHead_c = (ImageView)dialogView.findViewById(R.id.imgSuraHead_c);
       	
       	// Themes 0, 1 and 2 each map to a matching a/b/c image triple. Any other value sets no
       	// background, so the layout's own images stay.
       	switch (theme)
       	{
       		case 0:
       			SuraHead_a.setBackgroundResource(R.drawable.surahead_bkg_1a);
       			SuraHead_b.setBackgroundResource(R.drawable.surahead_bkg_1b);
       			SuraHead_c.setBackgroundResource(R.drawable.surahead_bkg_1c);
       			break;
       		case 1:
       			SuraHead_a.setBackgroundResource(R.drawable.surahead_bkg_2a);
       			SuraHead_b.setBackgroundResource(R.drawable.surahead_bkg_2b);
       			SuraHead_c.setBackgroundResource(R.drawable.surahead_bkg_2c);
       			break;
       		case 2:
       			SuraHead_a.setBackgroundResource(R.drawable.surahead_bkg_3a);
       			SuraHead_b.setBackgroundResource(R.drawable.surahead_bkg_3b);
       			SuraHead_c.setBackgroundResource(R.drawable.surahead_bkg_3c);
       			break;
       	}
       	
       	TextView txtSuraHead = (TextView)dialogView.findViewById(R.id.txtSuraHead);
       	TextView txtEngName = (TextView)dialogView.findViewById(R.id.txtEngName);
       	TextView txtMeaning = (TextView)dialogView.findViewById(R.id.txtMeaning);
       	TextView txtNumAyah = (TextView)dialogView.findViewById(R.id.txtNumAyah);
       	TextView txtNumRuku = (TextView)dialogView.findViewById(R.id.txtNumRuku);
       	TextView txtRevealed = (TextView)dialogView.findViewById(R.id.txtRevealed);
       	TextView txtTraOrder = (TextView)dialogView.findViewById(R.id.txtTraOrder);
       	TextView txtChrOrder = (TextView)dialogView.findViewById(R.id.txtChrOrder);
       	TextView txtTitleRef = (TextView)dialogView.findViewById(R.id.txtTitleRef);
       	
		// The typeface is loaded from assets on every call and set only on the title view, which
		// is the only field drawn as a glyph.
		Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/BaqaQE.ttf");
		txtSuraHead.setTypeface(tf);
		
		// Sura title glyphs in the custom font follow this code point offset
		// Example: SuraID 1 gives char 0xef8e.
		char ux = (char) (0xef8d + SuraID);
		txtSuraHead.setText("" + ux);
		
		txtEngName.setText(SuraInfo.getEnglishName(SuraID));
		txtMeaning.setText(SuraInfo.getMeaning(SuraID));
		txtNumAyah.setText(String.valueOf(SuraInfo.getAyahCount(SuraID)));
		txtNumRuku.setText(String.valueOf(SuraInfo.getRukuCount(SuraID)));
		txtRevealed.setText(SuraInfo.getRevelationPlace(SuraID));
		// The order column shows SuraID itself rather than a SuraInfo value.
		txtTraOrder.setText(String.valueOf(SuraID));
		txtChrOrder.setText(String.valueOf(SuraInfo.getChronologicalOrder(SuraID)));
		txtTitleRef.setText(String.valueOf(SuraInfo.getTitleReference(SuraID)));
       	
		builder.create().show();		
	}
	
	public static void setTheme(Context context, int theme_code)
	{
		// getTheme returns 0 when nothing was stored, which is the first header set in
		// showSuraInfoDialog.
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("Theme", theme_code);
		PreferenceEditorHelper.apply(editor);
	}
	
	public static int getTheme(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		return settings.getInt("Theme", 0);
	}

	public static void setSelectedSura(Context context, int SuraNum)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("SelectedSura", SuraNum);
		PreferenceEditorHelper.apply(editor);
	}
	
	/**
	 * Returns 0 when no sura has been selected yet.
	 */
	public static int getSelectedSura(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		return settings.getInt("SelectedSura", 0);
	}
	
	/**
	 * Both preference writes are made before startActivity, so they are issued before
	 * SuraActivity_Fragment starts. The ayah itself travels in the "Fav_Ayah" extra, not in the
	 * preferences.
	 */
	public static void openSuraAtAyah(Context context, int sura, int ayah)
	{
		setSelectedSura(context, sura);
		setApplyFavAyah(context, true);
		Intent i = new Intent(context, SuraActivity_Fragment.class);
		i.putExtra("Fav_Ayah", ayah);
		context.startActivity(i);
	}
	
	public static void setLastSura(Context context, int SuraNum)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("LastSura", SuraNum);
		PreferenceEditorHelper.apply(editor);
	}
	
	public static Boolean isEditBookmarkMode(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		return settings.getBoolean("Mode_EditBM", false);
	}
	
	public static void setEditBookmarkMode(Context context, Boolean value)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// value is unboxed for putBoolean, so it must not be null.
		editor.putBoolean("Mode_EditBM",value);
		PreferenceEditorHelper.apply(editor);
	}
	
	
	/**
	 * As in setEditBookmarkMode, value is unboxed by putBoolean and must not be null.
	 */
	public static void setApplyFavAyah(Context context, Boolean value)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("ApplyFavAyah",value);
		PreferenceEditorHelper.apply(editor);
	}
	
	
	
	public static Boolean isForcedDownload(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		return settings.getBoolean("Mode_ForcedDownload", false);
	}
	
	/**
	 * value is unboxed by putBoolean, so a null argument throws.
	 */
	public static void setForcedDownload(Context context, Boolean value)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("Mode_ForcedDownload",value);
		PreferenceEditorHelper.apply(editor);
	}
	
	
	/**
	 * getActiveNetworkInfo returns null when there is no active network, which maps to false. A
	 * network that is still connecting counts as available.
	 */
	public static boolean isNetworkAvailable(Context context)
	{
	    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null ? activeNetworkInfo.isConnectedOrConnecting() : false;
	}
		

	/**
	 * Writes to the default shared preferences, the store read by getDefaultBoolean and
	 * getTranslationNames, not the eQuranPrefLite file.
	 */
	public static void setDefaultBoolean(Context context, String code, boolean flag)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(code, flag);
		PreferenceEditorHelper.apply(editor);
	}

	/**
	 * Defaults to false, unlike getPreferenceBoolean, which reads the other store and defaults to
	 * true.
	 */
	public static boolean getDefaultBoolean(Context context, String code)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		return settings.getBoolean(code, false);
	}
	
	private static void setDefaultString(Context context, String code, String value)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(code, value);
		PreferenceEditorHelper.apply(editor);
	}
	

	/**
	 * Returns a new array of the same length holding the parsed numbers in ascending order, as
	 * strings. Entries that fail to parse, including null elements, become 0 and so sort first.
	 * Example: {"10", "9", "x"} gives {"0", "9", "10"}. A null array throws at a.length.
	 */
	public static String[] sortNumericStrings(String a[])
	{
        int[] iSort = new int[a.length];
        for (int i = 0; i < a.length; i++)
        {
        	try
        	{
        		// Entries that do not parse untrimmed are left as 0
        		Integer.parseInt(a[i]);
        		iSort[i] = Integer.parseInt(a[i].trim());
        	}
        	catch(NumberFormatException nfe){}
        }
        Arrays.sort(iSort);
        String bSort[] = new String[iSort.length];
        for (int i = 0; i < bSort.length; i++)
        	bSort[i] = String.valueOf(iSort[i]);
        return bSort;
	}

	/**
	 * Turns a comma list into a sorted comma list that ends with a comma. split drops trailing
	 * empty strings, so the closing comma adds no entry, and duplicate numbers are kept. Example:
	 * "5,2,3," splits into 5, 2 and 3 and returns "2,3,5,". Null input gives an empty array and
	 * returns "".
	 */
	private static String normalizeBookmarkList(String a)
	{
        String[] aStr;
        if (a != null)
        {
        	aStr = a.split(",");
        }
        else
        {
        	aStr = new String[0];
        }
        int[] iSort = new int[aStr.length];
        for (int i = 0; i < aStr.length; i++)
        {
        	try
        	{
        		// Entries that do not parse untrimmed are left as 0
        		Integer.parseInt(aStr[i]);
        		iSort[i] = Integer.parseInt(aStr[i].trim());
        	}
        	catch(NumberFormatException nfe){}
        }
        Arrays.sort(iSort);
        String bSort = "";
        for (int i = 0; i < iSort.length; i++)
        	bSort += "" + iSort[i] + ",";
        return bSort;
	}
	
	public static void setSelectedReciter(Context context, int reciter)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("SelectedReciter", reciter);
		PreferenceEditorHelper.apply(editor);
	}
	
	/**
	 * The reciter default is 1, not 0.
	 */
	public static int getSelectedReciter(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		return settings.getInt("SelectedReciter", 1);
	}
	
	public static void setUsageCounter(Context context, int usage)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("UsageCounter", usage);
		PreferenceEditorHelper.apply(editor);
	}

	/**
	 * Returns 0 until setUsageCounter has stored a value; showLailatulQadrOffer also resets it to
	 * 0.
	 */
	public static int getUsageCounter(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		return settings.getInt("UsageCounter", 0);
	}
	
	public static void setBookmarkCounter(Context context, int count)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("BookmarkCounter", count);
		PreferenceEditorHelper.apply(editor);
	}

	/**
	 * removeBookmark reads this and writes it back one lower.
	 */
	public static int getBookmarkCounter(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		return settings.getInt("BookmarkCounter", 0);
	}
	
	public static void setFirstVisiblePosition(Context context, int firstPosition)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("FirstVisiblePosition", firstPosition);
		PreferenceEditorHelper.apply(editor);
	}
	
	public static void setNotFirstRun(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("FirstRun", false);
		PreferenceEditorHelper.apply(editor);		
	}
	
	/**
	 * Reads true until setNotFirstRun has stored false.
	 */
	public static Boolean isFirstRun(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		return settings.getBoolean("FirstRun", true);
	}
	
	public static void setDoNotShow(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("DoNotShow", true);
		PreferenceEditorHelper.apply(editor);
	}
	
	/**
	 * Defaults to false; setDoNotShow stores true.
	 */
	public static Boolean isDoNotShow(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		return settings.getBoolean("DoNotShow", false);
	}

	/**
	 * Compares the installed versionCode with the one stored under "lastRunVersionCode" and stores
	 * the newer value, so it returns true once per upgrade and false afterwards. A fresh install
	 * reads 0 and returns true. If the package lookup throws NameNotFoundException, nothing is
	 * stored and the result is false.
	 */
	public static Boolean isNewVersion(Context context)
	{
		Boolean flag = false;
		
		try
		{
			int app_ver = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
			
			SharedPreferences prefs = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
			int last_ver = prefs.getInt("lastRunVersionCode", 0);
			
			if (last_ver < app_ver)
			{
				flag = true;
				
				SharedPreferences.Editor editor = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE).edit();
				editor.putInt("lastRunVersionCode", app_ver);
				PreferenceEditorHelper.apply(editor);
			}
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}

		return flag;
	}
	
	/**
	 * These values are stored as strings in the default preferences and parsed here, so a stored
	 * value that is not numeric throws NumberFormatException. The defaults are 1 for the font, 25
	 * for Arabic size, 14 for English size, 1 for the sura names mode and 2 for orientation.
	 */
	public static int getArabicFont(Context context)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		return Integer.parseInt(settings.getString("pKey_AR_Font", "1"));
	}
	
	public static int getArabicFontSize(Context context)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		return Integer.parseInt(settings.getString("pKey_AR_FontSize", "25"));
	}
	
	public static int getEnglishFontSize(Context context)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		return Integer.parseInt(settings.getString("pKey_EN_FontSize", "14"));
	}
	
	public static int getSuraNamesMode(Context context)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		return Integer.parseInt(settings.getString("pKey_SuraNames", "1"));
	}
	
	public static int getScreenOrientation(Context context)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		return Integer.parseInt(settings.getString("pKey_ScreenOrientation", "2"));
	}
	
	/**
	 * The flag getters below default to true for keep screen on, full screen and auto rotate, and
	 * to false for the clock.
	 */
	public static boolean isKeepScreenOn(Context context)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		return settings.getBoolean("pKey_KeepScreenOn", true);
	}
	
	public static boolean isFullScreen(Context context)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		return settings.getBoolean("pKey_FullScreen", true);
	}
	
	public static boolean isShowClock(Context context)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		return settings.getBoolean("pKey_ShowClock", false);
	}
	
	public static boolean isAutoRotate(Context context)
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		return settings.getBoolean("pKey_AutoRotate", true);
	}
	
	/**
	 * Generic int access to the eQuranPrefLite file by any key, with a default supplied by the
	 * caller.
	 */
	public static int getPreferenceInt(Context context, String code, int defValue)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		return settings.getInt(code, defValue);
	}
	
	public static void setPreferenceInt(Context context, String code, int value)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(code, value);
		PreferenceEditorHelper.apply(editor);
	}
	
	/**
	 * Defaults to true for a missing key, unlike getDefaultBoolean.
	 */
	public static boolean getPreferenceBoolean(Context context, String code)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		return settings.getBoolean(code, true);
	}
	
	public static void setPreferenceBoolean(Context context, String code, boolean flag)
	{
		SharedPreferences settings = context.getSharedPreferences("eQuranPrefLite", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(code, flag);
		PreferenceEditorHelper.apply(editor);
	}
	
	/**
	 * Splits the "BM" plus surah list, parses each entry trimmed and returns true if any entry
	 * equals ayah. Entries that fail to parse count as 0. Example: with "2,3,5," stored, ayah 3
	 * returns true and ayah 4 returns false.
	 */
	public static boolean hasBookmark(Context context, int surah, int ayah)
	{
		boolean retval = false;
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        String str = settings.getString("BM" + surah, "");
    	if (str != null) {
	        String[] aStr = str.split(",");
	        int[] iBook = new int[aStr.length];
	        for (int i = 0; i < aStr.length; i++)
	        {
	        	try
	        	{
	        		iBook[i] = Integer.parseInt(aStr[i].trim());
	        	}
	        	catch(NumberFormatException nfe){}
	        }
    		
	        for (int j = 0; j < iBook.length; j++)
	        {
	        	if (iBook[j] == ayah) retval = true;
	        }
    	}
		return retval;
	}

	/**
	 * Appends ayah to the stored list and normalizes it, so the list stays sorted. Example: "2,5,"
	 * plus ayah 3 gives "2,5,3,", which becomes "2,3,5,". An ayah already present is kept twice,
	 * and BookmarkCounter is not touched here.
	 */
	public static void addBookmark(Context context, int surah, int ayah)
	{
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        String str = settings.getString("BM" + surah, "");
        str += "" + ayah + ",";

        str = normalizeBookmarkList(str);
        AppSettings.setDefaultString(context, "BM" + surah, str);
	}
	
	/**
	 * Rebuilds the list without any entry equal to ayah, keeping the others in stored order with a
	 * trailing comma. Example: "2,3,5," minus 3 gives "2,5,". Each entry must parse as an int,
	 * because Integer.valueOf has no catch here.
	 */
	public static void removeBookmark(Context context, int surah, int ayah)
	{
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        String str = settings.getString("BM" + surah, "");
        String[] aStr;
        if (str != null) {
        	aStr = str.split(",");
        }
        else
        {
        	aStr = new String[0];
        }
        String bStr = "";
        for (int i = 0; i < aStr.length; i++)
        {
        	int y  = Integer.valueOf(aStr[i]);
        	if (y != ayah)
        	{
        		bStr += aStr[i] + ",";
        	}
        }
        
        AppSettings.setDefaultString(context, "BM" + surah, bStr);
		
        // The counter is lowered even when ayah was not in the list.
        int n = getBookmarkCounter(context);
        // The n > 0 check keeps the stored counter from going below 0.
        if (n > 0) AppSettings.setBookmarkCounter(context, n - 1);
	}
	
	/**
	 * The dialog is not cancelable, so it closes only through its two buttons. BuyAppListener is
	 * given the context.
	 */
	public static void showMaxBookmarksDialog(Context context)
	{
		new AlertDialog.Builder(context)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle("Bookmarks!")
		.setCancelable(false)
		.setMessage("You have used the maximum number of bookmarks.\n\neQuran Full Version can save unlimited number of bookmarks. Please purchase it from BlackBerry World.")
		.setPositiveButton("Buy App", new BuyAppListener(context))
		.setNeutralButton("Close", new CloseListener())
		.create().show();
	}
	
	/**
	 * Only a Close button is offered, and the dialog cannot be cancelled by other means.
	 */
	public static void showMemoryWarningDialog(Context context)
	{
		new AlertDialog.Builder(context)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle("WARNING!")
		.setCancelable(false)
		.setMessage("Selecting more than 3 translations at the same time may cause memory overflow.\n\nDevices with 1 GB RAM or less, may cause unexpected results.")
		.setNeutralButton("Close", new WarningCloseListener())
		.create().show();
	}
	
	public static void showFullVersionDialog(Context context)
	{
		// A static flag on AppPreferenceActivity picks which of two store names appears in the
		// message.
		String message = (AppPreferenceActivity.isBlackBerry) ? "This feature is available in eQuran Full Version only. Please purchase it from BlackBerry World." : "This feature is available in eQuran Full Version only. Please purchase it from Google Play.";
		new AlertDialog.Builder(context)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle("Full Version Feature!")
		.setCancelable(false)
		.setMessage(message)
		.setPositiveButton("Buy App", new FullVersionBuyListener(context))
		.setNeutralButton("Close", new FullVersionCloseListener())
		.create().show();
	}
	
	/**
	 * The message text comes from a string resource. The Yes listener is given the context; the No
	 * listener gets nothing.
	 */
	public static void showUpgradeDialog(Context context)
	{
		new AlertDialog.Builder(context)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle("Upgrade to full version")
		.setCancelable(false)
		.setMessage(context.getString(R.string.upgrade_eQuran))
		.setPositiveButton("Yes", new UpgradeYesListener(context))
		.setNeutralButton("No", new UpgradeNoListener())
		.create().show();
	}
	
	/**
	 * The welcome title comes from a string resource. TermsOfUseListener is given the context.
	 */
	public static void showFirstRunDialog(Context context)
	{
		LayoutInflater Factory = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView = Factory.inflate(R.layout.dialog_first_run, null);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
    	builder.setView(dialogView)
    	.setTitle(context.getString(R.string.txtWelcomeMsg))
    	.setIcon(R.drawable.logo)
    	.setPositiveButton("Terms of use", new TermsOfUseListener(context))
    	.setNeutralButton("Close", new FirstRunCloseListener());

    	builder.create().show();
	}
	
	/**
	 * Builds a display line from the translation flags in the default store. If TrXXX is set, it
	 * wins outright. Otherwise each set flag appends its label and a trailing space, in the fixed
	 * order below. Example: with only TrESK and TrTLT set, two labels are joined and the result
	 * ends with a space.
	 */
	public static CharSequence getTranslationNames(Context context)
	{
		String names = "";
       	if (AppSettings.getDefaultBoolean(context, "TrXXX")) names = "◌ No Translation";
        else
        {
       		if (AppSettings.getDefaultBoolean(context, "TrBBK")) names += "▪Korkut ";
           	if (AppSettings.getDefaultBoolean(context, "TrESK")) names += "▪Shakir ";
           	if (AppSettings.getDefaultBoolean(context, "TrEMK")) names += "▪Muhsin Khan ";
           	if (AppSettings.getDefaultBoolean(context, "TrEPK")) names += "▪Pickthal ";
           	if (AppSettings.getDefaultBoolean(context, "TrFMH")) names += "▪Hamidullah ";
           	if (AppSettings.getDefaultBoolean(context, "TrGBE")) names += "▪Bubenheim & Elyas ";
           	if (AppSettings.getDefaultBoolean(context, "TrIGV")) names += "▪Govt. Version ";
           	if (AppSettings.getDefaultBoolean(context, "TrKOR")) names += "▪Korean ";
           	if (AppSettings.getDefaultBoolean(context, "TrMAB")) names += "▪Abdullah Basmeih ";
           	if (AppSettings.getDefaultBoolean(context, "TrPMS")) names += "▪Shirazi ";
       		if (AppSettings.getDefaultBoolean(context, "TrREK")) names += "▪Elmir Kuliev ";
           	if (AppSettings.getDefaultBoolean(context, "TrSJC")) names += "▪Julio Cortos ";
           	if (AppSettings.getDefaultBoolean(context, "TrTDV")) names += "▪Diyanet Vakfı ";
           	if (AppSettings.getDefaultBoolean(context, "TrUMS")) names += "▪Muhammad Sodik ";
           	if (AppSettings.getDefaultBoolean(context, "TrUJL")) names += "▪Jalandhry ";
           	if (AppSettings.getDefaultBoolean(context, "TrTLT")) names += "▪Transliteration ";
        }
       	// When no flag was appended, names is still the same interned "" literal, so this reference
       	// check matches exactly the no-selection case.
       	if (names == "")
       	{ 
       		names = "◌ No Translation";
       		// Storing TrXXX makes later calls take the first branch directly, until the flag is
       		// cleared elsewhere.
       		AppSettings.setDefaultBoolean(context, "TrXXX", true);
       	}
       	
       	return names;
	}
	
	/**
	 * Opens an ACTION_VIEW intent whose data is the page ID string resource parsed as a URI.
	 */
	public static void openFacebookPage(Context context)
	{
		String myFacebookPageID = context.getString(R.string.FacebookPageID);
		
		Intent myFacebookPageIntent = new Intent(Intent.ACTION_VIEW);
		myFacebookPageIntent.setData(Uri.parse(myFacebookPageID));
		// Fall back to the web address when no app can open the page ID
		if (context.getPackageManager().queryIntentActivities(myFacebookPageIntent, PackageManager.MATCH_DEFAULT_ONLY).size() == 0)
		{
			myFacebookPageIntent.setData(Uri.parse(context.getString(R.string.FacebookURL)));
		}
		context.startActivity(myFacebookPageIntent);
	}
	
	/**
	 * createChooser shows the picker on every share instead of a remembered default app. The
	 * subject and body come from string resources.
	 */
	public static void shareApp(Context context)
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		i.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_subject_share));
		i.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.email_body_share));
		i.setType("text/plain");
		i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		
		context.startActivity(Intent.createChooser(i, "Share this app..."));
	}
	

	/**
	 * Shows a list of rows, one per app, inside a dialog that has only a Close button. Each row
	 * gets its own click listener, which is given the context.
	 */
	public static void showOtherAppsDialog(Context context)
	{		
		LayoutInflater Factory = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView = Factory.inflate(R.layout.dialog_other_apps, null);
		
   		LinearLayout ll_eQuran = (LinearLayout)dialogView.findViewById(R.id.LL_eQuran);
   		LinearLayout ll_Fehmul = (LinearLayout)dialogView.findViewById(R.id.LL_FehmulQuran);
   		LinearLayout ll_Tafheem = (LinearLayout)dialogView.findViewById(R.id.LL_TafheemulQuran);
   		LinearLayout ll_QM = (LinearLayout)dialogView.findViewById(R.id.LL_QuranMemorizer);
   		LinearLayout ll_eQuranE = (LinearLayout)dialogView.findViewById(R.id.LL_eQuranEnglish);
   		LinearLayout ll_Islam101 = (LinearLayout)dialogView.findViewById(R.id.LL_Islam101);
   		LinearLayout ll_JesusinQuran = (LinearLayout)dialogView.findViewById(R.id.LL_JesusinQuran);
   		
		// The first row is always hidden. The last row is hidden only when the platform flag on
		// AppPreferenceActivity is set.
		ll_eQuran.setVisibility(View.GONE);
		if (AppPreferenceActivity.isBlackBerry) ll_JesusinQuran.setVisibility(View.GONE);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		
		builder.setView(dialogView)
    	.setTitle("Other Apps")
    	.setIcon(R.drawable.ic_menu_slideshow)
    	.setNeutralButton("Close", new OtherAppsCloseListener());
		
		// Listeners are attached to all seven rows, hidden ones included; a row with visibility
		// GONE cannot receive taps.
		ll_eQuran.setOnClickListener(new EQuranLinkListener(context));
		ll_Fehmul.setOnClickListener(new FehmulLinkListener(context));
		ll_Tafheem.setOnClickListener(new TafheemLinkListener(context));
		ll_QM.setOnClickListener(new MemorizerLinkListener(context));
		ll_eQuranE.setOnClickListener(new EnglishLinkListener(context));
		ll_Islam101.setOnClickListener(new Islam101LinkListener(context));
		ll_JesusinQuran.setOnClickListener(new JesusLinkListener(context));
		
		builder.create().show();
	}

	
	
	/**
	 * The context must be an Activity, because it is cast to get the Window that the listeners
	 * receive. The seek bar runs from 0 to 255 in steps of 1, the same scale as SCREEN_BRIGHTNESS.
	 */
	public static void showBrightnessDialog(Context context)
	{
		LayoutInflater factory = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView = factory.inflate(R.layout.dialog_brightness, null);
		final SeekBar bright_bar = (SeekBar)dialogView.findViewById(R.id.sb_brightbar);
		final CheckBox cb_systemB = (CheckBox)dialogView.findViewById(R.id.cbSystemBrightness);
		
		// This reads the checkbox state from the layout before any listener is attached, so the
		// layout's default decides whether the bar starts disabled.
		if (cb_systemB.isChecked()) bright_bar.setEnabled(false);

		final ContentResolver cResolver = context.getContentResolver();
		Window window = ((Activity) context).getWindow();

		bright_bar.setMax(255);
		bright_bar.setKeyProgressIncrement(1);
		try
		{
			// A SettingNotFoundException is logged and leaves systemBrightness at its earlier
			// value.
			systemBrightness = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS);
			Log.i("brightness", "" + systemBrightness);
		}
		catch (Settings.SettingNotFoundException e)
		{
			Log.e("Error", "Cannot access system brightness");
			e.printStackTrace();
		}
		
		savedBrightness = systemBrightness;
		// The progress is set before the change listener is attached, so this initial position
		// does not reach BrightnessChangeListener.
		bright_bar.setProgress(savedBrightness);
		
		bright_bar.setOnSeekBarChangeListener(new BrightnessChangeListener(cResolver, window));
       	
		// The box listener gets both the checkbox and the bar, together with the resolver and
		// window.
		cb_systemB.setOnCheckedChangeListener(new BrightnessBoxListener(cb_systemB, bright_bar, cResolver, window));
		
       	AlertDialog.Builder builder = new AlertDialog.Builder(context);
       	
		builder.setView(dialogView)
    	.setTitle("Brightness Control")
    	.setIcon(R.drawable.btn_brightness)
    	.setPositiveButton("Ok", new BrightnessOkListener(context))
    	.setNeutralButton("Cancel", new BrightnessCancelListener(cResolver, window));

    	builder.create().show();
	}
	
	/**
	 * Checks the device clock. Only when the year and the day of the year fall inside a fixed
	 * window does it reset UsageCounter to 0 and show a non-cancelable offer dialog; otherwise it
	 * does nothing. Inside the window, the reset and the dialog happen on every call.
	 */
	public static void showLailatulQadrOffer(Context context)
	{
		Calendar calendar = Calendar.getInstance();
		int myYear = calendar.get(Calendar.YEAR);
		int myDay = calendar.get(Calendar.DAY_OF_YEAR);

		if (myYear == 2015 && myDay >= 194 && myDay <= 197)
		{
			setUsageCounter(context, 0);
			new AlertDialog.Builder(context)
			.setIcon(R.drawable.logo)
			.setTitle("Lailatul Qadr Special")
			.setCancelable(false)
			.setMessage("On this auspicious occasion of Lailatul Qadr, eQuran full version is offered at just $0.99 (all time low).\n\nThis offer is for 3 days only (July 13, 14 and 15)\n\nReg. price: $8.99\nSavings: more than 88%")
			.setPositiveButton("Upgrade Now", new UpgradeNowListener(context))
			.setNeutralButton("Remind Later", new RemindLaterListener())
			.create().show();
		}
	}	
}

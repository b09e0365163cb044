/*
 * Runs the sura reader screen: a ViewPager of suras with a page indicator, a sliding header
 * drawer, and a slide-up panel of display options for the Quran script, the Arabic text, and
 * left-to-right and right-to-left translation text. onCreate applies the window settings and binds
 * every widget. applyPreferences then loads the stored settings into static fields and widgets,
 * and the pager adapter is built only after that, because the starting page comes from this load.
 * Each option control writes its new value to both the static field and AppSettings, then calls
 * pagerAdapter.refreshPages(). The static fields outlive any one activity instance, and the static
 * toggleSuraHead works only after onCreate has assigned the views it touches.
 */
package com.jalrino.eQuranLite;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalrino.eQuranLite.settings.AppSettings;

public class SuraActivity_Fragment extends FragmentActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener 
{
	/**
	 * Stored sura number, one-based, read in applyPreferences. onCreate subtracts one to get the
	 * zero-based pager index, so sura 2 opens page 1.
	 */
	private int savedPage;
	ViewPager pager;
	/**
	 * Used as the checked row of the theme dialog and passed to the sura info dialog. This class
	 * never assigns it.
	 */
	static int themeIndex;
	/**
	 * Taken from the launching intent's "Fav_Ayah" extra, or 0 when the extra is absent. It is
	 * read again on every applyPreferences call.
	 */
	static int favoriteAyah = 0;
	/**
	 * Saved as the first visible position in onDestroy. This class never assigns it.
	 */
	static int currentAyah = 0;
	OptionsMenuHandler menuHelper;
	
	/**
	 * Static and replaced on every onCreate. toggleSuraHead and every option handler refresh
	 * through it, so it must be set before any of them run.
	 */
	static SuraPagerAdapter pagerAdapter;
	/**
	 * Rebuilt from the font indices whenever a font setting changes. quranTypeface is always
	 * loaded with index 1, whatever the script setting is.
	 */
	static Typeface quranTypeface, arabicTypeface, ltrTypeface;
	
	static Typeface rtlTypeface = null;
	
	ImageButton zoomButton;
    ImageButton brightnessButton;
    ImageButton backButton;
    ImageButton themeButton;
    ImageButton infoButton;
    /**
     * True while the options panel is closed. onClick and onBackPressed branch on it, and
     * closeOptionsPanel sets it back to true.
     */
    boolean displayOptionsHidden = true;
    
	LinearLayout displayOptionsLayout;
	LinearLayout colorReferenceLayout;
    
    Spinner quranScriptSpinner;
    ImageButton quranScriptReset;
    ImageButton quranScriptOpen;
    
    Spinner arabicAlignmentSpinner;
    ImageButton arabicAlignmentReset;
    ImageButton arabicAlignmentOpen;
    TextView arabicFontSizeText;
    ImageButton arabicFontSizeDown;
    ImageButton arabicFontSizeUp;
    TextView arabicLineHeightText;
    ImageButton arabicLineHeightDown;
    ImageButton arabicLineHeightUp;
    
    Spinner arabicTypefaceSpinner;
    ImageButton arabicTypefaceReset;
    ImageButton arabicTypefaceOpen;
    
    CheckBox translatorCheckBox;

    TextView ltrFontSizeText;
    ImageButton ltrFontSizeDown;
    ImageButton ltrFontSizeUp;
    TextView ltrLineHeightText;
    ImageButton ltrLineHeightDown;
    ImageButton ltrLineHeightUp;
    
    Spinner ltrTypefaceSpinner;
    ImageButton ltrTypefaceReset;
    ImageButton ltrTypefaceOpen;
    
    TextView rtlFontSizeText;
    ImageButton rtlFontSizeDown;
    ImageButton rtlFontSizeUp;
    TextView rtlLineHeightText;
    ImageButton rtlLineHeightDown;
    ImageButton rtlLineHeightUp;
    
	Spinner rtlTypefaceSpinner;
	ImageButton rtlTypefaceReset;
	ImageButton rtlTypefaceOpen;
        
    private ImageButton menuButton;
    private ImageButton resetTranslationButton;
	private TextView translationText;    
    
    /**
     * Static so the static toggleSuraHead can reach these views without an instance. They are
     * valid only after onCreate has run.
     */
    static SlidingDrawer slidingDrawer;
    /**
     * applyPreferences sets this to true on each load, so the header starts shown whatever
     * toggleSuraHead last stored under pKey_SuraHeadVisibility.
     */
    static boolean suraHeadVisible;
    static RelativeLayout indicatorLayout;
    
    /**
     * Shown before switching to the bookmarks screen and dismissed in onPause if still showing, so
     * it does not outlive this activity's foreground time.
     */
    ProgressDialog loadingDialog = null;
    
    // Shows or hides the sura header with its page indicator and stores the choice
    static void toggleSuraHead(Context context) {
    	// The flag, the indicator, the indicator layout and the drawer are flipped together so
    	// they never disagree. The choice is persisted before the pages are refreshed.
    	if(suraHeadVisible) {
    		suraHeadVisible = false;
    		pageIndicator.setVisibility(View.GONE);
    		indicatorLayout.setVisibility(View.GONE);
    		slidingDrawer.close();
    	} else {
    		suraHeadVisible = true;
    		pageIndicator.setVisibility(View.VISIBLE);
    		indicatorLayout.setVisibility(View.VISIBLE);
    		slidingDrawer.open();
    	}
    	AppSettings.setPreferenceBoolean(context, "pKey_SuraHeadVisibility", suraHeadVisible);
    	pagerAdapter.refreshPages();
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    }
    
    @Override
    protected void onStop() {
    	super.onStop();
    }
    
    @Override
    public void onBackPressed() {
    	// When the options panel is open, Back closes it first. Only a press with the panel closed
    	// leaves the screen.
    	if(displayOptionsHidden) {
    		finish();
    	} else {
            closeOptionsPanel();    		
    	}
    }
    
    @Override
    public void onDestroy() {
	    super.onDestroy();
		// The pager index is zero-based and sura numbers are one-based, so page 0 is saved as sura
		// 1.
		AppSettings.setSelectedSura(this, pager.getCurrentItem() + 1);
		AppSettings.setFirstVisiblePosition(this, currentAyah);
    }

	@Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// The shared menu handler sees every item first. Only the bookmarks item gets extra
		// handling here.
		menuHelper.onMenuItemSelected(item);
    	if(item.getItemId() == R.id.menu_item_bookmarks) {
			// Shows a non-cancelable indeterminate progress dialog while this activity finishes
			// and FavoritesActivity starts. onPause dismisses it.
			loadingDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true, false);
			finish();
			startActivity(new Intent(this, FavoritesActivity.class));
    	}
		return super.onMenuItemSelected(featureId, item);
    }
	
	@Override
    protected void onPause() {
    	super.onPause();
    	if(loadingDialog != null && loadingDialog.isShowing()) {
    		loadingDialog.dismiss();
    	}
    }
    
	@Override
    protected void onRestart() {
    	super.onRestart();
    	// Captures the label before it is rewritten from AppSettings, so the check at the end can
    	// decide whether the pages need a refresh after translations were changed on another
    	// screen.
    	CharSequence translationCode = translationText.getText();
		translationText.setText(AppSettings.getTranslationNames(this));
    	
    	Boolean fullScreen = AppSettings.isFullScreen(this);
    	Boolean showClock = AppSettings.isShowClock(this);
    	Boolean autoRotate = AppSettings.isAutoRotate(this);
    	int screenOrientation = AppSettings.getScreenOrientation(this);
    	// Window features can only be requested before setContentView, so any change to these four
    	// settings restarts the activity with the same intent rather than patching the live
    	// window.
    	if(fullScreen != this.fullScreen || showClock != this.showClock || autoRotate != this.autoRotate || screenOrientation != orientationSetting) {
          	// Reusing getIntent() passes the same extras, such as "Fav_Ayah", to the new instance.
          	Intent intent = getIntent();
        	finish();
        	startActivity(intent);
    	}
    	if(translationCode != translationText.getText()) {
    		pagerAdapter.refreshPages();
    	}
   }

	/**
	 * Window settings as applied in onCreate. onRestart compares fresh AppSettings values against
	 * them to decide whether to recreate the activity.
	 */
	private Boolean fullScreen = true;
	private Boolean showClock = true;
	private Boolean autoRotate = true;
	private int orientationSetting = 2;
	
	/** Called when the activity is first created. */
	@Override
    protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
        // requestWindowFeature must run before setContentView, so the fullscreen choice is handled
        // first. Fullscreen removes the title bar, and the status bar is also hidden only when the
        // clock is turned off.
        fullScreen = AppSettings.isFullScreen(this);
    	showClock = AppSettings.isShowClock(this);
        if(fullScreen) {
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
		    if (!showClock) {
		        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		    }
		}
        
        this.autoRotate = AppSettings.isAutoRotate(this);
        this.orientationSetting = AppSettings.getScreenOrientation(this);
        // With auto-rotate off, the orientation is fixed: portrait only when the stored value
        // equals SCREEN_ORIENTATION_PORTRAIT, and landscape for any other value.
        if(!this.autoRotate) {
        	if(this.orientationSetting == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            else
            	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }        
        setContentView(R.layout.sura_fragment_pager);
        
		// These lookups must come before applyPreferences, which opens slidingDrawer and writes
		// into the buttons, text views and spinners found here.
		indicatorLayout = (RelativeLayout)findViewById(R.id.RL_indicator);
        
        slidingDrawer = (SlidingDrawer) findViewById(R.id.slidingDrawer1);
        
    	zoomButton = (ImageButton) findViewById(R.id.btn_zoom);
    	brightnessButton = (ImageButton) findViewById(R.id.btn_prev);
    	backButton = (ImageButton) findViewById(R.id.btn_back);
    	themeButton = (ImageButton) findViewById(R.id.btn_next);
    	infoButton = (ImageButton) findViewById(R.id.btn_info);
    	
    	translationText = (TextView) findViewById(R.id.txtTranslation);
		menuButton = (ImageButton) findViewById(R.id.btn_menu);
        resetTranslationButton = (ImageButton) findViewById(R.id.btnResetTranslation);
    	
        displayOptionsLayout = (LinearLayout) findViewById(R.id.ll_DisplayOptions);
        displayOptionsLayout.setVisibility(View.GONE);
    	colorReferenceLayout = (LinearLayout) findViewById(R.id.colorReference);
    	colorReferenceLayout.setVisibility(View.GONE);
    	
    	quranScriptSpinner = (Spinner) findViewById(R.id.cmbAR_Script);
    	quranScriptReset = (ImageButton) findViewById(R.id.btn_cmbAR_Script_Reset);
    	quranScriptOpen = (ImageButton) findViewById(R.id.btn_cmbAR_Script_Open);
    	
    	arabicAlignmentSpinner = (Spinner) findViewById(R.id.cmbAR_Alignment);
    	arabicAlignmentReset = (ImageButton) findViewById(R.id.btn_cmbAR_Alignment_Reset);
    	arabicAlignmentOpen = (ImageButton) findViewById(R.id.btn_cmbAR_Alignment_Open);
    	arabicFontSizeText = (TextView) findViewById(R.id.txtFontSize);
    	arabicFontSizeDown = (ImageButton) findViewById(R.id.btnFontSizeLeft);
    	arabicFontSizeUp = (ImageButton) findViewById(R.id.btnFontSizeRight);
    	arabicLineHeightText = (TextView) findViewById(R.id.txtLineHeight);
    	arabicLineHeightDown = (ImageButton) findViewById(R.id.btnLineHeightLeft);
    	arabicLineHeightUp = (ImageButton) findViewById(R.id.btnLineHeightRight);
    	arabicTypefaceSpinner = (Spinner) findViewById(R.id.cmbAR_Typeface);
    	arabicTypefaceReset = (ImageButton) findViewById(R.id.btn_cmbAR_Typeface_Reset);
    	arabicTypefaceOpen = (ImageButton) findViewById(R.id.btn_cmbAR_Typeface_Open);
    	
    	translatorCheckBox = (CheckBox) findViewById(R.id.chkTranslator);
    	
    	ltrFontSizeText = (TextView) findViewById(R.id.txtLTR_FontSize);
    	ltrFontSizeDown = (ImageButton) findViewById(R.id.btnLTR_FontSizeLeft);
    	ltrFontSizeUp = (ImageButton) findViewById(R.id.btnLTR_FontSizeRight);
    	ltrLineHeightText = (TextView) findViewById(R.id.txtLTR_LineHeight);
    	ltrLineHeightDown = (ImageButton) findViewById(R.id.btnLTR_LineHeightLeft);
    	ltrLineHeightUp = (ImageButton) findViewById(R.id.btnLTR_LineHeightRight);
    	ltrTypefaceSpinner = (Spinner) findViewById(R.id.cmbLTR_Typeface);
    	ltrTypefaceReset = (ImageButton) findViewById(R.id.btn_cmbLTR_Typeface_Reset);
    	ltrTypefaceOpen = (ImageButton) findViewById(R.id.btn_cmbLTR_Typeface_Open);
    	
    	rtlFontSizeText = (TextView) findViewById(R.id.txtRTL_FontSize);
    	rtlFontSizeDown = (ImageButton) findViewById(R.id.btnRTL_FontSizeLeft);
    	rtlFontSizeUp = (ImageButton) findViewById(R.id.btnRTL_FontSizeRight);
    	rtlLineHeightText = (TextView) findViewById(R.id.txtRTL_LineHeight);
    	rtlLineHeightDown = (ImageButton) findViewById(R.id.btnRTL_LineHeightLeft);
    	rtlLineHeightUp = (ImageButton) findViewById(R.id.btnRTL_LineHeightRight);
    	rtlTypefaceSpinner = (Spinner) findViewById(R.id.cmbRTL_Typeface);
    	rtlTypefaceReset = (ImageButton) findViewById(R.id.btn_cmbRTL_Typeface_Reset);
    	rtlTypefaceOpen = (ImageButton) findViewById(R.id.btn_cmbRTL_Typeface_Open);
    	
    	// Must run before the adapter is built, because it sets savedPage, the starting page.
    	applyPreferences();

    	pagerAdapter = new SuraPagerAdapter(getSupportFragmentManager());
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);        
        pager.setCurrentItem(savedPage - 1);
                
        pageIndicator = (ViewPagerIndicator) findViewById(R.id.indicator);
        // The indicator is the pager's page-change listener, so swipes move it. initialize gives
        // it the same zero-based start index and the same adapter.
        pager.setOnPageChangeListener(pageIndicator);
        
        pageIndicator.initialize(savedPage - 1, pagerAdapter);
        
        Resources res = getResources();
        Drawable leftArrow = res.getDrawable(R.drawable.indicator_prev_arrow);
        Drawable rightArrow = res.getDrawable(R.drawable.indicator_next_arrow);
        
        int[] colors = {255, 0, 0};
		pageIndicator.setFocusedColor(colors);
		
		pageIndicator.setArrowDrawables(leftArrow, rightArrow);
		
		pageIndicator.setIndicatorListener(new SuraPagerListener(this));
        
		// The handle starts with the slide-down image. The open and close listeners are both given
		// this button.
		Button btnDrawer =(Button) findViewById(R.id.handle);
        btnDrawer.setBackgroundResource(R.drawable.slide_down);	
        slidingDrawer.setOnDrawerOpenListener(new DrawerOpenedListener(this, btnDrawer));
        slidingDrawer.setOnDrawerCloseListener(new DrawerClosedListener(this, btnDrawer));
        
        //Quran Tabs
		TabHost tabs =(TabHost) findViewById(R.id.mytabhost);
		// A TabHost looked up by id needs setup() before any tab can be added. The same applies to
		// the second host below.
		tabs.setup();

		TabHost.TabSpec spec=tabs.newTabSpec("tab1");
		spec.setContent(R.id.layoutTab1);
		spec.setIndicator("Quran");
		
		tabs.addTab(spec);
		
		spec=tabs.newTabSpec("tab2");
		spec.setContent(R.id.layoutTab2);
		spec.setIndicator("Translations");
		
		tabs.addTab(spec);
        
		tabs.setCurrentTab(0);
		
        //Translation Tabs
		TabHost tabs2 =(TabHost) findViewById(R.id.mytabhost_tr);
		tabs2.setup();

		TabHost.TabSpec spec2 = tabs2.newTabSpec("tab_tr1");
		spec2.setContent(R.id.layoutTab_tr1);
		spec2.setIndicator("LTR");
		
		tabs2.addTab(spec2);
		
		TabHost.TabSpec spect=tabs2.newTabSpec("tab_tr2");
		spect.setContent(R.id.layoutTab_tr2);
		spect.setIndicator("RTR");
		
		tabs2.addTab(spect);
        
		tabs2.setCurrentTab(0);
		
		// Lite builds also have their settings reverted each time the options panel closes.
		if(AppPreferenceActivity.isLiteVersion) {
			TextView warningView = (TextView) findViewById(R.id.txteQuranLiteWarning);
			warningView.setVisibility(View.VISIBLE);
		}
		
		menuHelper = new OptionsMenuHandler(this);
		
	    // Every clickable control routes to this activity's single onClick, which tells them apart
	    // by comparing view identity.
	    zoomButton.setOnClickListener(this);
	    brightnessButton.setOnClickListener(this);
	    backButton.setOnClickListener(this);
	    themeButton.setOnClickListener(this);
	    infoButton.setOnClickListener(this);
	    translationText.setOnClickListener(this);
		menuButton.setOnClickListener(this);
        resetTranslationButton.setOnClickListener(this);

        quranScriptReset.setOnClickListener(this);
        quranScriptOpen.setOnClickListener(this);

        arabicAlignmentReset.setOnClickListener(this);
        arabicAlignmentOpen.setOnClickListener(this);
        arabicFontSizeDown.setOnClickListener(this);
        arabicFontSizeUp.setOnClickListener(this);
        arabicLineHeightDown.setOnClickListener(this);
        arabicLineHeightUp.setOnClickListener(this);
        arabicTypefaceReset.setOnClickListener(this);
        arabicTypefaceOpen.setOnClickListener(this);
        
        translatorCheckBox.setOnClickListener(this);
        
        ltrFontSizeDown.setOnClickListener(this);
        ltrFontSizeUp.setOnClickListener(this);
        ltrLineHeightDown.setOnClickListener(this);
        ltrLineHeightUp.setOnClickListener(this);
        ltrTypefaceReset.setOnClickListener(this);
        ltrTypefaceOpen.setOnClickListener(this);
        
        rtlFontSizeDown.setOnClickListener(this);
        rtlFontSizeUp.setOnClickListener(this);
        rtlLineHeightDown.setOnClickListener(this);
        rtlLineHeightUp.setOnClickListener(this);
        rtlTypefaceReset.setOnClickListener(this);
        rtlTypefaceOpen.setOnClickListener(this);
        
        quranScriptSpinner.setOnItemSelectedListener(this);
        arabicAlignmentSpinner.setOnItemSelectedListener(this);
        arabicTypefaceSpinner.setOnItemSelectedListener(this);
        ltrTypefaceSpinner.setOnItemSelectedListener(this);
        rtlTypefaceSpinner.setOnItemSelectedListener(this);
        // The checkbox also has this activity as its click listener, but onClick has no branch for
        // it. Changes to its checked state are handled by TransNameCheckListener.
        translatorCheckBox.setOnCheckedChangeListener(new TransNameCheckListener(this));
    }

	/**
	 * Current display settings, all filled by applyPreferences. Font, script and alignment indices
	 * are one-based, while spinner positions are zero-based. Sizes and line heights are raw values
	 * that the labels show as percentages.
	 */
	static int quranScript = 0;
	static int arabicFont = 0;
	static int arabicAlignment = 0;
	static int arabicFontSize = 0;
	static int arabicLineHeight = 0;
	static boolean showTranslatorName = false;
	private static int ltrFont = 0;
	static int ltrFontSize = 0;
	static int ltrLineHeight = 0;
	private static int rtlFont = 0;
	static int rtlFontSize = 0;
	static int rtlLineHeight = 0;
	/**
	 * Loads every stored setting into the static fields and the option widgets. The defaults here
	 * (script, fonts and alignment 1, Arabic size 25, translation sizes 14, line heights 100)
	 * match the values closeOptionsPanel writes for lite builds, and the size labels divide by the
	 * same 25 and 14, so change them together.
	 */
	private void applyPreferences() {
		
		// Read from the preference at load. Pressing zoom clears the preference, so later loads
		// skip the glow.
		if(AppSettings.getPreferenceBoolean(this, "pKey_btn_fontsize_glow"))
			zoomButton.setBackgroundResource(R.drawable.btn_fontsize_glow);

		savedPage = AppSettings.getSelectedSura(this);
		favoriteAyah = getIntent().getIntExtra("Fav_Ayah", 0);
		// Each load shows the header and opens the drawer, regardless of the saved visibility.
		suraHeadVisible = true;
		slidingDrawer.open();
		
		translationText.setText(AppSettings.getTranslationNames(this));
		
		quranScript = AppSettings.getPreferenceInt(this, "pKey_Quran_Script", 1);
		arabicFont = AppSettings.getPreferenceInt(this, "pKey_AR_Font", 1);
		arabicFontSize = AppSettings.getPreferenceInt(this, "pKey_AR_FontSize", 25);
		arabicAlignment = AppSettings.getPreferenceInt(this, "pKey_AR_Alignment", 1);
		arabicLineHeight = AppSettings.getPreferenceInt(this, "pKey_AR_LineHeight", 100);
		showTranslatorName = AppSettings.getPreferenceBoolean(this, "pKey_TransName");
		ltrFont = AppSettings.getPreferenceInt(this, "pKey_LTR_Font", 1);
		ltrFontSize = AppSettings.getPreferenceInt(this, "pKey_LTR_FontSize", 14);
		ltrLineHeight = AppSettings.getPreferenceInt(this, "pKey_LTR_LineHeight", 100);

		rtlFont = AppSettings.getPreferenceInt(this, "pKey_RTL_Font", 1);
		rtlFontSize = AppSettings.getPreferenceInt(this, "pKey_RTL_FontSize", 14);
		rtlLineHeight = AppSettings.getPreferenceInt(this, "pKey_RTL_LineHeight", 100);
		
		quranTypeface = FontUtils.loadFontFromAssets(this, 1);
		arabicTypeface = FontUtils.loadFontFromAssets(this, arabicFont);
		rtlTypeface = FontUtils.loadUrduFont(this, rtlFont);
		ltrTypeface = FontUtils.getStyleTypeface(ltrFont);
				
		// A later onItemSelected callback for this selection does nothing, because its guard finds
		// that the field already holds the same value.
		quranScriptSpinner.setSelection(quranScript - 1);

		arabicAlignmentSpinner.setSelection(arabicAlignment - 1);
		// The label is relative to the default of 25 and uses integer division: a size of 30 gives
		// 3000 / 25 = 120%.
		arabicFontSizeText.setText(String.valueOf(arabicFontSize * 100 / 25) + "%");
		arabicLineHeightText.setText(String.valueOf(arabicLineHeight) + "%");
		
		// The label array for the Arabic typeface spinner depends on FontUtils.supportsNewFonts().
		// The adapter is set before setSelection so the position indexes into the right list.
		if(FontUtils.supportsNewFonts()) {
			ArrayAdapter adapter = ArrayAdapter.createFromResource(
				this, R.array.AR_Typeface_Labels1, android.R.layout.simple_spinner_item);	
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			arabicTypefaceSpinner.setAdapter(adapter);
		} else {
			ArrayAdapter adapter = ArrayAdapter.createFromResource(
					this, R.array.AR_Typeface_Labels2, android.R.layout.simple_spinner_item);	
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				arabicTypefaceSpinner.setAdapter(adapter);
		}
		
		arabicTypefaceSpinner.setSelection(arabicFont - 1);
		
		translatorCheckBox.setChecked(showTranslatorName);
		// Relative to the default of 14 and truncated: a size of 16 gives 1600 / 14 = 114%.
		ltrFontSizeText.setText(String.valueOf(ltrFontSize * 100 / 14) + "%");
		ltrLineHeightText.setText(String.valueOf(ltrLineHeight) + "%");
		
		ltrTypefaceSpinner.setSelection(ltrFont - 1);
		rtlFontSizeText.setText(String.valueOf(rtlFontSize * 100 / 14) + "%");
		rtlLineHeightText.setText(String.valueOf(rtlLineHeight) + "%");
		
		rtlTypefaceSpinner.setSelection(rtlFont - 1);
	}
	
	@Override
	public void onItemSelected(AdapterView parent, View view, int position,
			long id) {
		if(parent == quranScriptSpinner) {
			if(quranScript != quranScriptSpinner.getSelectedItemPosition() + 1) {
				quranScript = quranScriptSpinner.getSelectedItemPosition() + 1;
				AppSettings.setPreferenceInt(this, "pKey_Quran_Script", quranScript);
				pagerAdapter.refreshPages();
			}
		} else if(parent == arabicAlignmentSpinner) {
			if(arabicAlignment != arabicAlignmentSpinner.getSelectedItemPosition() + 1) {
				arabicAlignment = arabicAlignmentSpinner.getSelectedItemPosition() + 1;
				AppSettings.setPreferenceInt(this, "pKey_AR_Alignment", arabicAlignment);
				pagerAdapter.refreshPages();
			}
		} else if(parent == arabicTypefaceSpinner) {
			if(arabicFont != arabicTypefaceSpinner.getSelectedItemPosition() + 1) {
				arabicFont = arabicTypefaceSpinner.getSelectedItemPosition() + 1;
				AppSettings.setPreferenceInt(this, "pKey_AR_Font", arabicFont);
				arabicTypeface = FontUtils.loadFontFromAssets(this, arabicFont);
				// Choosing a new Arabic typeface also replaces the line height with that font's
				// default from AppPreferenceActivity, which is saved and shown at once.
				arabicLineHeight = AppPreferenceActivity.getDefaultLineHeight(arabicFont);
				AppSettings.setPreferenceInt(this, "pKey_AR_LineHeight", arabicLineHeight);
				arabicLineHeightText.setText(String.valueOf(arabicLineHeight) + "%");
				pagerAdapter.refreshPages();
				
			}
		} else if(parent == ltrTypefaceSpinner) {
			if(ltrFont != ltrTypefaceSpinner.getSelectedItemPosition() + 1) {
				ltrFont = ltrTypefaceSpinner.getSelectedItemPosition() + 1;
				AppSettings.setPreferenceInt(this, "pKey_LTR_Font", ltrFont);
				ltrTypeface = FontUtils.getStyleTypeface(ltrFont);
				pagerAdapter.refreshPages();
			}
		} else if(parent == rtlTypefaceSpinner) {
			if(rtlFont != rtlTypefaceSpinner.getSelectedItemPosition() + 1) {
				rtlFont = rtlTypefaceSpinner.getSelectedItemPosition() + 1;
				AppSettings.setPreferenceInt(this, "pKey_RTL_Font", rtlFont);
				rtlTypeface = FontUtils.loadUrduFont(this, rtlFont);
				pagerAdapter.refreshPages();
			}
		}
	}

	/**
	 * Nothing is done here, so the last chosen setting stays in effect.
	 */
	@Override
	public void onNothingSelected(AdapterView parent) {
		
	}

	@Override
	public void onClick(View view) {
		
	    // If the panel is closed, it opens with a 500 ms slide from 1200 pixels below into place,
	    // and fillAfter keeps the end position. If it is open, it is closed.
	    if(view == zoomButton) {
	    	if(displayOptionsHidden) {
	    		displayOptionsLayout.setVisibility(View.VISIBLE);
		    	colorReferenceLayout.setVisibility(View.VISIBLE);
		    	TranslateAnimation anim = new TranslateAnimation( 0, 0, 1200, 0 );
		    	anim.setDuration( 500 );
		    	anim.setStartOffset( 0 );
		    	anim.setFillAfter(true);
		    	displayOptionsLayout.startAnimation( anim );
		        colorReferenceLayout.startAnimation( anim );
		    	displayOptionsHidden = false;
	    	} else {
	    		closeOptionsPanel();
	    	}
	        // Any press turns off the zoom button's glow for later loads.
	        AppSettings.setPreferenceBoolean(this, "pKey_btn_fontsize_glow", false);
	    } else if(view == brightnessButton) {
	    	AppSettings.showBrightnessDialog(this);
	    } else if(view == backButton) {
	    	finish();
	    } else if(view == themeButton) {
	    	// The checked item is themeIndex, so this list's order has to match the index
	    	// ThemeChoiceClickListener stores.
	    	final CharSequence[] items = {"Elegant", "Traditional", "Night Mode"};
	    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    	builder.setTitle("Select a theme");
	    	builder.setIcon(R.drawable.btn_theme);
	    	builder.setSingleChoiceItems(items, themeIndex, new ThemeChoiceClickListener(this));
	    	AlertDialog alert = builder.create();
	    	alert.show();
	    } else if(view == infoButton) {
	    	// Passes the one-based sura number of the current page.
	    	AppSettings.showSuraInfoDialog(this, pager.getCurrentItem() + 1, themeIndex);
	    } else if(view == translationText) {
	    	Intent intent = new Intent(this, TranslationActivity.class);
			startActivity(intent);
	    } else if(view == menuButton) {
	    	openOptionsMenu();
	    } else if(view == resetTranslationButton) {
	        	    
        	// The reset runs only when the default flag "TrXXX" is false. It then resets the
        	// translations, refreshes the pages and reloads the label.
        	if (!AppSettings.getDefaultBoolean(this, "TrXXX")) {
        		TranslationActivity.resetTranslations(this);
        		
        		pagerAdapter.refreshPages();
        		
        		translationText.setText(AppSettings.getTranslationNames(this));
        	}
	    } else if(view == quranScriptReset) {
	    	// The field is set before setSelection so the onItemSelected fired by that selection
	    	// sees no change and skips a second save.
	    	quranScript = 1;
			AppSettings.setPreferenceInt(this, "pKey_Quran_Script", quranScript);
			if(quranScript != quranScriptSpinner.getSelectedItemPosition() + 1) {
				AppSettings.setPreferenceInt(this, "pKey_Quran_Script", quranScript);
				quranScriptSpinner.setSelection(quranScript - 1);
			    pagerAdapter.refreshPages();
			}
	    } else if(view == quranScriptOpen) {
	    	quranScriptSpinner.performClick();
	    } else if(view == arabicAlignmentReset) {
		   	int item = 1;
			arabicAlignment = item;
			// The spinner is moved and the pages refreshed only when the spinner is not already at
			// position 0. The field is overwritten either way.
			if(item != arabicAlignmentSpinner.getSelectedItemPosition() + 1) {
				AppSettings.setPreferenceInt(this, "pKey_AR_Alignment", arabicAlignment);
				arabicAlignmentSpinner.setSelection(arabicAlignment - 1);
				pagerAdapter.refreshPages();				
			}
	    } else if(view == arabicAlignmentOpen) {
	    	arabicAlignmentSpinner.performClick();
		} else if(view == arabicFontSizeDown) {
			// Arabic size steps by 5 between 15 and 100. From the default of 25, two presses down
			// reach 15 (60%), after which this button does nothing. The top is 100 (400%).
			if (arabicFontSize > 15) {
				arabicFontSize -= 5;
				arabicFontSizeText.setText(String.valueOf(arabicFontSize * 100 / 25) + "%");
				AppSettings.setPreferenceInt(this, "pKey_AR_FontSize", arabicFontSize);
				pagerAdapter.refreshPages();
			}
		} else if(view == arabicFontSizeUp) {
			if (arabicFontSize < 100) {
				arabicFontSize += 5;
				arabicFontSizeText.setText(String.valueOf(arabicFontSize * 100 / 25) + "%");
				AppSettings.setPreferenceInt(this, "pKey_AR_FontSize", arabicFontSize);
				pagerAdapter.refreshPages();
			}
		} else if(view == arabicLineHeightDown) {
	    	// Line heights step by 10 within 70 to 200 for every kind of text. From 100, three
	    	// presses down reach 70.
	    	if (arabicLineHeight > 70) {
	    		arabicLineHeight -= 10;
				arabicLineHeightText.setText(String.valueOf(arabicLineHeight) + "%");				
				AppSettings.setPreferenceInt(this, "pKey_AR_LineHeight", arabicLineHeight);
				pagerAdapter.refreshPages();
			}
		} else if(view == arabicLineHeightUp) {
			if (arabicLineHeight < 200) {
				arabicLineHeight += 10;
				arabicLineHeightText.setText(String.valueOf(arabicLineHeight) + "%");
				AppSettings.setPreferenceInt(this, "pKey_AR_LineHeight", arabicLineHeight);
				pagerAdapter.refreshPages();
			}
		} else if(view == arabicTypefaceReset) {
	    	int item = 1;
			arabicFont = item;
			// As with a spinner change, resetting the typeface also resets the line height to font
			// 1's default.
			if(item != arabicTypefaceSpinner.getSelectedItemPosition() + 1) {
				AppSettings.setPreferenceInt(this, "pKey_AR_Font", arabicFont);
				arabicTypefaceSpinner.setSelection(arabicFont - 1);
				arabicTypeface = FontUtils.loadFontFromAssets(this, arabicFont);
				arabicLineHeight = AppPreferenceActivity.getDefaultLineHeight(arabicFont);
				AppSettings.setPreferenceInt(this, "pKey_AR_LineHeight", arabicLineHeight);
				arabicLineHeightText.setText(String.valueOf(arabicLineHeight) + "%");
				pagerAdapter.refreshPages();
			}
		} else if(view == arabicTypefaceOpen) {
			arabicTypefaceSpinner.performClick();
	    } else if(view == ltrFontSizeDown) {
	    	// Translation sizes step by 2 between 8 and 48. A size of 8 shows 800 / 14 = 57%, and
	    	// 48 shows 342%.
	    	if (ltrFontSize > 8) {
	    		ltrFontSize -= 2;
				ltrFontSizeText.setText(String.valueOf(ltrFontSize * 100 / 14) + "%");
				AppSettings.setPreferenceInt(this, "pKey_LTR_FontSize", ltrFontSize);
				pagerAdapter.refreshPages();
			}
	    } else if(view == ltrFontSizeUp) {
	    	if (ltrFontSize < 48) {
	    		ltrFontSize += 2;
				ltrFontSizeText.setText(String.valueOf(ltrFontSize * 100 / 14) + "%");
				AppSettings.setPreferenceInt(this, "pKey_LTR_FontSize", ltrFontSize);
				pagerAdapter.refreshPages();
			}
	    } else if(view == ltrLineHeightDown) {
	    	if (ltrLineHeight > 70) {
	    		ltrLineHeight -= 10;
				ltrLineHeightText.setText(String.valueOf(ltrLineHeight) + "%");
				AppSettings.setPreferenceInt(this, "pKey_LTR_LineHeight", ltrLineHeight);
				pagerAdapter.refreshPages();
			}
	    } else if(view == ltrLineHeightUp) {
	    	if (ltrLineHeight < 200) {
	    		ltrLineHeight += 10;
				ltrLineHeightText.setText(String.valueOf(ltrLineHeight) + "%");
				AppSettings.setPreferenceInt(this, "pKey_LTR_LineHeight", ltrLineHeight);
				pagerAdapter.refreshPages();
			}
	    } else if(view == ltrTypefaceReset) {
	    	int item = 1;
			ltrFont = item;
			if(item != ltrTypefaceSpinner.getSelectedItemPosition() + 1) {
				AppSettings.setPreferenceInt(this, "pKey_LTR_Font", ltrFont);
				ltrTypefaceSpinner.setSelection(ltrFont - 1);
				ltrTypeface = FontUtils.getStyleTypeface(ltrFont);
				pagerAdapter.refreshPages();
			}
	    } else if(view == ltrTypefaceOpen) {
			ltrTypefaceSpinner.performClick();
	    } else if(view == rtlFontSizeDown) {
	    	// Right-to-left text uses the same bounds and steps as left-to-right text, with its
	    	// own preference keys.
	    	if (rtlFontSize > 8) {
	    		rtlFontSize -= 2;
				rtlFontSizeText.setText(String.valueOf(rtlFontSize * 100 / 14) + "%");
				AppSettings.setPreferenceInt(this, "pKey_RTL_FontSize", rtlFontSize);
				pagerAdapter.refreshPages();
			}
	    } else if(view == rtlFontSizeUp) {
	    	if (rtlFontSize < 48) {
	    		rtlFontSize += 2;
				rtlFontSizeText.setText(String.valueOf(rtlFontSize * 100 / 14) + "%");
				AppSettings.setPreferenceInt(this, "pKey_RTL_FontSize", rtlFontSize);
				pagerAdapter.refreshPages();
			}
	    } else if(view == rtlLineHeightDown) {
	    	if (rtlLineHeight > 70) {
	    		rtlLineHeight -= 10;
				rtlLineHeightText.setText(String.valueOf(rtlLineHeight) + "%");
				AppSettings.setPreferenceInt(this, "pKey_RTL_LineHeight", rtlLineHeight);
				pagerAdapter.refreshPages();
			}
	    } else if(view == rtlLineHeightUp) {
	    	if (rtlLineHeight < 200) {
	    		rtlLineHeight += 10;
				rtlLineHeightText.setText(String.valueOf(rtlLineHeight) + "%");
				AppSettings.setPreferenceInt(this, "pKey_RTL_LineHeight", rtlLineHeight);
				pagerAdapter.refreshPages();
			}
	    } else if(view == rtlTypefaceReset) {
	    	int item = 1;
			rtlFont = item;
			if(item != rtlTypefaceSpinner.getSelectedItemPosition() + 1) {
				AppSettings.setPreferenceInt(this, "pKey_RTL_Font", rtlFont);
				rtlTypefaceSpinner.setSelection(rtlFont - 1);
				rtlTypeface = FontUtils.loadUrduFont(this, rtlFont);
				pagerAdapter.refreshPages();				
			}						
	    } else if(view == rtlTypefaceOpen) {
			rtlTypefaceSpinner.performClick();
	    }
	}
	
	@Override
	public void onAttachedToWindow() {
	    super.onAttachedToWindow();
	    // Requests a 32-bit RGBA pixel format for this window once it is attached.
	    Window window = getWindow();
	    window.setFormat(PixelFormat.RGBA_8888);
	}

	/**
	 * Static so toggleSuraHead can show and hide it. It is assigned in onCreate.
	 */
	static ViewPagerIndicator pageIndicator;
	/**
	 * Starts a 500 ms slide 1200 pixels down, sets both layouts GONE and marks the panel hidden.
	 * On lite builds it then writes every display setting back to its default and turns translator
	 * names on. applyPreferences reloads the fields and widgets, so on those builds changes last
	 * only until the panel closes.
	 */
	private void closeOptionsPanel() {
		TranslateAnimation anim = new TranslateAnimation(0, 0, 0, 1200);
		anim.setDuration(500);
		anim.setStartOffset( 0 );
		displayOptionsLayout.startAnimation(anim);
	    colorReferenceLayout.startAnimation(anim);
		displayOptionsLayout.setVisibility(View.GONE);
		colorReferenceLayout.setVisibility(View.GONE);
		displayOptionsHidden = true;
		if(AppPreferenceActivity.isLiteVersion) {
			AppSettings.setPreferenceInt(this, "pKey_Quran_Script", 1);
			AppSettings.setPreferenceInt(this, "pKey_AR_Alignment", 1);
			AppSettings.setPreferenceInt(this, "pKey_AR_Font", 1);
			AppSettings.setPreferenceInt(this, "pKey_AR_FontSize", 25);
			AppSettings.setPreferenceInt(this, "pKey_AR_LineHeight", 100);
			AppSettings.setPreferenceInt(this, "pKey_LTR_Font", 1);
			AppSettings.setPreferenceInt(this, "pKey_LTR_FontSize", 14);
			AppSettings.setPreferenceInt(this, "pKey_LTR_LineHeight", 100);
			AppSettings.setPreferenceInt(this, "pKey_RTL_Font", 1);
			AppSettings.setPreferenceInt(this, "pKey_RTL_FontSize", 14);
			AppSettings.setPreferenceInt(this, "pKey_RTL_LineHeight", 100);
			AppSettings.setPreferenceBoolean(this, "pKey_TransName", true);
			// applyPreferences also reopens the drawer and reads savedPage and favoriteAyah again.
			applyPreferences();
			pagerAdapter.refreshPages();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.option_menu2, menu);
		return true;
	}
}

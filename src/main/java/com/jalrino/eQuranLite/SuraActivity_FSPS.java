/*
 * Runs the sura reading screen: a swipeable pager of suras with a header glyph, page indicator,
 * navigation buttons and a sliding translation drawer. onCreate reads every display choice from
 * SettingsStore, applies the window and orientation settings before setContentView, then wires
 * views, fonts, header art and click listeners. Many fields are static and package-visible, so
 * toggleControls and other classes in the package can reach the pager, indicator, layouts and
 * typefaces without an instance. onPause and onDestroy write the current position back to
 * settings. onRestart reloads the settings and relaunches the activity when any of them changed.
 */
package com.jalrino.eQuranLite;

import android.app.ProgressDialog;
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
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.jalrino.eQuranLite.settings.SettingsStore;

import java.text.SimpleDateFormat;

public class SuraActivity_FSPS extends FragmentActivity {

    /**
     * Static so the static toggleControls can reach it; it stays null until onCreate assigns it.
     */
    private static SlidingDrawer translationDrawer;

    /**
     * These four hold the window settings in force since onCreate; onRestart compares freshly
     * loaded values against them to decide whether the activity must be rebuilt.
     */
    private Boolean noTitleBar      = true;
    private Boolean fullScreen      = true;
    private Boolean autoOrientation = true;
    private int orientationSetting  = 2;

    public static final String[] countries =
            new String[] {
                "France", "London", "Sweden", "Denmark", "Germany", "Finland", "Thailand", "Taiwan", "USA", "Norway", "Denmark (again)",
                "Lithuania", "Bosnia", "Russia", "Vietnam", "Australia"};

    public TextView suraHeadText;
    ImageView       headerImageA;
    ImageView       headerImageB;
    ImageView       headerImageC;
    private Button  translationComboButton;
    private Button  prevButton;
    private Button  nextButton;
    private TextView translationText;
    private MenuHandler menuHandler;
    ProgressDialog loadingDialog    = null;
    /**
     * Static views are replaced by each onCreate, so they always point at the most recently
     * created instance's layout.
     */
    static ViewPager pager;
    SuraPagerAdapter pagerAdapter;
    static ViewPagerIndicator pagerIndicator;
    static RelativeLayout indicatorLayout;
    static RelativeLayout   suraHeadLayout;
    static PageLoader  pageLoader;
    static ContentLoader  contentLoader;
    static Typeface         arabicTypeface;
    static Typeface         translationTypeface;
    static Typeface         urduTypeface            = null;
    static SimpleDateFormat dateKeyFormat           = new SimpleDateFormat("yyyyMMdd");
    static SimpleDateFormat displayDateFormat       = new SimpleDateFormat("yyyy - MM/dd");
    private static int      fontMode                = 0;
    /**
     * Set only in onCreate: 1.0 when fontMode is 1, otherwise 1.5.
     */
    static double           textScale               = 1;
    static int              displayOption           = 0;
    static int              viewMode                = 0;
    static int              currentSura;
    static int              headerStyle;
    static int              lastPage;
    /**
     * favoriteAyah comes from the "Fav_Ayah" intent extra and is 0 when the extra is absent;
     * onDestroy persists savedAyah.
     */
    static int              favoriteAyah            = 0;
    static int              savedAyah               = 0;
    private int             startSura;
    int                     pageOffset              = 0;
    Button                  drawerHandle;
    /**
     * While this is true, onStop flips the controls, and onRestart flips them back.
     */
    boolean                 drawerAutoToggle        = true;


    // Shows the sura's title glyph from the header font
    final void setIconGlyph(int suraNumber)
    {
        // The character is 0xEF8D plus the sura number, so sura 1 gives 0xEF8E and sura 2 gives
        // 0xEF8F; the char cast keeps only the low 16 bits of the sum.
        suraHeadText.setTextSize(20);
        suraHeadText.setText("" + (char)(0xEF8D + suraNumber));
    }

    static void toggleControls()
    {
        // The indicator's visibility is the only test, so the four controls are flipped together
        // and stay in step; every static used here must already be set by onCreate.
        if (pagerIndicator.getVisibility() == View.VISIBLE)
        {
            pagerIndicator.setVisibility(View.GONE);
            indicatorLayout.setVisibility(View.GONE);
            suraHeadLayout.setVisibility(View.GONE);
            translationDrawer.close();
        }
        else
        {
            pagerIndicator.setVisibility(View.VISIBLE);
            indicatorLayout.setVisibility(View.VISIBLE);
            suraHeadLayout.setVisibility(View.VISIBLE);
            translationDrawer.open();
        }
    }
    
    @Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
	    Window window = getWindow();
	    // Asks for a 32-bit RGBA surface once the window exists.
	    window.setFormat(PixelFormat.RGBA_8888);
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        // Window features must be requested before setContentView or Android throws, so these
        // settings are read and applied first.
        noTitleBar = SettingsStore.loadNoTitleBar(this);
        fullScreen = SettingsStore.loadFullScreen(this);
        if (noTitleBar)
        {
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            // Full screen is applied only inside the no-title branch, so the fullScreen setting
            // has no effect while the title bar is shown.
            if (fullScreen) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        autoOrientation = SettingsStore.loadAutoOrientation(this);
        orientationSetting = SettingsStore.loadOrientationSetting(this);
        // With auto orientation off, only the portrait constant gives portrait; any other stored
        // value forces landscape.
        if (autoOrientation == false)
        {
            if (orientationSetting == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            else
            {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        setContentView(R.layout.fragment_pager);

        menuHandler     = new MenuHandler(this);

        pageLoader      = new PageLoader(this);
        contentLoader   = new ContentLoader(this);

        indicatorLayout = (RelativeLayout)findViewById(R.id.RL_indicator);
        suraHeadLayout  = (RelativeLayout)findViewById(R.id.LL_SuraHead);
        suraHeadText    = (TextView)findViewById(R.id.txtSuraHead);
        headerImageA    = (ImageView)findViewById(R.id.imgSuraHead_a);
        headerImageB    = (ImageView)findViewById(R.id.imgSuraHead_b);
        headerImageC    = (ImageView)findViewById(R.id.imgSuraHead_c);

        translationText = (TextView)findViewById(R.id.txtTranslation);
        translationDrawer = (SlidingDrawer)findViewById(R.id.slidingDrawer1);
        
        favoriteAyah        = getIntent().getIntExtra("Fav_Ayah", 0);

        // A restore reopens the page saved in onDestroy; otherwise startSura is read from settings.
        if (!getIntent().getBooleanExtra("Restore", false))
        {
            startSura       = SettingsStore.loadStartSura(this);
        }
        else
        {
            startSura       = SettingsStore.loadLastPage(this);
        }

        // currentSura begins equal to the sura the screen opens on.
        currentSura     = startSura;
        fontMode        = SettingsStore.loadFontMode(this);
        displayOption   = SettingsStore.loadDisplayOption(this);
        viewMode        = SettingsStore.loadViewMode(this);
        headerStyle     = SettingsStore.loadHeaderStyle(this);
        
        pagerAdapter = new SuraPagerAdapter(this, getSupportFragmentManager());
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        // startSura is counted from 1 and the argument is one less, so sura 5 passes 4; the
        // indicator gets the same offset, and onPause and onDestroy add one to pager.a() before
        // storing.
        pager.a(startSura - 1);

        pagerIndicator = (ViewPagerIndicator)findViewById(R.id.indicator);
        pager.a(pagerIndicator);
        pagerIndicator.init(startSura - 1, pagerAdapter);
        Resources resources = getResources();
        Drawable leftArrow = resources.getDrawable(R.drawable.indicator_prev_arrow);
        Drawable rightArrow = resources.getDrawable(R.drawable.indicator_next_arrow);
        // Colour is given as three components: 255, 0, 0.
        pagerIndicator.setTextColor(new int[] {255, 0, 0});
        pagerIndicator.setArrows(leftArrow, rightArrow);
        pagerIndicator.setIndicatorListener(new IndicatorListener(this));

        arabicTypeface = Typeface.createFromAsset(getAssets(), "fonts/BaqaQE.ttf");
        // Font mode 1 reuses the Arabic face for translation at scale 1.0; any other mode loads a
        // separate face and scales by 1.5.
        if (fontMode == 1)
        {
            translationTypeface = arabicTypeface;
            textScale = 1.0;
        }
        else
        {
            translationTypeface = Typeface.createFromAsset(getAssets(), "fonts/ARIAL2.ttf");
            textScale = 1.5;
        }

        // The Urdu face is loaded whatever the font mode.
        urduTypeface    = Typeface.createFromAsset(getAssets(), "fonts/BaqaUr.ttf");

        suraHeadText.setTypeface(arabicTypeface);
        setIconGlyph(startSura);

        // A headerStyle other than 0, 1 or 2 matches no case and leaves the three header images
        // without a background.
        switch (headerStyle)
        {
            case 0:
                headerImageA.setBackgroundResource(R.drawable.surahead_bkg_1a);
                headerImageB.setBackgroundResource(R.drawable.surahead_bkg_1b);
                headerImageC.setBackgroundResource(R.drawable.surahead_bkg_1c);
                break;
            case 1:
                headerImageA.setBackgroundResource(R.drawable.surahead_bkg_2a);
                headerImageB.setBackgroundResource(R.drawable.surahead_bkg_2b);
                headerImageC.setBackgroundResource(R.drawable.surahead_bkg_2c);
                break;
            case 2:
                headerImageA.setBackgroundResource(R.drawable.surahead_bkg_3a);
                headerImageB.setBackgroundResource(R.drawable.surahead_bkg_3b);
                headerImageC.setBackgroundResource(R.drawable.surahead_bkg_3c);
                break;
        }

        // Each listener receives either this activity or the indicator and works through it.
        suraHeadText.setOnClickListener(new SuraHeadClickListener(this));

        Button btn = (Button)findViewById(R.id.btn_zoom);
        btn.setOnClickListener(new ZoomClickListener(this));

        prevButton = (Button)findViewById(R.id.btn_prev);
        prevButton.setOnClickListener(new PrevClickListener(pagerIndicator));

        btn = (Button)findViewById(R.id.btn_back);
        btn.setOnClickListener(new BackClickListener(this));

        nextButton = (Button)findViewById(R.id.btn_next);
        nextButton.setOnClickListener(new NextClickListener(pagerIndicator));

        btn = (Button)findViewById(R.id.btn_info);
        btn.setOnClickListener(new InfoClickListener(this));

        // onRestart reloads this same setting to notice a changed translation.
        translationText.setText(SettingsStore.loadTranslationText(this));
        translationText.setOnClickListener(new TranslationClickListener(this));

        translationComboButton = (Button)findViewById(R.id.btnTranslationCombo);
        translationComboButton.setOnClickListener(new TranslationComboClickListener(this));

        drawerHandle = (Button) findViewById(R.id.handle);
        translationDrawer.setOnDrawerOpenListener(new DrawerOpenListener(this));
        translationDrawer.setOnDrawerCloseListener(new DrawerCloseListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.option_menu2, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        
        // Stores pager.a() plus one; when the next launch carries the Restore extra as true,
        // onCreate reads this back as startSura.
        SettingsStore.saveLastPage(this, pager.a() + 1);
        SettingsStore.saveSavedAyah(this, savedAyah);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item)
    {
    	// menuHandler sees every item first; the bookmarks branch below runs in addition.
    	menuHandler.handleItem(item);
    	
        item.getItemId();

        // The loading dialog is shown, this activity finished and FavoritesActivity started;
        // onPause then dismisses the dialog so it does not outlive the activity.
        if (item.getItemId() == R.id.menu_item_bookmarks)
        {
            // Show "loading" progress dialog
            loadingDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true, false);
            
        	finish();
    		startActivity(new Intent(this, FavoritesActivity.class));
        }
        
        return super.onMenuItemSelected(featureId, item);
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        // Persists the position on every pause and clears the restore flag in settings.
        SettingsStore.savePage(this, pager.a() + 1);
        SettingsStore.saveRestoreFlag(this, false);
        if (loadingDialog != null && loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        
        // Keeps the current text object so it can be compared after the reload below.
        CharSequence translation = translationText.getText();
        
        translationText.setText(SettingsStore.loadTranslationText(this));
        
        // Undoes the flip made in onStop when drawerAutoToggle is true, returning the controls to
        // their state before the stop.
        toggleControls();

        int newFontMode         = SettingsStore.loadFontMode(this);
        // These locals shadow the static fields, which is why the comparison qualifies the statics
        // with the class name and the instance fields with this.
        int displayOption       = SettingsStore.loadDisplayOption(this);
        int viewMode            = SettingsStore.loadViewMode(this);
        Boolean noTitleBar      = SettingsStore.loadNoTitleBar(this);
        Boolean fullScreen      = SettingsStore.loadFullScreen(this);
        Boolean autoOrientation = SettingsStore.loadAutoOrientation(this);
        int orientationSetting  = SettingsStore.loadOrientationSetting(this);
        if (newFontMode != fontMode || displayOption != SuraActivity_FSPS.displayOption ||
            viewMode != SuraActivity_FSPS.viewMode || noTitleBar != this.noTitleBar ||
            fullScreen != this.fullScreen || autoOrientation != this.autoOrientation ||
            orientationSetting != this.orientationSetting)
        {
            // Relaunching with the same intent re-runs onCreate, the only place these settings are
            // applied, including window features that must precede setContentView.
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }

        // A second flip cancels the one made above, so when the text object changed the controls
        // end in the opposite state from the case where it did not.
        if (translation != translationText.getText())
        {
            toggleControls();
        }
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
    }
    
	@Override
	protected void onStop()
    {
		super.onStop();
        // Paired with the toggle in onRestart: hiding on stop and flipping back on restart keeps
        // the controls in step across the two calls.
        if (drawerAutoToggle)
        {
            toggleControls();
        }
    }

}

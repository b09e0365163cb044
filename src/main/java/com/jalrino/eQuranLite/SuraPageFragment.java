/*
 * Shows one sura as a list page. newInstance stores the zero-based index, onCreate reads it,
 * onCreateView builds the themed sura head, and onActivityCreated fills an AyahListAdapter and
 * scrolls. Fragment order puts onCreate before the other two, so suraIndex is set before either
 * uses it. onCreateView also replaces the static textHelper and playerHelper and reloads the theme
 * into SuraActivity_Fragment.themeIndex; this state is shared by every page and read by the
 * adapter and its listeners.
 */
package com.jalrino.eQuranLite;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrino.eQuranLite.settings.AppSettings;

public final class SuraPageFragment extends android.support.v4.app.ListFragment {

	/**
	 * Page for one sura. i is the zero-based sura index, stored under "num" and read back in
	 * onCreate.
	 */
	static SuraPageFragment newInstance(int i) {
		SuraPageFragment f = new SuraPageFragment();
		Bundle args = new Bundle();
		args.putInt("num", i);
		f.setArguments(args);
		return f;
	}

	@Override
	final public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		textHelper = new TranslationHtmlBuilder(getActivity());
		playerHelper = new AyahPlayer(getActivity());
		SuraActivity_Fragment.themeIndex = AppSettings.getTheme(getActivity());

		View rootView = inflater.inflate(R.layout.sura_vpager, container, false);
		RelativeLayout LL_SuraHead = (RelativeLayout) rootView.findViewById(R.id.LL_SuraHead);
		TextView txtSuraHead = (TextView) rootView.findViewById(R.id.txtSuraHead);
		TextView txtAyahCount = (TextView) rootView.findViewById(R.id.txtAyahCount);
		TextView txtSuraIndex = (TextView) rootView.findViewById(R.id.txtSuraIndex);

		headLeftImage = (ImageView) rootView.findViewById(R.id.imgSuraHead_a);
		headMiddleImage = (ImageView) rootView.findViewById(R.id.imgSuraHead_b);
		headRightImage = (ImageView) rootView.findViewById(R.id.imgSuraHead_c);
		listView = (ListView) rootView.findViewById(android.R.id.list);
		rightLayout = (LinearLayout) rootView.findViewById(R.id.LL_Right);

		ColorDrawable divider = null;

		// Each of the three themes sets the head images, divider colour, side background and
		// headColor, which the adapter passes to the translation HTML builder; any other index
		// leaves the divider null and headColor empty.
		switch (SuraActivity_Fragment.themeIndex) {
			case 0:
				headLeftImage.setBackgroundResource(R.drawable.surahead_bkg_1a);
				headMiddleImage.setBackgroundResource(R.drawable.surahead_bkg_1b);
				headRightImage.setBackgroundResource(R.drawable.surahead_bkg_1c);

				divider = new ColorDrawable(getResources().getColor(R.color.gold));
				rightLayout.setBackgroundResource(R.drawable.theme1_gr_baige1);
				headColor = "#b99121";
				break;
			case 1:
				headLeftImage.setBackgroundResource(R.drawable.surahead_bkg_2a);
				headMiddleImage.setBackgroundResource(R.drawable.surahead_bkg_2b);
				headRightImage.setBackgroundResource(R.drawable.surahead_bkg_2c);
				divider = new ColorDrawable(getResources().getColor(R.color.gr_green1));
				rightLayout.setBackgroundResource(R.drawable.gradient_green180);
				headColor = "#729d59";
				break;
			case 2:
				headLeftImage.setBackgroundResource(R.drawable.surahead_bkg_3a);
				headMiddleImage.setBackgroundResource(R.drawable.surahead_bkg_3b);
				headRightImage.setBackgroundResource(R.drawable.surahead_bkg_3c);
				divider = new ColorDrawable(getResources().getColor(R.color.gray60));
				rightLayout.setBackgroundResource(R.drawable.gradient_black);
				headColor = "#666666";
				break;
			default:
				break;
		}
		listView.setDivider(divider);
		listView.setDividerHeight(1);

		// glyph of the sura name in the head typeface
		char ch = (char) (0xEF8D + (suraIndex + 1));

		// The glyph code is 0xEF8D plus the sura number, so suraIndex 1 gives 0xEF8F; it is drawn
		// with quranTypeface.
		txtSuraHead.setTextSize(20);
		txtSuraHead.setTypeface(SuraActivity_Fragment.quranTypeface);
		txtSuraHead.setText(ch + "");
		txtAyahCount.setText(SuraInfo.getAyahCount(suraIndex + 1) + "");
		txtSuraIndex.setText((suraIndex + 1) + "");

		// The head is shown or hidden from the shared suraHeadVisible flag each time the page view
		// is built.
		if (SuraActivity_Fragment.suraHeadVisible == true) {
			LL_SuraHead.setVisibility(View.VISIBLE);
		} else {
			LL_SuraHead.setVisibility(View.GONE);
		}
		LL_SuraHead.setOnClickListener(new SuraHeadClickListener(this));
		return rootView;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments the page falls back to index 1, which is sura 2.
		suraIndex = getArguments() != null ? getArguments().getInt("num") : 1;

	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		suraNumber = (suraIndex + 1);
		ayahCount = SuraInfo.getAyahCount(suraNumber);

		adapter = new AyahListAdapter(this);
		// For a sura of 7 ayahs this adds "separator 1" at position 0 and "1" to "7" at positions
		// 1 to 7, so position p holds ayah p; an ayah count of 0 adds nothing, not even the
		// header.
		for (int i = 1; i < ayahCount + 1; i++) {
			if (i == 1) {
				adapter.addSeparator("separator " + i);
			}
			adapter.addItem(String.valueOf(i));
		}
		setListAdapter(adapter);
		// favoriteAyah is used as a list position, so under that layout a value of 5 lands on ayah
		// 5 and a value of 0 on the header.
		setSelection(SuraActivity_Fragment.favoriteAyah);
	}

	int suraIndex;
	int scrollOffset = 0;
	ListView listView;
	public AyahListAdapter adapter;
	ImageView headRightImage;
	ImageView headLeftImage;
	ImageView headMiddleImage;
	LinearLayout rightLayout;
	int ayahCount = 0;
	String headColor = "";
	int suraNumber;

	/**
	 * Replaced in onCreateView by every page, so all pages share the helpers of the page that
	 * built its view last.
	 */
	static TranslationHtmlBuilder textHelper;
	static AyahPlayer playerHelper;
}

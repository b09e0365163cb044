/*
 * Feeds a sura's ListView with two kinds of rows: one header row showing the sura number and an
 * image, and one row per ayah showing Arabic text, an optional translation and a bookmark icon.
 * The owning SuraPageFragment fills the adapter through addSeparator and addItem. getView then
 * reads the sura number, ayah count and head colour from that fragment, and the fonts, theme and
 * script from static fields of SuraActivity_Fragment. Each ayah row gets fresh click and
 * long-click listeners bound to its position and holder, and those listeners reach back through
 * the adapter's fragment field.
 */
package com.jalrino.eQuranLite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrino.eQuranLite.settings.AppSettings;

import java.util.ArrayList;
import java.util.TreeSet;

final class AyahListAdapter extends BaseAdapter {

	public AyahListAdapter(SuraPageFragment f) {
		this.fragment = f;
		this.inflater = (LayoutInflater)fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void addItem(final String item) {
		items.add(item);
		notifyDataSetChanged();
	}

	/**
	 * Records the new item's index so getItemViewType reports it as type 1; for example, called on
	 * an empty adapter, the separator lands at index 0.
	 */
	public void addSeparator(final String item) {
		items.add(item);
		separatorPositions.add(items.size() - 1);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Must match the two values getItemViewType returns, so ListView only hands back a recycled
	 * view of the same type and the holder cast in getView fits its layout.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return separatorPositions.contains(position) ? 1 : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		View view = convertView;
		SuraItemHolder holder;

		System.out.println("getView " + position + " " + convertView + " type = " + type);
		// A row is inflated only when nothing is recycled; the holder keeps the looked-up child
		// views in the view's tag so later binds skip findViewById.
		if (view == null) {
			holder = new SuraItemHolder();
			switch (type) {

				case 0:
					// The row layout depends on the theme, and the text settings below are applied
					// only here at inflation, so a recycled row keeps the fonts and sizes it was
					// inflated with.
					switch (SuraActivity_Fragment.themeIndex) {

						case 0:
							view = inflater.inflate(R.layout.th0_sura_vpager_row, null);
							break;

						case 1:
							view = inflater.inflate(R.layout.th1_sura_vpager_row, null);
							break;

						case 2:
							view = inflater.inflate(R.layout.th2_sura_vpager_row, null);
							break;

						default:
							break;
					}

					// The views' ids differ from what they show: txtUrduName gets the Arabic text and
					// txtEnglishName the translation.
					holder.indexText = (TextView)view.findViewById(R.id.txtIndex);
					holder.ayahText = (TextView)view.findViewById(R.id.txtUrduName);
					holder.rtlTranslationText = (TextView)view.findViewById(R.id.txtUrduTranslation);
					holder.ltrTranslationText = (TextView)view.findViewById(R.id.txtEnglishName);
					holder.spaceHolder = (TextView)view.findViewById(R.id.SpaceHolder);
					holder.icon = (ImageView)view.findViewById(R.id.imgButton);
					holder.checkBox = (CheckBox)view.findViewById(R.id.cbFavorite);

					// setting all text properties applied from settings

					holder.ayahText.setTypeface(SuraActivity_Fragment.arabicTypeface);
					holder.ayahText.setTextSize(SuraActivity_Fragment.arabicFontSize);
					// Adds 10 pixels per line and scales by the stored percentage; for example, a
					// line height of 150 gives a multiplier of 1.5.
					holder.ayahText.setLineSpacing(10f, (float)(SuraActivity_Fragment.arabicLineHeight / 100.0));
					holder.ayahText.setGravity(AppPreferenceActivity.getGravity(SuraActivity_Fragment.arabicAlignment));

					holder.rtlTranslationText.setTypeface(SuraActivity_Fragment.rtlTypeface);
					holder.rtlTranslationText.setTextSize(SuraActivity_Fragment.rtlFontSize);
					holder.rtlTranslationText.setLineSpacing(10f, (float)(SuraActivity_Fragment.rtlLineHeight / 100.0));
					holder.rtlTranslationText.setGravity(AppPreferenceActivity.getGravity(SuraActivity_Fragment.arabicAlignment));

					holder.ltrTranslationText.setTypeface(SuraActivity_Fragment.ltrTypeface);
					holder.ltrTranslationText.setTextSize(SuraActivity_Fragment.ltrFontSize);
					holder.ltrTranslationText.setLineSpacing(10f, (float)(SuraActivity_Fragment.ltrLineHeight / 100.0));
					break;

				case 1:
					// In the header layout the three text slots all point at the same view,
					// txtEngName1, and for this type only indexText, suraIndexText, icon and
					// container are written below.
					view = inflater.inflate(R.layout.sura_head_row, null);
					holder.indexText = (TextView)view.findViewById(R.id.txtIndex1);
					holder.suraIndexText = (TextView)view.findViewById(R.id.txtSuraIndex);
					holder.ayahText = (TextView)view.findViewById(R.id.txtEngName1);
					holder.ltrTranslationText = (TextView)view.findViewById(R.id.txtEngName1);
					holder.rtlTranslationText = (TextView)view.findViewById(R.id.txtEngName1);
					holder.icon = (ImageView)view.findViewById(R.id.imgButton1);
					holder.checkBox = (CheckBox)view.findViewById(R.id.cbFavorite1);
					holder.container = (RelativeLayout)view.findViewById(R.id.LL_Bismillah);
					break;

				default:
					break;
			}
			view.setTag(holder);
		} else {
			holder = (SuraItemHolder)view.getTag();
		}

		// Position p holds ayah p and position 0 holds the header, so the first visible position
		// equals the first visible ayah number, or 0 while the header is on screen.
		SuraActivity_Fragment.currentAyah = fragment.getListView().getFirstVisiblePosition();
		// Header rows show their raw item string, such as "separator 1"; ayah rows show the number
		// string.
		holder.indexText.setText((String)getItem(position));

		if (type == 1) {
			switch (SuraActivity_Fragment.themeIndex) {
				case 0:
					holder.container.setBackgroundResource(R.drawable.theme1_gr_baige1);
					break;
				case 1:
					holder.container.setBackgroundResource(R.drawable.gradient_gwg);
					break;
				case 2:
					holder.container.setBackgroundResource(R.drawable.gradient_black);
					break;
				default:
					break;
			}

			holder.suraIndexText.setText(String.valueOf(fragment.suraNumber));
			String imgName = "bismillah1";

			// Suras 1 and 9 use the aozubillah image and all others a bismillah image; theme 2
			// picks the variant named for that theme.
			switch (fragment.suraNumber) {
				case 1:
				case 9:
					if (SuraActivity_Fragment.themeIndex == 2) {
						imgName = "aozubillah_w";
					} else {
						imgName = "aozubillah";
					}
					break;
				default:
					if (SuraActivity_Fragment.themeIndex == 2) {
						imgName = "bismillah2_15g";
					} else {
						imgName = "bismillah1";
					}
					break;
			}

			// getIdentifier returns 0 when no drawable has that name; bitmap is a field, so in
			// that case the image decoded for an earlier header is set again.
			int id = fragment.getResources().getIdentifier(imgName, "drawable", fragment.getActivity().getPackageName());
			if (id != 0) {
				bitmap = BitmapFactory.decodeResource(fragment.getResources(), id);
			}
			holder.icon.setImageBitmap(bitmap);
		} else {
			// The bookmark check parses the item string as the ayah number; this only runs for
			// type 0 rows, whose items are numeric.
			if (AppSettings.hasBookmark(fragment.getActivity(), fragment.suraNumber, Integer.valueOf((String)getItem(position)))) {
				if (SuraActivity_Fragment.themeIndex == 2) {
					holder.checkBox.setButtonDrawable(R.drawable.ic_ayah_bm_k);
				} else {
					holder.checkBox.setButtonDrawable(R.drawable.ic_ayah_bm);
				}
			} else {

				switch (SuraActivity_Fragment.themeIndex) {

					case 0:
						holder.checkBox.setButtonDrawable(R.drawable.ic_ayah);
						break;

					case 1:
						holder.checkBox.setButtonDrawable(R.drawable.ic_ayah_g);
						break;

					case 2:
						holder.checkBox.setButtonDrawable(R.drawable.ic_ayah_k);
						break;

					default:
						break;
				}
			}

			// getting the ayah text in the selected script
			int ayah = Integer.valueOf((String)getItem(position));
			String s = "";
			switch (SuraActivity_Fragment.quranScript) {
				case 1:
					s = ArabicText.getAyahText(fragment.suraNumber, ayah);
					break;
				case 2:
					s = ArabicTextAlt.getAyahText(fragment.suraNumber, ayah);
					break;
				default:
					break;
			}
			// Shaping runs on every API level below 15, and from API 21 only when arabicFont is 1;
			// levels 15 to 20 show the text as stored. A quranScript other than 1 or 2 leaves the
			// text empty.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
				s = ArabicShaper.shape(s);
			} else if (Build.VERSION.SDK_INT >= 21) {
				if (SuraActivity_Fragment.arabicFont == 1) {
					s = ArabicShaper.shape(s);
				}
			}
			holder.ayahText.setText(s);

			// Both translation views start hidden on each bind, so a recycled row never keeps the
			// visibility from its last position; the rtl view stays hidden in every case here.
			holder.rtlTranslationText.setVisibility(View.GONE);
			holder.ltrTranslationText.setVisibility(View.GONE);

			// When the TrXXX preference is true, no translation is built and both views remain
			// hidden.
			boolean engOnly = AppSettings.getDefaultBoolean(fragment.getActivity(), "TrXXX");

			if (!engOnly) {
				String translationHtml = SuraPageFragment.textHelper.buildTranslationHtml(fragment.getActivity(), fragment.headColor, fragment.suraNumber, Integer.valueOf((String)getItem(position)), SuraActivity_Fragment.showTranslatorName);
				if (translationHtml != "") {
					holder.ltrTranslationText.setText(Html.fromHtml(translationHtml));
					holder.ltrTranslationText.setVisibility(View.VISIBLE);
				} else {
					holder.ltrTranslationText.setText("");
					holder.ltrTranslationText.setVisibility(View.VISIBLE);
				}
			}

			// spaceHolder is shown only under the last ayah of the sura.
			if (Integer.valueOf((String)getItem(position)) == fragment.ayahCount) {
				holder.spaceHolder.setVisibility(View.VISIBLE);
			} else {
				holder.spaceHolder.setVisibility(View.GONE);
			}

			// New listeners are set on every bind because a recycled view moves to another
			// position, and the long-click listener must carry the current position and holder.
			view.setOnClickListener(new SuraRowClickListener(this));
			view.setOnLongClickListener(new AyahLongClickListener(this, position, holder));
		}
		return view;
	}

	/**
	 * Indices of header rows, checked by getItemViewType for every bind.
	 */
	private final TreeSet separatorPositions = new TreeSet();
	private Bitmap bitmap;
	private LayoutInflater inflater;
	/**
	 * Item strings in display order, read by getItem here and, through the adapter, by the click
	 * listeners.
	 */
	ArrayList items = new ArrayList();
	/**
	 * Source of the sura number, ayah count, head colour and activity for every bind, and the path
	 * by which the listeners reach the fragment.
	 */
	final SuraPageFragment fragment;
};

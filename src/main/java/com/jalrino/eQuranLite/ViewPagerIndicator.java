/*
 * Draws the pager's title bar as a row of a previous arrow, a title and a next arrow. The title
 * follows the pager through onPageSelected, which stores the page and asks the adapter for its
 * title. initialize must run before any page change, because it supplies the adapter that
 * onPageSelected reads.
 */
package com.jalrino.eQuranLite;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The pager's title bar: a previous arrow, the current page's title and a next arrow. Taps go to
 * navListener through PrevClickListener, ResetClickListener and NextClickListener.
 */
public final class ViewPagerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

	/**
	 * Package-private so the arrow and title click listeners can reach it; stays null until
	 * setIndicatorListener is called.
	 */
	PagerNavListener navListener;
	private PagerAdapter adapter;
	private int currentPage;
	private final ImageView prevArrow;
	private final TextView title;
	private final ImageView nextArrow;

	public ViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		prevArrow = new ImageView(context);
		prevArrow.setOnClickListener(new PrevClickListener(this));
		addView(prevArrow);
		title = new TextView(context);
		title.setGravity(Gravity.CENTER);
		title.setTextSize(18);
		title.setOnClickListener(new ResetClickListener(this));
		// Zero width with weight 1 gives the title all the space the two arrows leave.
		addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		nextArrow = new ImageView(context);
		nextArrow.setOnClickListener(new NextClickListener(this));
		addView(nextArrow);
	}

	/**
	 * A page below 0 (no stored sura) shows the first page, as the pager does.
	 */
	public void initialize(int page, PagerAdapter adapter) {
		// Until this runs the adapter is null, so an earlier onPageSelected would throw
		// NullPointerException.
		this.adapter = adapter;
		// A page of -1 becomes 0, so the first page's title is shown.
		onPageSelected(Math.max(0, page));
	}

	public void setFocusedColor(int[] rgb) {
		// Expects at least three entries, red, green and blue, each from 0 to 255.
		title.setTextColor(Color.rgb(rgb[0], rgb[1], rgb[2]));
	}

	public void setArrowDrawables(Drawable prev, Drawable next) {
		prevArrow.setImageDrawable(prev);
		nextArrow.setImageDrawable(next);
	}

	public void setIndicatorListener(PagerNavListener listener) {
		navListener = listener;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	@Override
	public void onPageSelected(int position) {
		// Stored before the title is set, so getCurrentPage reports the new page even if
		// getPageTitle throws.
		currentPage = position;
		title.setText(adapter.getPageTitle(position));
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}

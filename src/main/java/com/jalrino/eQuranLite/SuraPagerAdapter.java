/*
 * Supplies a fixed 114 pages to a view pager. Each page is built as a SuraPageFragment for its
 * zero-based position and titled with the one-based number.
 */
package com.jalrino.eQuranLite;

import android.support.v4.app.Fragment;

public final class SuraPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter implements Marker {
    public SuraPagerAdapter(android.support.v4.app.FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int position) {
        return SuraPageFragment.newInstance(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Position 0 is titled Sura 1, and position 113 is titled Sura 114.
        return "Sura " + (position + 1);
    }

    @Override
    public final int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public final int getCount() {
        return 114;
    }

    // Every page is rebuilt, since getItemPosition answers POSITION_NONE.
    final void refreshPages() {
        notifyDataSetChanged();
    }
}

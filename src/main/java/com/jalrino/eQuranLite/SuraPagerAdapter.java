package com.jalrino.eQuranLite;

import android.support.v4.app.Fragment;

public final class SuraPagerAdapter extends android.support.v4.app.r implements Marker {
    public SuraPagerAdapter(android.support.v4.app.l fm) {
        super(fm);
    }

    @Override
    public final Fragment a(int position) {
        return SuraPageFragment.newInstance(position);
    }

    @Override
    public final CharSequence b(int position) {
        // Positions are zero-based, so position 0 is titled "Sura 1".
        return "Sura " + (position + 1);
    }

    @Override
    public final int c() {
        return -2;
    }
}

package com.jalrino.eQuranLite;

import android.support.v4.view.ViewPager;

final class SuraPagerListener implements PagerNavListener {
    final SuraActivity_Fragment fragment;

    SuraPagerListener(SuraActivity_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrevious() {
        // Steps back one page, as onPageReset does.
        onPageReset();
    }

    @Override
    public final void onNext() {
        ViewPager pager = fragment.pager;
        SuraPagerAdapter pagerAdapter = SuraActivity_Fragment.pagerAdapter;
        // The next index is capped at 113, so next on 113 stays on 113.
        pager.setCurrentItem(Math.min(113, SuraActivity_Fragment.pageIndicator.getCurrentPage() + 1));
    }

    @Override
    public final void onPageReset() {
        // Steps back one page and never goes below index 0.
        fragment.pager.setCurrentItem(Math.max(0, SuraActivity_Fragment.pageIndicator.getCurrentPage() - 1));
    }
}

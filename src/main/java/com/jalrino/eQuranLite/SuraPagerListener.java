/*
 * Moves the activity's pager one page back or forward from the page indicator's current page,
 * keeping the target within pages 0 to 113.
 */
package com.jalrino.eQuranLite;

final class SuraPagerListener implements PagerNavListener {
    final SuraActivity_Fragment activity;

    SuraPagerListener(SuraActivity_Fragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrevious() {
        // Steps back one page, as onPageReset does.
        onPageReset();
    }

    @Override
    public final void onNext() {
        // At page 113 the min keeps the pager on 113 rather than stepping past the last page.
        activity.pager.setCurrentItem(Math.min(113, SuraActivity_Fragment.pageIndicator.getCurrentPage() + 1));
    }

    @Override
    public final void onPageReset() {
        activity.pager.setCurrentItem(Math.max(0, SuraActivity_Fragment.pageIndicator.getCurrentPage() - 1));
    }
}

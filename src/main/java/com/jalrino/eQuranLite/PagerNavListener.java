/*
 * Callbacks for next, previous and page reset, called by the matching click listeners.
 */
package com.jalrino.eQuranLite;

public interface PagerNavListener {

	void onNext();
	
	void onPrevious();
	
	void onPageReset();
}

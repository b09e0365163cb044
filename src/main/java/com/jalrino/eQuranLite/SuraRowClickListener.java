package com.jalrino.eQuranLite;

import android.view.View;

final class SuraRowClickListener implements View.OnClickListener {
	SuraRowClickListener(AyahListAdapter a) {
		adapter = a;
	}

	@Override
	final public void onClick(View v) {
		// Any tap on an ayah row is passed to SuraActivity_Fragment.toggleSuraHead.
		SuraActivity_Fragment.toggleSuraHead(adapter.fragment.getActivity());
	}

	final AyahListAdapter adapter;
};

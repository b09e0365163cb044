/*
 * Turns options-menu selections of the wrapped activity into actions: opening settings or help,
 * building the about dialog, or viewing the privacy policy address in another app. The about
 * dialog's icons and buttons get listener objects built with this handler. The static
 * sendFeedbackEmail takes a handler to reach the same activity.
 */
package com.jalrino.eQuranLite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public final class OptionsMenuHandler {

	public OptionsMenuHandler(Activity a) {
		this.activity = a;
	}

	/**
	 * Builds a plain-text send intent with one recipient from resources and a subject picked by
	 * isBlackBerry, then shows a chooser so the user picks the mail app.
	 */
	static void sendFeedbackEmail(OptionsMenuHandler handler) {
		Intent sendEmail = new Intent(Intent.ACTION_SEND);
		sendEmail.setType("text/plain");
		if (AppPreferenceActivity.isBlackBerry) {
			sendEmail.putExtra(Intent.EXTRA_SUBJECT,
					handler.activity.getString(R.string.email_subject_feedback_blackberry));
		} else {
			sendEmail.putExtra(Intent.EXTRA_SUBJECT,
					handler.activity.getString(R.string.email_subject_feedback_android));
		}
		sendEmail.putExtra(Intent.EXTRA_EMAIL,
				new String[] { handler.activity.getString(R.string.email_to) });
		sendEmail.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		handler.activity.startActivity(Intent.createChooser(sendEmail, "Send mail..."));
	}

	public final boolean onMenuItemSelected(MenuItem item) {

		// Handle all of the possible menu actions.
		switch (item.getItemId()) {

			case R.id.menu_item_settings:
				Intent settingsIntent = new Intent(activity.getApplicationContext(),
						AppPreferenceActivity.class);
				// Request code 0 is the value the activity sees in its result callback when
				// settings closes.
				activity.startActivityForResult(settingsIntent, 0);
				break;

			case R.id.menu_item_help:
				Intent helpintent = new Intent(activity.getApplicationContext(),
						HelpActivity.class);
				activity.startActivity(helpintent);

				break;

			case R.id.menu_item_about_us:

				String appName = activity.getString(R.string.app_name), versionName = activity
						.getString(R.string.versionName);
				// The dialog title joins the app name, " - v" and the version string.
				String title = appName + " - v" + versionName;

				LayoutInflater factory = (LayoutInflater) activity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				final View viewDialog = factory.inflate(R.layout.dialog_about, null);

				TextView txtPowered = (TextView) viewDialog.findViewById(R.id.powered);
				TextView txtOtherApps = (TextView) viewDialog.findViewById(R.id.other_apps);

				// The two texts are replaced only under isBlackBerry; otherwise the layout's own
				// text stays.
				if (AppPreferenceActivity.isBlackBerry) {
					txtPowered.setText(R.string.bb_powered);
					txtOtherApps.setText(R.string.other_appsURL_blackberry);
				}

				viewDialog.findViewById(R.id.imgBCLogo)
						.setOnClickListener(new WebsiteClickListener(this));
				viewDialog.findViewById(R.id.imgEmail)
						.setOnClickListener(new EmailClickListener(this));
				viewDialog.findViewById(R.id.imgFacebook)
						.setOnClickListener(new FacebookClickListener(this));
				viewDialog.findViewById(R.id.imgTwitter)
						.setOnClickListener(new TwitterClickListener(this));
				viewDialog.findViewById(R.id.imgGooglePlus)
						.setOnClickListener(new GooglePlusClickListener(this));

				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setView(viewDialog)
						.setTitle(title)
						.setIcon(R.drawable.logo)
						.setPositiveButton("Terms of use",
								new DisclaimerClickListener(this))
						.setNeutralButton("Close", new CancelClickListener(this));
				AlertDialog dialog = builder.create();

				dialog.show();

				break;
			case R.id.menu_item_privacy:
				Intent i = new Intent(Intent.ACTION_VIEW, Uri
						.parse(activity.getString(R.string.privacy_policy)));
				activity.startActivity(i);

				break;
		}

		// Returns true for every id, including ones not handled above.
		return true;
	}

	Activity activity;
}

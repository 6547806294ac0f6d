/*
 * A text view that, when inflated with an attribute set, loads the montserrat_regular.otf asset as
 * its typeface, reading the file anew for each instance; one built with null attributes keeps its
 * default typeface.
 */
package com.evtavia.videosilent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MetaFont extends AppCompatTextView {

	public static final int[] ATTRS = { 
		android.R.attr.textSize,
		android.R.attr.text, android.R.attr.textColor };

	public MetaFont(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (attrs != null) {
			TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ATTRS);	

			setTypeface(Typeface.createFromAsset(getContext().getAssets(),"montserrat_regular.otf"));
			typedArray.recycle();

		}
	}
}
